/*
 * Menu with an int id, a title and a replaceable list of ModificationItem entries. The constructor
 * is private, so instances come only from MenuBuilder. That builder always yields an empty item
 * list, which callers then replace through setItems.
 */
package com.dorvibex.netcash.model.resume;

import java.util.ArrayList;
import java.util.List;

public class Menu2 {
    private final int id;
    private List<ModificationItem> items;
    private String title;

    public String getTitle() {
        return title;
    }

    public List<ModificationItem> getItems() {
        return items;
    }

    public int getId() {
        return id;
    }

    /**
     * Replaces the whole list reference with no copy and no null check. This is the only way to
     * give a built menu any items.
     */
    public void setItems(List<ModificationItem> items) {
        this.items = items;
    }

    private Menu2(int id, List<ModificationItem> items, String title) {
        this.id = id;
        this.items = items;
        this.title = title;
    }

    public static class MenuBuilder {

        /**
         * Defaults used when withId or withTitle is not called: id -1 and an empty title.
         */
        private int id = -1;
        private String title = "";

        public MenuBuilder(){}

        public Menu2 build() {
            // A new empty ArrayList is made on every build, so menus from one builder never share
            // an item list.
            List<ModificationItem> items = new ArrayList<>();
            return new Menu2(id, items, title);
        }

        public MenuBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public MenuBuilder withId(int id) {
            this.id = id;
            return this;
        }
    }
}
