/*
 * Static setters that fill PaymentConfirmationFragment's five @Inject fields (productCatalog,
 * presenter, transferData, headerItemRender, transferDetails) by direct assignment without checks.
 * onViewCreated and buildTrackingEvent read transferData, transferDetails and productCatalog, so
 * those three must be set before the fragment's view is created.
 */
package com.dorvibex.netcash.presentation.operate.view.confirmation;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.payment.confirmation.ConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.items.TransferHeaderItemRender;

public final class PaymentConfirmationFragmentInjector {
    public static void setProductCatalog(PaymentConfirmationFragment fragment, SessionManager productCatalog) {
        fragment.productCatalog = productCatalog;
    }

    public static void setPresenter(PaymentConfirmationFragment fragment, ConfirmationView presenter) {
        fragment.presenter = presenter;
    }

    public static void setTransferData(PaymentConfirmationFragment fragment, CustomerDetails transferData) {
        fragment.transferData = transferData;
    }

    public static void setHeaderItemRender(PaymentConfirmationFragment fragment, TransferHeaderItemRender headerItemRender) {
        fragment.headerItemRender = headerItemRender;
    }

    public static void setTransferDetails(PaymentConfirmationFragment fragment, SessionHolder transferDetails) {
        fragment.transferDetails = transferDetails;
    }
}
