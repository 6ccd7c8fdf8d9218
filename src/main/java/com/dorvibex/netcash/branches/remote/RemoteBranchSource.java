/*
 * Fetches nearby ATMs or branches from a remote service and fills in detail data on a single POI,
 * signalling failure with UnsupportedTypeException.
 */
package com.dorvibex.netcash.branches.remote;

import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.List;

public interface RemoteBranchSource {
    List<Poi> fetchNearby(float latitude, float longitude, Poi.PoiType type) throws UnsupportedTypeException;

    Poi fetchDetails(Poi source) throws UnsupportedTypeException;
}
