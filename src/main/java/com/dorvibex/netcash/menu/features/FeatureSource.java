/*
 * Supplies the list of navigation destinations offered as features.
 */
package com.dorvibex.netcash.menu.features;

import com.dorvibex.netcash.navigation2.Destination;

import java.util.List;

public interface FeatureSource
{
    List<Destination> getFeatures();
}
