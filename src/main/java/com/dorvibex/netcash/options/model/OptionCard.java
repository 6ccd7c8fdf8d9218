/*
 * Immutable value holder for one option card, with four text fields and four flags that are set
 * once in the constructor and read back through getters.
 */
package com.dorvibex.netcash.options.model;

public class OptionCard {
    final String title;
    final String subtitle;
    final boolean pinned;
    final String badge;

    final boolean selectable;
    final boolean active;
    final boolean expanded;
    final String footer;


    /**
     * Arguments alternate flag and text: one sets active, first sets title, second sets pinned,
     * two sets subtitle, three sets selectable, third sets footer, fourth sets expanded and fifth
     * sets badge.
     */
    public OptionCard(boolean one, String first, boolean second, String two, boolean three, String third, boolean fourth, String fifth) {
        active = one;
        title = first;
        this.pinned = second;
        subtitle = two;
        this.selectable = three;
        footer = third;
        this.expanded = fourth;
        badge = fifth;
    }


    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public String getBadge() {
        return badge;
    }

    public boolean isActive(){
        return active;
    }
    public boolean isPinned(){
        return pinned;
    }

    public boolean isSelectable(){
        return selectable;
    }
    public boolean isExpanded(){
        return expanded;
    }
}
