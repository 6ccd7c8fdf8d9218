package app.file;

import android.net.Uri;

import java.io.File;

public interface FileUtils {
    /**
     * An extension-dependant MIME type of a file by using {@link android.webkit.MimeTypeMap} or <code>null</code> if
     * unknown.
     */
    String getMimeType(String fileName);

    /**
     * Reads the whole file into memory.
     */
    byte[] readBytes(File file);

    /**
     * Resolves a content or file Uri to a file-system path, or null.
     */
    String getPath(Uri uri);

    /**
     * The target directory will be created if it does not exist.
     *
     * @return The file the data is written to.
     */
    File writeFile(byte[] data, String fileName);

    String getBaseName(String fileName);

    String getExtension(String fileName);
}
