/*
 * Before method_14606 runs its body for a player and level, sends that player a
 * ClientboundDimensionHandshakePacket, provided XaeroLib is loaded.
 */
package xaero.lib.mixin;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.common.packet.ClientboundDimensionHandshakePacket;

@Mixin({class_3324.class})
public class MixinPlayerList {
    @Inject(method = "method_14606(Lnet/minecraft/class_3222;Lnet/minecraft/class_3218;)V", at = @At("HEAD"))
    public void onSendLevelInfo(class_3222 player, class_3218 level, CallbackInfo info) {
    	if(!XaeroLib.isLoaded())
    		return;
    	XaeroLib.INSTANCE.getPacketHandler().sendToPlayer(player, new ClientboundDimensionHandshakePacket());
    }
}
