/*
 * Keeps nearby-search results per POI type and returns them. Reads signal a miss or unusable data
 * by throwing ValueFormatException.
 */
package com.dorvibex.netcash.branches.cache;

import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.List;

public interface BranchCache {
    List<Poi> getNearby(float latitude, float longitude, Poi.PoiType type) throws ValueFormatException;

    List<Poi> getAll() throws ValueFormatException;

    void store(float atmLatitude, float atmLongitud, List<Poi> list, Poi.PoiType type);

    void clear();
}
