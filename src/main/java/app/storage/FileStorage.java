package app.storage;

import java.io.File;

/**
 * The app's own folders for saved files (PDFs, exports) and for the file cache.
 */
public interface FileStorage {
    /**
     * @return path of the folder where files are saved; it may not exist yet
     */
    String getDirectoryPath();

    /**
     * Same folder as getDirectoryPath.
     */
    String getDirectory();

    /**
     * @return the folder for cached files
     */
    File getCacheDirectory();

    /**
     * Writes the bytes to a new file in the folder of getDirectoryPath.
     * @return the file, or null if it could not be written
     */
    File createFile(byte[] data);
}
