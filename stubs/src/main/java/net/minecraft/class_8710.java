// Stand-in for the game's CustomPayload (class_8710).
package net.minecraft;

public interface class_8710 {
	class_9154<? extends class_8710> method_56479();

	// codecOf
	static <B, T extends class_8710> class_9139<B, T> method_56484(class_9143<B, T> encoder, class_9141<B, T> decoder) {
		return new class_9139<>() {
			public T decode(B buf) { return decoder.decode(buf); }
			public void encode(B buf, T value) { encoder.encode(value, buf); }
		};
	}

	record class_9154<T extends class_8710>(class_2960 comp_2242) {
	}

	record class_9155<B extends class_2540, T extends class_8710>(class_9154<T> comp_2243, class_9139<B, T> comp_2244) {
	}
}
