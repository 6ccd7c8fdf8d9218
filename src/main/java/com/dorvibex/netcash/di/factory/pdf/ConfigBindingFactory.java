/*
 * Static helper that passes a PdfQueuePresenter through ConfigBindingModule.bindValidation, which
 * returns that same presenter typed as PdfQueueView, and throws NullPointerException if the result
 * is null.
 */
package com.dorvibex.netcash.di.factory.pdf;

import com.dorvibex.netcash.pdf.queue.PdfQueuePresenter;
import com.dorvibex.netcash.pdf.queue.PdfQueueView;
import dagger.internal.Preconditions;

public final class ConfigBindingFactory {
    public static PdfQueueView provideValidation(ConfigBindingModule configBindingModule, PdfQueuePresenter pdfQueuePresenter) {
        return (PdfQueueView) Preconditions.checkNotNull(configBindingModule.bindValidation(pdfQueuePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
