/*
 * Contract for a keyed byte cache: write stores bytes, exists checks a key, getFile returns a
 * File, and clear empties it.
 */
package com.dorvibex.netcash.commons.util.filecache;

import com.dorvibex.netcash.core.error.RemoteFetchException;

import java.io.File;

public interface FileCache {

	void clear() throws RemoteFetchException;

	File getFile(String docId) throws RemoteFetchException;

	boolean exists(String key);

	boolean write(String key, byte[] file);

}
