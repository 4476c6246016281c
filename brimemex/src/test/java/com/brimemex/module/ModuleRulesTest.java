/*
 * Checks module behaviour without starting a game: the manager's flip, save and tick order, the
 * zoom factor's clamp and the multiplier's easing in and out, and free look's turn rate and pitch
 * clamp.
 */
package com.brimemex.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brimemex.module.impl.FreeLookModule;
import com.brimemex.module.impl.TimeChangerModule;
import com.brimemex.module.impl.ZoomModule;

import org.junit.jupiter.api.Test;

class ModuleRulesTest {

    @Test
    void toggleAndSaveFlipsThenSavesOnceAndTickSkipsDisabledModules() {
        int[] calls = new int[2];
        // Time Changer starts disabled, so the first tick skips it; the override counts ticks in
        // calls[1] and the change callback counts saves in calls[0].
        Module module = new TimeChangerModule() {
            @Override
            public void onTick() {
                calls[1]++;
            }
        };
        ModuleManager manager = new ModuleManager();
        manager.register(module);
        manager.setOnChange(() -> calls[0]++);
        manager.tick();
        manager.toggleAndSave(module);
        manager.tick();
        assertTrue(module.isEnabled());
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    void zoomFactorIsClampedAndTheMultiplierSnapsThenEasesBackAfterRelease() {
        ZoomModule zoom = new ZoomModule();
        // Wheel amounts of -100 and 100 clamp the factor to its range of 1.5 to 15.
        zoom.adjustFactor(-100);
        assertEquals(1.5, zoom.getZoomFactor());
        zoom.adjustFactor(100);
        assertEquals(15.0, zoom.getZoomFactor());

        zoom = new ZoomModule();
        zoom.setEnabledSilently(true);
        zoom.setKeyHeld(true);
        // While held, the multiplier moves from 1 toward its target: 0.7, then 0.52, and exactly
        // 0.25 after 13 more updates.
        assertEquals(0.7, zoom.updateAndGetMultiplier(), 1e-9);
        assertEquals(0.52, zoom.updateAndGetMultiplier(), 1e-9);
        for (int i = 0; i < 13; i++) {
            zoom.updateAndGetMultiplier();
        }
        assertEquals(0.25, zoom.updateAndGetMultiplier());
        zoom.setKeyHeld(false);
        // Thirteen updates after release still modify the fov; the next one returns exactly 1.0
        // and ends it.
        for (int i = 0; i < 13; i++) {
            assertTrue(zoom.isModifyingFov());
            zoom.updateAndGetMultiplier();
        }
        assertEquals(1.0, zoom.updateAndGetMultiplier());
        assertFalse(zoom.isModifyingFov());
    }

    @Test
    void freeLookTurnsByPointFifteenAUnitAndClampsOnlyPitch() {
        FreeLookModule freeLook = new FreeLookModule();
        // 20 × 0.15 = 3 yaw, and 1000 × 0.15 = 150 pitch is clamped to 90.
        freeLook.addRotation(20, 1000);
        assertEquals(3f, freeLook.getYaw(), 1e-4);
        assertEquals(90f, freeLook.getPitch());
        freeLook.addRotation(4000, -2000);
        // Yaw adds 4000 × 0.15 = 600 to reach 603 with no wrap at 360, while -2000 × 0.15 = -300
        // takes pitch from 90 to -210, clamped to -90.
        assertEquals(603f, freeLook.getYaw(), 1e-3);
        assertEquals(-90f, freeLook.getPitch());
    }
}
