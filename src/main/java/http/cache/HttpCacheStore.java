package http.cache;

import http.cache.entry.CacheEntry;

/**
 * The HTTP entities caching meta storage/registry.
 */
public interface HttpCacheStore {

    /**
     * @param url - the request URL
     * @return cached ETag string or null if no
     */
    String getEtag(String url);

    /**
     * Stores entity in the storage or removes (if entity is null)
     *
     * @param url    - the request URL
     * @param entity - the entity to store
     */
    void storeEntry(String url, CacheEntry entity);

    /**
     * Detects, whether the URL is registered for the cache.
     *
     * @param url - the URL to check
     * @return whether the URL is registered for the caching
     */
    boolean isRegisteredUrl(String url);

    /**
     * Registers dynamic (user created) URL.
     *
     * @param url - the URL to register
     */
    void registerDynamicUrl(String url);

    /**
     * @param url - the request URL to find cache entry
     * @return cache entry for the URL or null if no
     */
    CacheEntry loadEntry(String url);

}
