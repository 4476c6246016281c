package com.brimemex.mixin;

import com.brimemex.Brimemex;

import net.minecraft.class_1297;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class EntityMixin {

    /**
     * While free look is active, mouse movement turns the free-look camera instead of the client
     * player, so the player's yaw and pitch, and with them its movement direction, stay.
     */
    @Inject(method = "changeLookDirection", at = @At("HEAD"), cancellable = true)
    private void brimemex$freeLook(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        if (!((Object) this instanceof class_746) || Brimemex.FREELOOK == null || !Brimemex.FREELOOK.isActive()) {
            return;
        }
        Brimemex.FREELOOK.addRotation(cursorDeltaX, cursorDeltaY);
        ci.cancel();
    }
}
