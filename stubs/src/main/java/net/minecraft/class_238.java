// Stand-in for the game's Box (class_238).
package net.minecraft;

import java.util.Optional;

public class class_238 {
	public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_1323 = Math.min(x1, x2);
		field_1322 = Math.min(y1, y2);
		field_1321 = Math.min(z1, z2);
		field_1320 = Math.max(x1, x2);
		field_1325 = Math.max(y1, y2);
		field_1324 = Math.max(z1, z2);
	}

	public boolean method_1006(class_243 p) {
		return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322 && p.field_1351 < field_1325 && p.field_1350 >= field_1321 && p.field_1350 < field_1324;
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
	}

	public class_238 method_1012(double x, double y, double z) {
		return new class_238(x < 0 ? field_1323 + x : field_1323, y < 0 ? field_1322 + y : field_1322, z < 0 ? field_1321 + z : field_1321,
				x > 0 ? field_1320 + x : field_1320, y > 0 ? field_1325 + y : field_1325, z > 0 ? field_1324 + z : field_1324);
	}

	public boolean method_994(class_238 o) {
		return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
	}

	// Where the segment from-to first enters the box; empty when it misses or starts inside.
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] min = {field_1323, field_1322, field_1321}, max = {field_1320, field_1325, field_1324};
		double[] p = {from.field_1352, from.field_1351, from.field_1350};
		double[] d = {to.field_1352 - p[0], to.field_1351 - p[1], to.field_1350 - p[2]};
		double enter = Double.NEGATIVE_INFINITY, exit = 1.0;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (p[i] < min[i] || p[i] > max[i])
					return Optional.empty();
				continue;
			}
			double a = (min[i] - p[i]) / d[i], b = (max[i] - p[i]) / d[i];
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
		}
		if (enter < 0 || enter > exit)
			return Optional.empty();
		return Optional.of(new class_243(p[0] + d[0] * enter, p[1] + d[1] * enter, p[2] + d[2] * enter));
	}
}
