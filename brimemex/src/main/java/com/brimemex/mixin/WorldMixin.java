/*
 * Forces client-side world values at the head of three getters: time of day becomes
 * TimeChangerModule.FIXED_TIME, and both the rain and thunder gradients become 0. Each injector
 * first requires this world to be a class_638 and its module reference to be non-null and enabled;
 * otherwise it returns and the original method runs.
 */
package com.brimemex.mixin;

import com.brimemex.Brimemex;
import com.brimemex.module.impl.TimeChangerModule;

import net.minecraft.class_1937;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public class WorldMixin {

    @Inject(method = "getTimeOfDay()J", at = @At("HEAD"), cancellable = true)
    private void brimemex$fixedTime(CallbackInfoReturnable<Long> cir) {
        // The instanceof test limits the override to class_638 worlds; setReturnValue on this
        // cancellable callback both supplies the value and skips the original body.
        if (!((Object) this instanceof class_638) || Brimemex.TIME_CHANGER == null || !Brimemex.TIME_CHANGER.isEnabled()) {
            return;
        }
        cir.setReturnValue(TimeChangerModule.FIXED_TIME);
    }

    @Inject(method = "getRainGradient(F)F", at = @At("HEAD"), cancellable = true)
    private void brimemex$noRain(float tickDelta, CallbackInfoReturnable<Float> cir) {
        if (!((Object) this instanceof class_638) || Brimemex.WEATHER_CHANGER == null || !Brimemex.WEATHER_CHANGER.isEnabled()) {
            return;
        }
        cir.setReturnValue(0f);
    }

    @Inject(method = "getThunderGradient(F)F", at = @At("HEAD"), cancellable = true)
    private void brimemex$noThunder(float tickDelta, CallbackInfoReturnable<Float> cir) {
        if (!((Object) this instanceof class_638) || Brimemex.WEATHER_CHANGER == null || !Brimemex.WEATHER_CHANGER.isEnabled()) {
            return;
        }
        cir.setReturnValue(0f);
    }
}
