/*
 * Writes base64-encoded PDF content into the storage directory and hands files to an external
 * viewer through a FileProvider content URI. saveFile decodes the data, ensures the directory
 * exists, and writes only when the target file is absent. openPdf launches an ACTION_VIEW intent
 * with read access granted. Failures while writing are logged and the File is returned regardless.
 */
package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import app.core.log.Logger;
import app.storage.FileStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class PdfUtilsImp implements PdfUtils {
    private final Context context;
    private final String fileName;
    private final Logger logger;
    private final FileStorage storage;

    private static String logTag = PdfUtilsImp.class.getSimpleName();

    private static String pdfMimeType = "application/pdf";

    @Inject
    public PdfUtilsImp(Logger logger,
                       FileStorage storage,
                       String fileName,
                       Context context) {
        this.logger = logger;
        this.storage = storage;
        this.fileName = fileName;
        this.context = context;
    }

    @Override
    public File saveFile(String value,String id,String name) {
        // Decoding happens before any file or directory is touched.
        byte[] t = Base64.decode(value,Base64.DEFAULT);
        File file = new File(storage.getDirectoryPath());
        if (!file.exists()) {
            // The mkdirs result is ignored; if the directory still does not exist, opening the
            // stream throws FileNotFoundException, which is logged below.
            file.mkdirs();
        }
        // A null or empty name falls back to the injected default file name.
        if (TextUtils.isEmpty(name)) {
            name = fileName;
        }

        File pdf = new File(file, name);

        try {
            // An existing file is kept unchanged, so saving new content under the same name
            // returns the old file.
            if (!pdf.exists()) {
                FileOutputStream fop = new FileOutputStream(pdf);
                try {
                    fop.write(t);
                    fop.flush();
                } finally {
                    // Closing in finally releases the stream even when write or flush throws.
                    fop.close();
                }
            }
        } catch (FileNotFoundException e) {
            logger.logError(logTag, e);
        } catch (IOException ee) {
            logger.logError(logTag, ee);
        }
        // Returned even when writing failed, so the file may not exist.
        return pdf;
    }

    @Override
    public void openPdf(File file, String authority) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required when starting an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // file, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        intent.setDataAndType(uri,pdfMimeType);
        // Grants the receiving viewer read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri,pdfMimeType);
        // Throws ActivityNotFoundException if no installed app handles this type.
        context.startActivity(intent);
    }
}
