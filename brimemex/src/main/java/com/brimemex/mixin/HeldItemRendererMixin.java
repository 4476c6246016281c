package com.brimemex.mixin;

import com.brimemex.Brimemex;
import com.brimemex.module.impl.CustomHandModule;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {

    /**
     * Injected after the method's first push, so the translate and scale reach the matrix stack
     * before the first-person item is drawn and are popped with it, not carried to the other hand.
     */
    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER))
    private void brimemex$transformHand(class_746 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 stack, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (Brimemex.CUSTOM_HAND == null || !Brimemex.CUSTOM_HAND.isEnabled()) {
            return;
        }
        // Translate comes before scale. The offset therefore stays in unscaled units, while
        // everything drawn afterwards is shrunk by SCALE.
        matrices.method_22904(
                CustomHandModule.OFFSET_X,
                CustomHandModule.OFFSET_Y,
                CustomHandModule.OFFSET_Z
        );
        matrices.method_22905(CustomHandModule.SCALE, CustomHandModule.SCALE, CustomHandModule.SCALE);
    }
}
