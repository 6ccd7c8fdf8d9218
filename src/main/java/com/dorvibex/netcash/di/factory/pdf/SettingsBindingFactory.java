/*
 * Static helper that hands a PdfExporter to SettingsBindingModule.bindConfig, which returns it
 * unchanged as a PdfRequest, and throws NullPointerException when that result is null.
 */
package com.dorvibex.netcash.di.factory.pdf;

import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import dagger.internal.Preconditions;

public final class SettingsBindingFactory {
    public static PdfRequest provideConfig(SettingsBindingModule settingsBindingModule, PdfExporter pdfExporter) {
        return (PdfRequest) Preconditions.checkNotNull(settingsBindingModule.bindConfig(pdfExporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
