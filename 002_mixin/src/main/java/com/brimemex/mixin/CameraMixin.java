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
    @Shadow
    private float field_18718;

    /** Vanilla pitch field for the current camera view. */
    @Shadow
    private float field_18717;

    /**
     * Runs at TAIL so these values overwrite the rotation vanilla set during this update;
     * injecting earlier would let vanilla reset them.
     */
    @Inject(
            method = "update(Lnet/minecraft/world/BlockView;Lnet/minecraft/entity/Entity;ZZF)V",
            at = @At("TAIL")
    )
    private void brimemex$applyFreeLook(
            class_1922 area,
            class_1297 focusedEntity,
            boolean thirdPerson,
            boolean inverseView,
            float tickDelta,
            CallbackInfo ci
    ) {
        // When FREELOOK is unset or inactive, this update's vanilla rotation is left as is.
        if (Brimemex.FREELOOK != null && Brimemex.FREELOOK.isActive()) {
            // Writes the shadowed fields directly, so only yaw and pitch change; no other camera
            // state is recomputed here.
            this.field_18718 = Brimemex.FREELOOK.getYaw();
            this.field_18717 = Brimemex.FREELOOK.getPitch();
        }
    }
}
