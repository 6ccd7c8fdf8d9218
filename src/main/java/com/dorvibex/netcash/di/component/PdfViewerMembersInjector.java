/*
 * Declares the single injection method for the PDF viewer fragment.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.pdf.view.PdfViewerFragment;

public interface PdfViewerMembersInjector {
    void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);
}
