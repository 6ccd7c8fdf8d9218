/*
 * Serves nearby and by-id lookups for ATMs and branches, with an in-memory BranchCache in front of
 * a RemoteBranchSource. Nearby searches read the cache first; on a miss they fetch remotely and
 * store the result. Lookups by id search only what earlier nearby searches stored, then add remote
 * details to branch entries. Cache or remote failures surface as MappingException.
 */
package com.dorvibex.netcash.branches;

import com.dorvibex.netcash.branches.cache.BranchCache;
import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.List;

import javax.inject.Inject;

public class BranchRepositoryImpl implements BranchRepository {
    private final BranchCache cache;
    private final RemoteBranchSource remote;

    @Inject
    public BranchRepositoryImpl(BranchCache cache, RemoteBranchSource remote) {
        this.cache = cache;
        this.remote = remote;
    }

    @Override
    public List<Poi> searchNearby(float latitude, float longitude, Poi.PoiType type) throws MappingException {
        List<Poi> locations;
        try {
            // The cache is read and written with longitude first, in the same order as the store
            // call below, so a later search at the same point finds the saved list. A
            // ValueFormatException from the cache means a miss.
            locations = cache.getNearby(longitude, latitude, type);
        } catch (ValueFormatException f) {
            try {
                locations = remote.fetchNearby(latitude, longitude, type);
                cache.store(longitude, latitude, locations, type);
            } catch (UnsupportedTypeException io) {
                throw new MappingException();
            }
        }
        return locations;
    }

    @Override
    public Poi findById(String id) throws MappingException {
        Poi match = null;
        // The loop has no break, so with duplicate ids the last match in cache order (ATMs before
        // branches) wins. An empty cache makes loadAll throw before the loop runs.
        for (Poi item : loadAll()) {
            if (item.getId().equals(id)) {
                match = item;
            }
        }
        if (match == null) {
            throw new MappingException();
        } else {
            if (match.getType() == Poi.PoiType.BBVA_BRANCH) {
                try {
                    // Only branches are given details. A failed detail fetch is swallowed, and the
                    // cached entry is returned as it was.
                    match = remote.fetchDetails(match);
                } catch (UnsupportedTypeException io) {
                    // do nothing
                }
            }
            return match;
        }
    }

    /**
     *Obtención de todas las sucursales/cajeros almacenados en la caché de datos
     * @return Lista de POIs almacenados
     * @throws MappingException
     */
    public List<Poi> loadAll() throws MappingException {
        try {
            return cache.getAll();
        } catch (ValueFormatException e) {
            throw new MappingException();
        }
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
