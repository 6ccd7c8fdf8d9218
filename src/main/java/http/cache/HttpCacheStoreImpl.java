package http.cache;

import app.clip.api.ClipboardCopier;
import app.log.api.LogSink;
import http.cache.entry.CacheEntry;
import http.cache.storage.CacheStorage;

import java.util.Vector;

/**
 * The HTTP entities cache meta storage/registry implementation.
 */
public class HttpCacheStoreImpl implements HttpCacheStore {

    //storage for cached entities
    private final CacheStorage entityStore;
    //storage for cached URL references
    private final ClipboardCopier keyValueStore;
    //private logger injection
    private final LogSink logger;

    //user-registered URLs
    private Vector<String> dynamicUrls;
    //whole list of known URLs
    private Vector<String> knownUrls;

    /**
     * Constructor.
     *
     * @param entityStore  - the storage for cached entities to inject
     * @param keyValueStore - the preferences to persist added user URLs
     * @param logger       - the custom logger to inject
     */
    public HttpCacheStoreImpl(LogSink logger, CacheStorage entityStore, ClipboardCopier keyValueStore) {
        this.logger = logger;
        this.entityStore = entityStore;
        //initialize variables
        knownUrls = new Vector<String>();
        dynamicUrls = new Vector<String>();
        this.keyValueStore = keyValueStore;
    }

    /**
     * Persists dynamically added URLs.
     */
    private void persistDynamicUrls() {
        // Writes the count under "HttpCache-v1-DynamicURLs-SIZE" and each URL under its index,
        // such as "HttpCache-v1-DynamicURLs-0". The count tells a reader how many indexed keys to
        // read.
        int size = dynamicUrls.size();
        StringBuilder sb = new StringBuilder();
        sb.append("HttpCache-v1-");
        sb.append("DynamicURLs-");
        sb.append("SIZE");
        String key = sb.toString();
        String value = String.valueOf(size);
        keyValueStore.copy(key, value);
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                String url = dynamicUrls.elementAt(i);
                // A null element gets no key written for its index.
                if (url != null) {
                    logger.logMessage("Storing dynamic URL reference: " + url);
                    sb.setLength(0);
                    sb.append("HttpCache-v1-");
                    sb.append("DynamicURLs-");
                    sb.append(String.valueOf(i));
                    key = sb.toString();
                    keyValueStore.copy(key, url);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see http.cache.HttpCacheStore#getEtag(java.lang.String)
     */
    @Override
    public String getEtag(String url) {
        //try find the corresponding cache entry
        CacheEntry ce = loadEntry(url);
        return (ce != null ? ce.getEtag() : null);
    }

    /*
     * (non-Javadoc)
     *
     * @see http.cache.HttpCacheStore#storeEntry(java.lang.String, http.cache.entry.CacheEntry)
     */
    @Override
    public void storeEntry(String url, CacheEntry entity) {
        //check URL registered
        if (isRegisteredUrl(url)) {
            // A null entity removes the stored entry. Unregistered URLs are ignored either way.
            if (entity != null) {
                logger.logMessage("Storing entity: " + url + " [" + entity.getEtag() + ", " + entity.getCharset() + "]");
                entityStore.store(url, entity);
            } else {
                logger.logMessage("Removing entity: " + url);
                entityStore.remove(url);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see http.cache.HttpCacheStore#isRegisteredUrl(java.lang.String)
     */
    @Override
    public boolean isRegisteredUrl(String url) {
        // Null is never registered. knownUrls is filled only by registerDynamicUrl, so only URLs
        // registered that way count here.
        return (url != null ? knownUrls.contains(url) : false);
    }

    /*
     * (non-Javadoc)
     *
     * @see http.cache.HttpCacheStore#registerDynamicUrl(java.lang.String)
     */
    @Override
    public void registerDynamicUrl(String url) {
        //add unknown URL to the dynamic URLs list
        if (url != null && !dynamicUrls.contains(url)) {
            // Both lists skip duplicates. The whole list is still persisted on every call, even
            // for a null or repeated URL.
            dynamicUrls.add(url);
        }
        //check known URLs list
        if (url != null && !knownUrls.contains(url)) {
            //add the URL to known list also
            knownUrls.add(url);
        }
        //store dynamic URLs in the prefereces
        persistDynamicUrls();
    }

    /*
     * (non-Javadoc)
     *
     * @see http.cache.HttpCacheStore#loadEntry(java.lang.String)
     */
    @Override
    public CacheEntry loadEntry(String url) {
        //try find the corresponding cache entry
        CacheEntry ce = null;
        //check URL registered
        if (isRegisteredUrl(url)) {
            try {
                // Storage errors of any kind are logged and treated as a cache miss, so callers
                // get null.
                ce = entityStore.get(url);
            } catch (Throwable e) {
                logger.logMessage(e.getMessage());
            }
        }
        return ce;
    }

}
