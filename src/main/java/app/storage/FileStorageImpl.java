package app.storage;

import android.content.Context;

import app.core.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps files under a folder of the given name inside the app's private files and cache folders.
 */
public class FileStorageImpl implements FileStorage {
    private static final String TAG = "FileStorageImpl";

    private final Context context;
    private final Logger logger;
    private final String name;

    public FileStorageImpl(Context context, Logger logger, String name) {
        this.context = context;
        this.logger = logger;
        this.name = name;
    }

    @Override
    public String getDirectoryPath() {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }

    @Override
    public String getDirectory() {
        return getDirectoryPath();
    }

    @Override
    public File getCacheDirectory() {
        return new File(context.getCacheDir(), name);
    }

    @Override
    public File createFile(byte[] data) {
        final File directory = new File(getDirectoryPath());
        directory.mkdirs();

        FileOutputStream fos = null;
        try {
            final File file = File.createTempFile("file", null, directory);
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return file;
        } catch (IOException e) {
            logger.logError(TAG, e);
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    logger.logError(TAG, e);
                }
            }
        }
    }
}
