package com.dorvibex.netcash.di.factory.pdf;

import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;

// Exposes the implementation through its interface type for injection.
public class SettingsBindingModule {
    /**
     * Package-private, so only callers in this package can use this binding.
     */
    PdfRequest bindConfig(PdfExporter pdfExporter) {
        return pdfExporter;
    }
}
