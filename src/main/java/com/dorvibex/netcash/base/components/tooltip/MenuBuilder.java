/*
 * Builds a list of menu items whose sort orders follow the order in which they were added.
 */
package com.dorvibex.netcash.base.components.tooltip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuBuilder implements Serializable {

    private List<MenuItem2> items;
    /**
     * Starts at -1 so the first item gets sort order 0, the next 1, and so on.
     */
    private int nextId = -1;

    public MenuBuilder(){
        items = new ArrayList<>();
    }


    public List<MenuItem2> getItems(){
        // Sorts the live list in place by sort order; the sort is stable, so equal orders keep
        // insertion order.
        Collections.sort(items);
        return items;
    }

    public MenuItem2 addItem(int groupId){
        MenuItem2 item = new MenuItem2();
        item.setGroupId(groupId);
        item.setSortOrder(++nextId);
        items.add(item);
        return item;
    }
}
