/*
 * Declares a module with no behavior whose hold mode comes from the constructor. The superclass
 * always receives false as its last argument, while isHold returns the value kept in the hold
 * field.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

public class StubModule extends Module {

    private final boolean hold;

    public StubModule(String id, String name, String description, Category category, int defaultKey, boolean enabledByDefault, boolean hold) {
        super(id, name, description, category, defaultKey, enabledByDefault, false);
        this.hold = hold;
    }

    @Override
    public boolean isHold() {
        return hold;
    }
}
