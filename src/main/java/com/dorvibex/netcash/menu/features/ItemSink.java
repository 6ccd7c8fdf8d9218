/*
 * Accepts a list of destination ranks for storage.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.menu.DestinationRank;

import java.util.List;

public interface ItemSink
{
    void saveItems(List<DestinationRank> items);
}
