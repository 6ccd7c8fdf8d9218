package com.dorvibex.netcash.base.components.items;

/**
 * The detail-row builder under the name some screens import: its static addItem methods are
 * those of rows.ItemBuilder, also reachable as ItemRenderers.ItemBuilder.
 */
public class ItemRenderers extends com.dorvibex.netcash.base.components.items.rows.ItemBuilder {

    public static class ItemBuilder extends com.dorvibex.netcash.base.components.items.rows.ItemBuilder {
    }
}
