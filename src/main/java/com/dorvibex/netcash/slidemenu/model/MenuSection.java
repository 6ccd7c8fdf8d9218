/*
 * Groups slide-menu items under an integer id. A section is built either directly through the
 * constructor or step by step through the nested Builder, which collects items in order and hands
 * its list over at build time.
 */
package com.dorvibex.netcash.slidemenu.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Object to structure a menu section of {@link SlideMenuItem}.
 */
public class MenuSection {
    private final int id;
    private final List<SlideMenuItem> items;

    public MenuSection(int id, String title, List<SlideMenuItem> items) {
        this.id = id;
        this.items = items;
    }

    public static class Builder {

        private final int id;
        private List<SlideMenuItem> items;
        private String title = "";

        public Builder(int id) {
            this.id = id;
        }

        // Setting the title also starts a new, empty item list
        public Builder setTitle(String title) {
            this.title = title;
            items = new ArrayList<SlideMenuItem>();
            return this;
        }

        /**
         * Needs a prior setTitle call, because items is null until setTitle creates the list.
         */
        public Builder addItem(SlideMenuItem item) {
            items.add(item);
            return this;
        }

        /**
         * Passes the builder's own list rather than a copy, so items added after build still show
         * up in the built section.
         */
        public MenuSection build() {
            return new MenuSection(id, title, items);
        }

    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change the section too.
     */
    public List<SlideMenuItem> getItems() {
        return items;
    }
}
