package http.cache.entry;

/**
 * Cached entity description.
 */
public class CacheEntry {

    //the entity charset
    private String charset;
    //the entity body
    private byte[] bytes;
    //the entity ETag
    private String etag;

    /**
     * Constructor.
     *
     * @param etag    - the ETag header value
     * @param charset - the *server-provide* charset
     * @param bytes   - the body bytes
     */
    public CacheEntry(String etag, String charset, byte[] bytes) {
        super();
        this.etag = etag;
        // May be null. The interceptor then decodes with the platform default charset.
        this.charset = charset;
        // The array is kept as given, and getBytes returns that same array, so changes on either
        // side show in the entry.
        this.bytes = bytes;
    }

    /**
     * @return the body bytes
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * @return the *server-provide* charset
     */
    public String getCharset() {
        return charset;
    }

    /**
     * @return the ETag header value
     */
    public String getEtag() {
        return etag;
    }

}
