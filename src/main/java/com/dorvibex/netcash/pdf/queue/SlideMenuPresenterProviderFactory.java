/*
 * Supplies PdfQueuePresenter instances in two ways. The static create passes its thirteen
 * arguments straight to the presenter constructor in the same order. The Provider entry point get
 * builds a presenter with none of those dependencies supplied.
 */
package com.dorvibex.netcash.pdf.queue;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.pdf.mapper.DocumentQueueListMapper;
import com.dorvibex.netcash.pdf.mapper.LockboxDetailListMapper;
import com.dorvibex.netcash.pdf.mapper.PaymentSecureListMapper;
import com.dorvibex.netcash.pdf.mapper.ProductTransactionListMapper;
import com.dorvibex.netcash.pdf.mapper.StopPaymentListMapper;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Holds no fields, so get and create can be called any number of times, and each call constructs a
 * separate presenter.
 */
public final class SlideMenuPresenterProviderFactory implements Provider<PdfQueuePresenter> {
    @Override
    public PdfQueuePresenter get() {
        // Every one of the thirteen constructor parameters receives null here, so the returned
        // presenter has no host, navigator, data, mappers, handler or request set; create is the
        // path that supplies them.
        return new PdfQueuePresenter(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static PdfQueuePresenter create(PresenterHost presenterHost, ActivityNavigator navigator, ResourceProvider resources, DocumentsQueueOperativeData data, ApproveReviewPdfBuilder pdfBuilder, SessionManager sessionManager, LockboxDetailListMapper mapper, PaymentSecureListMapper secure, StopPaymentListMapper stopPayment, DocumentQueueListMapper mapper2, ProductTransactionListMapper productTransactionListMapper, ActionHandler actionHandler, PdfRequest pdfRequest) {
        // Arguments go through in the constructor's own order, and create is static, so a caller
        // can build a presenter without holding a factory instance.
        return new PdfQueuePresenter(presenterHost, navigator, resources, data, pdfBuilder, sessionManager, mapper, secure, stopPayment, mapper2, productTransactionListMapper, actionHandler, pdfRequest);
    }
}
