package com.brimemex.mixin;

import com.brimemex.Brimemex;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies Brimemex's camera freelook angles to the vanilla {@link class_4184} update.
 *
 * <p>Injecting {@code tail} keeps the camera entity position vanilla while replacing the resolved
 * view rotation.
 */
@Mixin(class_4184.class)
public abstract class CameraMixin {

    /** Vanilla yaw field for the current camera view. */
    @Shadow private float field_18718;
    /** Vanilla pitch field for the current camera view. */
    @Shadow private float field_18717;

    /**
     * Injected at TAIL so the free-look angles overwrite whatever the vanilla update computed this
     * frame; injecting earlier would let vanilla reset them.
     */
    @Inject(method = "update", at = @At("TAIL"))
    private void brimemex$applyFreeLook(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // Only while free look is active. Otherwise the camera keeps its own computed angles.
        if (Brimemex.FREELOOK == null || !Brimemex.FREELOOK.isActive()) {
            return;
        }
        // Writes the shadowed fields directly, so only yaw and pitch change; no other camera
        // state is recomputed here.
        this.field_18718 = Brimemex.FREELOOK.getYaw();
        this.field_18717 = Brimemex.FREELOOK.getPitch();
    }
}
