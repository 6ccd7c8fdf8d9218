/*
 * Callbacks a SandwichLayout makes when its content collapses or expands.
 */
package com.dorvibex.netcash.base.components.layouts;

public interface SandwichLayoutListener {
    void onExpanded();
    void onCollapsed();
}
