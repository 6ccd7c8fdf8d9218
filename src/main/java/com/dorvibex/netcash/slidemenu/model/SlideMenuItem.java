/*
 * Describes a single slide-menu entry that can only be created through the nested Builder, because
 * the constructor is private; the built item exposes only its id.
 */
package com.dorvibex.netcash.slidemenu.model;

/**
 * Object to structure a menu item.
 */
public class SlideMenuItem {
    private final int id;

    private SlideMenuItem(int id, int iconRes, String title, String description) {
        this.id = id;
    }

    public static class Builder {

        private final int id;
        /**
         * When setIcon is never called, iconRes stays at -1.
         */
        private int iconRes = -1;
        private String title = "";
        private String description = "";

        public Builder(int id) {
            this.id = id;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Each build call creates a new item, so one builder can produce several items sharing the
         * same id.
         */
        public SlideMenuItem build() {
            return new SlideMenuItem(id, iconRes, title, description);
        }

    }

    public int getId() {
        return id;
    }
}
