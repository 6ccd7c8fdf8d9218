package com.dorvibex.netcash.di.factory.pdf;

import com.dorvibex.netcash.pdf.queue.PdfQueuePresenter;
import com.dorvibex.netcash.pdf.queue.PdfQueueView;

// Exposes the implementation through its interface type for injection.
public class ConfigBindingModule {
    /**
     * Package-private, so only callers in this package reach this binding.
     */
    PdfQueueView bindValidation(PdfQueuePresenter pdfQueuePresenter) {
        return pdfQueuePresenter;
    }
}
