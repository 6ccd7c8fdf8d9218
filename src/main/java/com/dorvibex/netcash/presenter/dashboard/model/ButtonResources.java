/*
 * Holds icon ids, labels and color ids for buttons. Arrays pass through without copying, so a
 * change to one is seen by every holder.
 */
package com.dorvibex.netcash.presenter.dashboard.model;

public class ButtonResources {

    final int[] iconIds;
    final String[] labels;
    final int[] colorIds;

    public ButtonResources(int[] iconIds, String[] labels, int[] colorIds) {
        this.iconIds = iconIds;
        this.labels = labels;
        this.colorIds = colorIds;
    }

    public int[] getColorIds() {
        return colorIds;
    }

    public int[] getIconIds() {
        return iconIds;
    }

    public String[] getLabels() {
        return labels;
    }
}
