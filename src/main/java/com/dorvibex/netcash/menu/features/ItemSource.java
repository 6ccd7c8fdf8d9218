/*
 * Supplies the stored list of destination ranks.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.menu.DestinationRank;

import java.util.List;

public interface ItemSource
{
    List<DestinationRank> getItems();
}
