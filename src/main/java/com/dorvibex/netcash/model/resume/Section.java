/*
 * Named group of menu items and submenus. SectionBuilder creates it with fresh empty ArrayLists,
 * and entries are then appended through addItem and addMenu. The getters return the live lists, so
 * changes made through them or through the add methods are shared.
 */
package com.dorvibex.netcash.model.resume;

import java.util.ArrayList;
import java.util.List;

public class Section {
    private final String id;
    private final String name;
    private final List<MenuItem2> items;
    private final List<Menu2> menus;

    public Section(String id, String name, List<MenuItem2> items, List<Menu2> menus) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.menus = menus;
    }

    /**
     * A null menu is silently ignored. Appending depends on the list passed to the constructor
     * supporting add; SectionBuilder always passes an ArrayList.
     */
    public void addMenu(Menu2 menu) {
        if (menu != null){
            menus.add(menu);
        }
    }

    /**
     * A null item is silently ignored. Duplicates are not checked, so adding the same item twice
     * lists it twice.
     */
    public void addItem(MenuItem2 item) {
        if (item != null){
            items.add(item);
        }
    }

    public List<Menu2> getMenus() {
        return menus;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<MenuItem2> getItems() {
        return items;
    }

    /**
     * The builder creates its two lists once, in its constructor. Calling build twice gives two
     * Sections that share the same item and menu lists, so an add on one shows in the other.
     */
    public static class SectionBuilder {
        private final String id;
        private final String name;
        private List<MenuItem2> items;
        private List<Menu2> menus;

        public SectionBuilder(String id, String name) {
            this.id = id;
            this.name = name;
            items = new ArrayList<>();
            menus = new ArrayList<>();
        }

        public Section build() {
            return new Section(id, name, items, menus);
        }
    }
}
