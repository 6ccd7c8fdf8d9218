/*
 * Contract for saving base64 PDF data to a file and opening a file in a viewer.
 */
package app.pdf;

import java.io.File;

public interface PdfUtils {
    File saveFile(String value, String id, String name);

    void openPdf(File file, String authority);
}
