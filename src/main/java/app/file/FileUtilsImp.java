/*
 * Implements file helpers over Android APIs: MIME lookup by extension, reading a whole file into
 * memory, resolving a content or document URI to a filesystem path, writing bytes into the storage
 * directory, and splitting a name into base name and extension. getPath picks a lookup by URI
 * authority and scheme and hands provider queries to getDataColumn. I/O errors are logged through
 * the Logger instead of thrown; readBytes then returns null and writeFile still returns its target
 * File.
 */
package app.file;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;

import app.core.log.Logger;
import app.storage.FileStorage;

public class FileUtilsImp implements FileUtils {
    private static String TAG = "FileUtilsImp";
    private final Context contextField;
    private final Logger loggerField;
    private final FileStorage storageField;

    @Inject
    public FileUtilsImp(final Logger logger, final FileStorage storage, final Context context) {
        loggerField = logger;
        storageField = storage;
        this.contextField = context;
    }

    /**
     * Queries the provider for the single _data column and returns the first row's value, or null
     * when the cursor is null or empty; selection and selectionArgs narrow the query, such as
     * _id=? with a media row id.
     */
    private String getDataColumn(Context context, Uri uri, String selection,
                                         String[] selectionArgs) {

        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private boolean isDownloadsDocument(Uri uri) {
        return uri != null && "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private boolean isExternalStorageDocument(Uri uri) {
        return uri != null && "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private boolean isMediaDocument(Uri uri) {
        return uri != null && "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    @Override
    public String getMimeType(final String fileName) {
        String type = null;
        // The extension is the text after the last dot of the URL's last segment, e.g.
        // "a/b/Photo.JPG" gives "JPG", lowercased below so "JPG" and "jpg" map to the same type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);

        if (extension != null) {
            extension = extension.toLowerCase(Locale.ROOT);
            final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            type = mimeTypeMap.getMimeTypeFromExtension(extension);
        }

        return type;
    }

    @Override
    public byte[] readBytes(final File file) {
        byte[] data = null;
        InputStream istream = null;

        try {
            istream = new FileInputStream(file);
            final ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            // Reads in 8 KB chunks and writes only r bytes of each, because a read may fill the
            // buffer partly; read returns -1 at end of stream.
            final byte[] buffer = new byte[8192];
            int r;

            while ((r = istream.read(buffer)) != -1) {
                ostream.write(buffer, 0, r);
            }

            data = ostream.toByteArray();
        } catch (final IOException e) {
            // data is assigned only after the loop finishes, so any read error yields null rather
            // than a partial array.
            loggerField.logError(TAG, e);
        } finally {
            if (istream != null) {
                try {
                    istream.close();
                } catch (final IOException e) {
                    loggerField.logError(TAG, e);
                }
            }
        }

        return data;
    }

    /**
     * Get a file path from a Uri. This will get the path for Storage Access Framework Documents, as well as the _data field for the
     * MediaStore and other file-based ContentProviders.
     */
    @Override
    @TargetApi(19)
    public String getPath(final Uri uri) {
        // Document URIs exist only from API 19; older devices go straight to the content and file
        // scheme checks.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String filePath;

        if (isKitKat && DocumentsContract.isDocumentUri(contextField, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // External storage document ids have the form type:relativePath, e.g.
                // "primary:Download/a.pdf" gives type "primary" and path "Download/a.pdf", joined
                // to the external storage directory; other volumes fall through to the final null.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    return filePath;
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final long rowId;
                try {
                    // A download id must be a numeric row id to append to the public downloads
                    // URI; a non-numeric id ends the lookup with null.
                    rowId = Long.valueOf(id);
                } catch (final NumberFormatException e) {
                    return null;
                }
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        rowId);
                filePath = getDataColumn(contextField, contentUri, null, null);
                return filePath;
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media ids look like "image:42": the prefix picks the MediaStore table and the
                // number is matched against _id, so "image:42" queries Images with _id=42.
                final String[] split = docId.split(":");
                final String type = split[0];

                Uri contentUri = null;
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        break;
                }

                // Prefixes other than image, video and audio have no table, so no query is made.
                if (contentUri == null) {
                    return null;
                }

                final String selection = "_id=?";
                final String[] selectionArgs = { split[1] };

                filePath = getDataColumn(contextField, contentUri, selection, selectionArgs);
                return filePath;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(contextField, uri, null, null);
            return filePath;
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
            return filePath;
        }

        // Reached for unmatched document authorities, non-primary external volumes and any other
        // scheme.
        return null;
    }

    @Override
    public File writeFile(final byte[] data, final String fileName) {
        // The target directory comes from FileStorage; mkdirs also creates missing parents, and a
        // directory that cannot be created shows up as an exception when the stream opens.
        final File directory = new File(storageField.getDirectoryPath());

        if (!directory.exists()) {
            directory.mkdirs();
        }

        final File file = new File(directory, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            fos.write(data);
            fos.flush();
            fos.close();
        } catch (final FileNotFoundException e) {
            loggerField.logError(TAG, e);
        } catch (final IOException e) {
            loggerField.logError(TAG, e);
        } finally {
            // The stream is closed again in finally so it is released when write throws; closing
            // an already closed FileOutputStream does nothing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (final IOException e) {
                    loggerField.logError(TAG, e);
                }
            }
        }

        // The File is returned whether or not the write succeeded, so callers must check the file
        // itself to know the outcome.
        return file;
    }

    /**
     * @return fileName without the part up to and including the last path separator and without its extension.
     *          <p>
     *          E.g. "file.name.txt" for fileName input value will return 'file.name'
     */
    @Override
    public String getBaseName(final String fileName) {
        // Strips everything up to the last slash first, so the dot search below sees only the
        // name: "dir.v2/file.name.txt" becomes "file.name.txt", then "file.name"; ".profile"
        // yields an empty string.
        int index = fileName.lastIndexOf("/");
        String fName = fileName;

        if (index >= 0) {
            fName = fName.substring(index + 1, fName.length());
        }

        index = fName.lastIndexOf(".");

        if (index == -1) {
            return fName;
        } else {
            return fName.substring(0, index);
        }
    }

    /**
     * Should be called with file.name instead of full path + file.name as parameter. Otherwise it will return wrong extension.
     *
     * @return Empty string if there is no extension available.
     */
    @Override
    public String getExtension(final String fileName) {
        // Takes the text after the last dot, e.g. "a.tar.gz" gives "gz", and a trailing dot gives
        // an empty string.
        final int index = fileName.lastIndexOf(".");

        if (index == -1) {
            return "";
        } else {
            return fileName.substring(index + 1);
        }
    }
}
