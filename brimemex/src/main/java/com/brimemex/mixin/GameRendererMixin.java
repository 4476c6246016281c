package com.brimemex.mixin;

import com.brimemex.Brimemex;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {

    /**
     * Scales the FOV the game computed. isModifyingFov stays true after C is released until the
     * multiplier is back at 1, so the zoom eases out as it eased in.
     */
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void brimemex$zoomFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        if (Brimemex.ZOOM == null || !Brimemex.ZOOM.isModifyingFov()) {
            return;
        }
        cir.setReturnValue(cir.getReturnValue() * Brimemex.ZOOM.updateAndGetMultiplier());
    }
}
