package com.brimemex.mixin;

import com.brimemex.Brimemex;
import com.brimemex.module.impl.FullBrightModule;

import net.minecraft.class_315;
import net.minecraft.class_765;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_765.class)
public class LightmapTextureManagerMixin {

    /**
     * The lightmap reads the options' gamma while it is built; only that read is replaced, so the
     * player's own gamma setting is left untouched and comes back when FullBright is off.
     */
    @Redirect(method = "update", at = @At(value = "FIELD", target = "Lnet/minecraft/class_315;field_1840:D", opcode = Opcodes.GETFIELD))
    private double brimemex$fullBrightGamma(class_315 options) {
        if (Brimemex.FULLBRIGHT == null || !Brimemex.FULLBRIGHT.isEnabled()) {
            return options.field_1840;
        }
        return FullBrightModule.FULLBRIGHT_GAMMA;
    }
}
