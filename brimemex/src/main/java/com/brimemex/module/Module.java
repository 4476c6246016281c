package com.brimemex.module;

import org.lwjgl.glfw.GLFW;

/**
 * Base of every toggleable module: its identity, its category, its key and whether it is on.
 */
public abstract class Module {

    private final String id;
    private final String name;
    private final String description;
    private final Category category;
    private final boolean implemented;
    private int keyCode;
    private boolean enabled;

    protected Module(String id, String name, String description, Category category, int defaultKey, boolean enabledByDefault, boolean implemented) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.category = category;
        this.keyCode = defaultKey;
        this.enabled = enabledByDefault;
        this.implemented = implemented;
    }

    /**
     * Stable key of the module in the config file and its key binding.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public boolean hasKey() {
        return keyCode != GLFW.GLFW_KEY_UNKNOWN;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Changes the state without telling the manager, so nothing is saved.
     */
    public void setEnabledSilently(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * False for placeholders, which the menu lists as TODO.
     */
    public boolean isImplemented() {
        return implemented;
    }

    /**
     * Hold modules act while their key is held instead of toggling on a press.
     */
    public boolean isHold() {
        return false;
    }

    /**
     * Called once per client tick while the module is enabled.
     */
    public void onTick() {
    }
}
