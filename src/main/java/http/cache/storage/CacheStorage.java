package http.cache.storage;

import http.cache.entry.CacheEntry;

/**
 * Persistent storage of cached HTTP entities, keyed by request URL.
 */
public interface CacheStorage {

    /**
     * @param key   - the request URL
     * @param value - the entity to store
     */
    void store(String key, CacheEntry value);

    /**
     * @param key - the request URL whose entity is dropped
     */
    void remove(String key);

    /**
     * @param key - the request URL
     * @return the stored entity or null if none
     */
    CacheEntry get(String key);
}
