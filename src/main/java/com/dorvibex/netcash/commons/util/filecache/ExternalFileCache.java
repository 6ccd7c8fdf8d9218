/*
 * Disk-backed FileCache built on DiskLruCache in the FileStorage cache directory. Entries are byte
 * arrays under string keys, with one value each at index 0. write copies bytes in through an
 * editor, getFile reads a snapshot into memory and hands it to FileStorage to build a File, and
 * clear deletes the cache and reopens it. exists, write and getFile reopen the cache first when
 * diskCache is null.
 */
package com.dorvibex.netcash.commons.util.filecache;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import com.jakewharton.disklrucache.DiskLruCache;

import app.core.log.Logger;
import app.storage.FileStorage;

import com.dorvibex.netcash.core.error.RemoteFetchException;

public class ExternalFileCache  implements FileCache {

	private final FileStorage fileStorage;
	private final Logger logger;
	private DiskLruCache diskCache;
	/**
	 * Kept so that clear and the lazy reopen use the same size limit as the constructor.
	 */
	private int maxSize;

	@Inject
	public ExternalFileCache(FileStorage fileStorage, Logger logger, int maxSize) {
		this.fileStorage = fileStorage;
		this.logger = logger;
		this.maxSize = maxSize;
		createCache(maxSize);
	}

	private void createCache(int maxSize) {
		try {
			// Opened with app version 1 and one value per entry, so every stream uses index 0.
			this.diskCache = DiskLruCache.open(fileStorage.getCacheDirectory(), 1, 1, maxSize);
		} catch (IOException e) {
			// On failure the error is only logged and diskCache keeps its previous value, which is
			// null at construction.
			logger.logMessage("ExternalFileCacheImp", "Error creating DiskFileCache");
		}
	}


	/**
	 * Metodo que a partir del stream del archivo, lo convierte en un byte array
	 * @return byte array
	 * @throws IOException
	 */
	private byte[] readStream(InputStream inputStream) throws IOException {
		byte[] imageData = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		try {
			byteArrayOutputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			// Copies the input in 1024-byte chunks until read returns -1.
			while ((len = inputStream.read(buffer)) != -1) {
				byteArrayOutputStream.write(buffer, 0, len);
			}
			imageData = byteArrayOutputStream.toByteArray();
		} finally {
			try {
				if (byteArrayOutputStream != null)
					byteArrayOutputStream.close();
			} catch (Exception e) {
				logger.logError("ExternalFileCacheImp", e);
			}
		}
		return imageData;
	}

	private boolean writeStream(byte[] data, DiskLruCache.Editor editor) throws IOException {
		boolean writeSuccess = false;
		OutputStream out = null;
		OutputStream bufferedOut = null;
		try {
			out = editor.newOutputStream(0);
			bufferedOut = new BufferedOutputStream(out, 1024);
			bufferedOut.write(data);
			bufferedOut.flush();

		} finally {
			try {
				if (bufferedOut != null)
					bufferedOut.close();
				if (out != null)
					out.close();
				// Reached only if both closes succeed. An exception from write or flush still
				// propagates to the caller after this block runs.
				writeSuccess = true;
			} catch (IOException ioException) {
				logger.logError("ExternalFileCacheImp", ioException);
			}
		}
		return writeSuccess;

	}


	@Override
	public void clear() throws RemoteFetchException {
		try {
			if (diskCache != null)
				this.diskCache.delete();
			createCache(maxSize);
		} catch (IOException e) {
			logger.logMessage("ExternalFileCacheImp", "Error invalidating DiskFileCache");
			// Only delete can throw here, because createCache logs its own IOException.
			throw new RemoteFetchException();
		}
	}

	@Override
	public File getFile(String key) throws RemoteFetchException {
		DiskLruCache.Snapshot snapshot = null;
		byte[] data = new byte[0];

		if(diskCache == null) createCache(maxSize);

		try {

			snapshot = diskCache.get(key);

			if (snapshot != null) {
				InputStream input = snapshot.getInputStream(0);
				if (input != null)
					data = readStream(input);
			} else {
				// A missing key is reported the same way as a read error.
				throw new RemoteFetchException();
			}
		} catch (IOException e) {
			logger.logError("ExternalFileCacheImp", e);
			throw new RemoteFetchException();

		} finally {
			if (snapshot != null)
				snapshot.close();
		}

		// If the snapshot had no input stream, createFile receives an empty array.
		return fileStorage.createFile(data);
	}

	@Override
	public boolean exists(String key) {
		DiskLruCache.Snapshot snapshot = null;
		boolean fileExists = false;

		try {
			if(diskCache == null) createCache(maxSize);
			snapshot = diskCache.get(key);

			// A non-null snapshot is enough to count as existing. An IOException is logged and
			// reported as false.
			if (snapshot != null)
				fileExists = true;

		} catch (IOException e) {
			logger.logError("ExternalFileCacheImp", e);

		} finally {
			if (snapshot != null)
				snapshot.close();
		}

		return fileExists;
	}

	@Override
	public boolean write(String key, byte[] file) {
		boolean writeSuccess = false;

		DiskLruCache.Editor editor = null;
		try {
			if(diskCache == null) createCache(maxSize);
			editor = diskCache.edit(key);
			// writeStream returns false when closing a stream failed, and the edit is then
			// discarded through abort.
			if(writeStream(file, editor)){ // data written successfully
				diskCache.flush();
				editor.commit();
				writeSuccess = true;
			}else{
				editor.abort();			
			}
		} catch (IOException e) {
			logger.logMessage("ExternalFileCacheImp", "Error writing file in DiskFileCache");
			// editor stays null if edit itself threw. A failing abort is only logged, and write
			// still returns false.
			if (editor != null) {
				try {
					editor.abort();
				} catch (Exception abortException) {
					logger.logError("ExternalFileCacheImp", abortException);
				}
			}
		}

		return writeSuccess;
	}


}
