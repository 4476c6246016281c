package com.brimemex.mixin;

import com.brimemex.Brimemex;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {

    /**
     * While zooming, the wheel changes the zoom strength and the hotbar slot stays where it is.
     */
    @Inject(method = "onMouseScroll", at = @At("HEAD"), cancellable = true)
    private void brimemex$zoomScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (Brimemex.ZOOM == null || !Brimemex.ZOOM.isZooming()) {
            return;
        }
        Brimemex.ZOOM.adjustFactor(vertical);
        ci.cancel();
    }
}
