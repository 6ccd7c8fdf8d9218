/*
 * Persists HTTP cache entries on disk through DiskLruCache, keyed by a hex SHA-256 hash of the
 * caller's key. store turns an entry into a length-prefixed record holding the etag, the charset
 * and the body bytes, encrypts it with the CipherEngine, writes it to the key's single value slot
 * and commits. get reverses this: it reads the slot fully, decrypts it and rebuilds the entry. All
 * public methods hash the key the same way, so a key stored with store is found by get and remove,
 * and each one catches and logs any Throwable instead of rethrowing it.
 */
package app.httpcache;

import android.content.Context;
import android.text.TextUtils;

import app.codec.hexutil.HexEncoder;
import com.jakewharton.disklrucache.DiskLruCache;
import app.crypto.cipher.CipherEngine;
import app.crypto.digest.Sha256;
import app.log.api.LogSink;
import http.cache.entry.CacheEntry;
import http.cache.storage.CacheStorage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * An implementation of {@link CacheStorage} using {@link DiskLruCache}.
 *
 */
public class DiskHttpCacheStorage implements CacheStorage {

    private static final String TAG = "HttpCacheStorage";
    /**
     * Passed to DiskLruCache.open as the app version; DiskLruCache discards the existing cache
     * when this value differs from the one recorded in its journal.
     */
    private static final int VERSION = 1;
    /**
     * One value per key, so CACHE_INDEX_OFFSET 0 is the only slot, used both when writing in
     * writeEntry and when reading in get.
     */
    private static final int VALUE_COUNT = 1;
    private static final int CACHE_INDEX_OFFSET = 0;

    /**
     * Stays null when the directory cannot be resolved or DiskLruCache.open fails.
     */
    private DiskLruCache diskCache;
    private final LogSink logger;
    /**
     * Encrypts the serialized record before it is written and decrypts the bytes read back, so the
     * disk holds only its output.
     */
    private final CipherEngine options;


    /**
     * Creates an instance of the {@link DiskHttpCacheStorage}.
     * @param context The Android application context.
     * @param directoryName The cache directory name.
     * @param maximumStorageSize The maximum number of bytes to store for the cache.
     * @param logger The logger for debugging and tracing messages.
     * @param cacheDecorator The cache decorator for encrypting the cache data.
     */
    public DiskHttpCacheStorage (Context context, String directoryName, int maximumStorageSize, LogSink logger, CipherEngine cacheDecorator) {
        this.logger = logger;
        this.options = cacheDecorator;
        try {
            File cacheDirectory = this.resolveFile(context, directoryName);
            if (cacheDirectory != null) {
                // maximumStorageSize is the byte limit; DiskLruCache evicts least recently used
                // entries once the total exceeds it.
                diskCache = DiskLruCache.open(cacheDirectory, VERSION, VALUE_COUNT, maximumStorageSize);
            }
        } catch (IOException ioExc) { this.logger.logException(TAG, ioExc); }
    }



    /**
     * Deserializes the cached data into a cache entry.
     * @param data The cache data.
     * @return The cache entry.
     */
    private CacheEntry deserialize (byte[] data) {
        DataInputStream dataStream = null;
        CacheEntry cacheEntry = null;
        try {
            if (data != null) {
                ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
                dataStream = new DataInputStream(byteStream);
                // Empty input, a zero-length array, yields a null entry rather than an entry with
                // all fields null.
                if (dataStream.available() > 0) {
                    String etag = null;
                    // Each field starts with an int written by serialize; zero means the field was
                    // absent and is left null, while readUTF reads its own two-byte length.
                    int length = dataStream.readInt();
                    if (length > 0) {
                        etag = dataStream.readUTF();
                    }

                    String characterSet = null;
                    length = dataStream.readInt();
                    if (length > 0) {
                        characterSet = dataStream.readUTF();
                    }

                    byte[] value = null;
                    length = dataStream.readInt();
                    if (length > 0) {
                        value =  new byte[length];
                        dataStream.read(value);
                    }

                    cacheEntry = new CacheEntry(etag, characterSet, value);
                }
            }
        } catch (Throwable e) {
        } finally {
            if (dataStream != null) {
                try {
                    dataStream.close();
                } catch (Throwable e) {}
            }
        }
        // Any failure while reading, such as a truncated record, leaves cacheEntry null, so the
        // caller gets null.
        return cacheEntry;
    }

    /**
     * Resolves the cache file name.
     * @param context The Android application context.
     * @param fileName The cache file name.
     * @return The fully resolved cache file.
     */
    private File resolveFile (Context context, String fileName) {
        String filePath = null;
        if (fileName != null && context != null) {
            File filesDirectory = context.getFilesDir();
            String directoryPath = filesDirectory != null ? filesDirectory.getPath() : null;
            if (directoryPath != null) {
                // For a files directory F and the name "cache", the result is F, the platform
                // separator, then "cache".
                filePath = new StringBuilder(directoryPath).append(File.separator).append(fileName).toString();
            }
        }
        // Null when the context, the name or the files directory is null, and the constructor then
        // skips opening the cache.
        return filePath != null ? new File(filePath) : null;
    }

    /**
     * Reads the input stream to completion.
     * @param input The input stream.
     * @return The input stream data.
     * @throws IOException
     */
    private byte[] readFully (InputStream input) throws IOException {
        byte[] buffer = null;
        ByteArrayOutputStream byteStream = null;
        try {
            byteStream = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks until read returns -1; an empty stream gives a
            // zero-length array, and get closes the stream's snapshot.
            byte[] data = new byte[1024];
            int count = input.read(data);
            while (count != -1) {
                byteStream.write(data, 0, count);
                count =   input.read(data);
            }
            buffer = byteStream.toByteArray();
        } finally {
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception exc) {
                    logger.logException(TAG, exc);
                }
            }
        }
        return buffer;
    }

    /**
     * Serializes the cache entry into a byte array.
     * @param input The cache entry.
     * @return The byte array containing the cache entry data.
     */
    private byte[] serialize (CacheEntry input) {
        byte[] buffer = null;
        DataOutputStream dataStream = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(byteStream);

            String etag = input.getEtag();
            String characterSet = input.getCharset();

            byte[] value = input.getBytes();

            // The int is the string's char count and only its being above zero matters; for etag
            // "abc" the bytes are int 3, then writeUTF's 00 03 61 62 63.
            int length = etag != null ? etag.length() : 0;
            dataStream.writeInt(length);
            if (length > 0) {
                dataStream.writeUTF(etag);
            }

            length = characterSet != null ? characterSet.length() : 0;
            dataStream.writeInt(length);
            if (length > 0) {
                dataStream.writeUTF(characterSet);
            }

            // The body length is the exact byte count, which deserialize uses to size its array.
            length = value != null ? value.length : 0;
            dataStream.writeInt(length);
            if (length > 0) {
                dataStream.write(value);
            }
            // Reached only when every write succeeds; any exception leaves buffer null.
            buffer = byteStream.toByteArray();
        } catch (Throwable e) {
        } finally {
            if (dataStream != null) {
                try {
                    dataStream.close();
                } catch (Throwable e) {}
            }
        }
        return buffer;
    }

    /**
     * Saves the cache data.
     * @param data The cache data.
     * @param cacheEditor The cache editor.
     * @return True if saved.
     * @throws IOException
     */
    private boolean writeEntry (byte[] data, DiskLruCache.Editor cacheEditor) throws IOException {
        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(cacheEditor.newOutputStream(CACHE_INDEX_OFFSET), 1024);
            outputStream.write(data);
            outputStream.flush();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception exc) {
                    logger.logException(TAG, exc);
                }
            }
        }
        // Returns true whenever no exception occurs; write failures propagate to store, which
        // aborts the edit.
        return true;
    }



    @Override
    public void store(String key, CacheEntry value) {
        DiskLruCache.Editor cacheEditor = null;
        try {
            key = this.buildKey(key);
            // DiskLruCache returns null while another edit of the same key is open, and then
            // nothing is stored.
            cacheEditor = diskCache.edit(key);
            if (cacheEditor != null) {
                byte[] cacheBytes = this.serialize(value);
                byte[] buffer = this.options.encrypt(cacheBytes);

                if (this.writeEntry(buffer, cacheEditor)) {
                    // The journal is flushed and the edit committed only after the full buffer has
                    // been written.
                    diskCache.flush();
                    // commit the edit
                    cacheEditor.commit();
                    logger.logTagged(TAG, "Successfully added to cache");
                }
                else {
                    // abort the edit
                    cacheEditor.abort();
                    logger.logTagged(TAG, "Failed adding to cache");
                }
            }
        } catch (Throwable e) {
            logger.logException(TAG, e);
            if (cacheEditor != null) {
                try {
                    // Aborting discards a partly written value and releases the key so a later
                    // edit can open it.
                    cacheEditor.abort();
                } catch (IOException exc) {
                    logger.logException(TAG, exc);
                }
            }
        }
    }

    @Override
    public void remove(String key) {
        try {
            key = this.buildKey(key);
            // Removing a key that has no entry is not an error.
            diskCache.remove(key);
        } catch (Throwable e) {
            logger.logException(TAG, e);
        }
    }

    @Override
    public CacheEntry get (String key) {
        CacheEntry data = null;
        DiskLruCache.Snapshot cacheData = null;
        try {
            key = this.buildKey(key);
            // A missing entry returns null at once; the finally block still runs, but with no
            // snapshot to close.
            cacheData = diskCache.get(key);
            if (cacheData == null) {
                return null;
            }

            InputStream inputStream = cacheData.getInputStream(CACHE_INDEX_OFFSET);
            byte[] value = null;
            if (inputStream != null) {
                value = this.readFully(inputStream);
            }
            // value is null when the snapshot has no stream, and it is passed to decrypt as it
            // stands.
            value = this.options.decrypt(value);
            data = this.deserialize(value);
        } catch (Throwable e) {
            logger.logException(TAG, e);
        } finally {
            if (cacheData != null) {
                // Closing the snapshot also closes the input stream read above.
                cacheData.close();
            }
        }
        return data;
    }

    /**
     * Creates the unique key for the cache entry.
     * @param input The cache entry key.
     * @return The unique key for the value.
     */
    protected String buildKey (String input) {
        // Null or empty input yields an empty key string.
        String keyString = null;
        if (!TextUtils.isEmpty(input)) {
            // getBytes with no argument uses the platform default charset, so the same key can
            // hash differently on platforms with other defaults.
            byte[] valueBytes = input.getBytes();
            byte[] hash = Sha256.sha256(valueBytes);
            if (hash != null && hash.length > 0) {
                // Caps the digest at 32 bytes, keeping the first 32 of a longer result; 32 bytes
                // give 64 hex characters.
                if (hash.length > 32) {  //truncate hash to only 32 bytes
                    byte[] subhash = new byte[32];
                    System.arraycopy(hash, 0, subhash, 0, 32);
                    hash = subhash;
                }
                keyString = HexEncoder.toHex(hash);
                if (!TextUtils.isEmpty(keyString)) {
                    // Lowercasing makes the hex key the same whatever case HexEncoder returns.
                    keyString = keyString.toLowerCase(Locale.getDefault());
                }
            }
        }
        return keyString != null ? keyString : "";
    }

}
