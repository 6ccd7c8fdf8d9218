/*
 * Holds one remembered search per POI type: the coordinates it was made at and the list it
 * returned. getNearby answers only for ATM or branch, only when both coordinates match the stored
 * ones, and only if the list passes the ListCachingStrategy test. store overwrites the slot for
 * that type. clear resets the coordinates, so every lookup misses until the next store.
 */
package com.dorvibex.netcash.branches.cache;

import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BranchCacheImpl implements BranchCache {
    private final ListCachingStrategy<Poi> listCache;

    private float atmLatitude;
    private float atmLongitude;
    private List<Poi> atmResults;

    private float branchLatitude;
    private float branchLongitude;
    private List<Poi> branchResults;

    /**
     * Referencia instanciada a la caché de datos
     * @param listCache Caché de datos
     */
    @Inject
    public BranchCacheImpl(ListCachingStrategy<Poi> listCache) {
        this.listCache = listCache;
        // -190 queda fuera del rango de coordenadas: no hay ubicación almacenada
        atmLatitude = -190f;
        atmLongitude = -190f;
        branchLatitude = -190f;
        branchLongitude = -190f;
    }

    private boolean isSameLocation(float first, float second) {
        // The tolerance is 0.0001 degrees: 19.43261 and 19.43265 differ by 0.00004 and count as
        // the same point. The -190 sentinel never matches a real coordinate.
        return Math.abs(first - second) < 0.0001f;
    }

    private List<Poi> validate(List<Poi> source) throws ValueFormatException {
        if (listCache.test(source)) {
            return source;
        } else {
            throw new ValueFormatException();
        }
    }

    @Override
    public List<Poi> getNearby(float latitude, float longitude, Poi.PoiType type) throws ValueFormatException {
        switch (type) {
            case BBVA_ATM:
                if (isSameLocation(latitude, atmLatitude) && isSameLocation(longitude, atmLongitude)) {
                    List<Poi> stored = atmResults;
                    // Only the exception matters here; the stored reference itself is what gets
                    // returned.
                    validate(stored);
                    return stored;
                }
                break;
            case BBVA_BRANCH:
                if (isSameLocation(latitude, branchLatitude) && isSameLocation(longitude, branchLongitude)) {
                    List<Poi> stored = branchResults;
                    validate(stored);
                    return stored;
                }
                break;
        }
        // Reached on a coordinate mismatch or for any type other than ATM and branch.
        // BranchRepositoryImpl treats this as a miss and goes remote.
        throw new ValueFormatException();
    }

    @Override
    public List<Poi> getAll() throws ValueFormatException {
        // ATMs come before branches in the merged list. If neither slot has entries, even after a
        // store of empty lists, this throws.
        List<Poi> result = new ArrayList<>();
        if (atmResults != null) {
            result.addAll(atmResults);
        }
        if (branchResults != null) {
            result.addAll(branchResults);
        }
        if (result.size() > 0) {
            return result;
        } else {
            throw new ValueFormatException();
        }
    }

    @Override
    public void store(float latitude, float longitude, List<Poi> list, Poi.PoiType type) {
        // Types other than ATM and branch are ignored, so later reads for them always miss.
        switch (type) {
            case BBVA_ATM:
                atmLatitude = latitude;
                atmLongitude = longitude;
                atmResults = list;
                break;
            case BBVA_BRANCH:
                branchLatitude = latitude;
                branchLongitude = longitude;
                branchResults = list;
                break;
        }
    }

    @Override
    public void clear() {
        atmLatitude = -190f;
        atmLongitude = -190f;
        branchLatitude = -190f;
        branchLongitude = -190f;
        listCache.clearList(atmResults);
        listCache.clearList(branchResults);
    }
}
