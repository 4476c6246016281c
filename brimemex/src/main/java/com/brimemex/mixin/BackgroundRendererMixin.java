/*
 * When NO_FOG is present and enabled, this runs at the head of applyFog. It sets fog mode
 * field_5097 with density 0, start 0 and end 256, then cancels so the original fog setup never
 * overwrites these values. The null check lets rendering go ahead normally before the module
 * exists.
 */
package com.brimemex.mixin;

import com.brimemex.Brimemex;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4184;
import net.minecraft.class_4493;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public class BackgroundRendererMixin {

    @Inject(method = "applyFog", at = @At("HEAD"), cancellable = true)
    private static void brimemex$disableFog(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta, CallbackInfo ci) {
        if (Brimemex.NO_FOG == null || !Brimemex.NO_FOG.isEnabled()) {
            return;
        }
        RenderSystem.fogMode(class_4493.class_1028.field_5097);
        RenderSystem.fogDensity(0f);
        RenderSystem.fogStart(0f);
        RenderSystem.fogEnd(256f);
        ci.cancel();
    }
}
