package com.dorvibex.netcash.slidemenu.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Object to structure a menu section of {@link MenuItem2}.
 */
public class MenuSection {
    private final int id;
    private final List<MenuItem2> items;

    public MenuSection(int id, String title, List<MenuItem2> items) {
        this.id = id;
        this.items = items;
    }

    public static class Builder {

        private final int id;
        /**
         * Stays null until setTitle runs. Calling addItem before setTitle throws
         * NullPointerException, and build() without setTitle gives a section with null items.
         */
        private List<MenuItem2> items;
        private String title = "";

        public Builder(int id) {
            this.id = id;
        }

        // Setting the title also starts a new, empty item list
        public Builder setTitle(String title) {
            this.title = title;
            items = new ArrayList<MenuItem2>();
            return this;
        }

        public Builder addItem(MenuItem2 item) {
            items.add(item);
            return this;
        }

        public MenuSection build() {
            return new MenuSection(id, title, items);
        }

    }

    public int getId() {
        return id;
    }

    /**
     * Returns the section's own list, so changes made through it show up in the section.
     */
    public List<MenuItem2> getItems() {
        return items;
    }
}
