/*
 * Generates a getter for class_310's currentFps field; callers cast the client instance to this
 * interface to read it.
 */
package com.brimemex.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface MinecraftClientAccessor {

    @Accessor("currentFps")
    int brimemex$getCurrentFps();
}
