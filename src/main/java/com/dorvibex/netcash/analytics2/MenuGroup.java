/*
 * Groups menu entries and banners under a name, with a visibility flag that starts false and
 * changes only through setVisible. Two groups are equal, and hash alike, when their names match,
 * whatever their entries or banners.
 */
package com.dorvibex.netcash.analytics2;

import android.graphics.drawable.Drawable;

import java.util.List;

public class MenuGroup {
    private String name;
    private List<MenuEntry> entries;
    private List<ActionBanner> banners;

    private boolean visible = false;

    /**
     * The lists are kept as passed, so later changes the caller makes to them show through
     * getBanners.
     */
    public MenuGroup(String groupId, String menuGroup, List<MenuEntry> menuEntries, List<ActionBanner> contextualItems) {
        name = groupId;
        entries = menuEntries;
        banners = contextualItems;
    }

    public static class MenuEntry {
        private String title;
        /**
         * The icon stays null until setIcon is called; the constructor stores only displayText, as
         * the title.
         */
        private Drawable icon;

        public MenuEntry(String action, String group, String screen, String displayText) {
            title = displayText;
        }

        public String getTitle() {
            return title;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }
    }

    public List<ActionBanner> getBanners() {
        return banners;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        visible = value;
    }

    // Equality based on name
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MenuGroup)) {
            return false;
        }

        MenuGroup that = (MenuGroup) o;

        // Two null names count as equal, which matches hashCode returning 0 for a null name.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
