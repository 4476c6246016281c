package com.brimemex.module;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the modules in registration order, which is also their order in the menu and the config.
 */
public class ModuleManager {

    private final List<Module> modules = new ArrayList<>();
    private Runnable onChange;

    public void register(Module module) {
        modules.add(module);
    }

    public List<Module> getModules() {
        return modules;
    }

    /**
     * Null when no module has that id.
     */
    public Module get(String id) {
        for (Module module : modules) {
            if (module.getId().equals(id)) {
                return module;
            }
        }
        return null;
    }

    public List<Module> byCategory(Category category) {
        List<Module> result = new ArrayList<>();
        for (Module module : modules) {
            if (module.getCategory() == category) {
                result.add(module);
            }
        }
        return result;
    }

    /**
     * Flips the module, then runs the change callback (the config's save).
     */
    public void toggleAndSave(Module module) {
        module.setEnabledSilently(!module.isEnabled());
        if (onChange != null) {
            onChange.run();
        }
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    /**
     * Disabled modules are skipped, so a module's onTick only runs while it is on.
     */
    public void tick() {
        for (Module module : modules) {
            if (module.isEnabled()) {
                module.onTick();
            }
        }
    }
}
