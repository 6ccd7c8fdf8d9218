package com.dorvibex.netcash.widget.model;

/**
 * One shortcut button of the home-screen widget: its icon and its label.
 */
public class DashboardOption {

    private final int iconResource;
    private final int labelResource;

    public DashboardOption(int iconResource, int labelResource) {
        this.iconResource = iconResource;
        this.labelResource = labelResource;
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getLabelResource() {
        return labelResource;
    }
}
