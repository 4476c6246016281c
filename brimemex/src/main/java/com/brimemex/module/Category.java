/*
 * Defines the three menu columns Render, HUD and World, each with the header text its column
 * shows.
 */
package com.brimemex.module;

public enum Category {
    RENDER("Render"),
    HUD("HUD"),
    WORLD("World");

    private final String label;

    Category(String label) {
        this.label = label;
    }

    /**
     * Column header in the menu.
     */
    public String getLabel() {
        return label;
    }
}
