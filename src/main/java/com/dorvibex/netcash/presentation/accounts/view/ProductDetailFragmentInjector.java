/*
 * Static setters that fill eight collaborator fields of a ProductDetailFragment: four item
 * renders, the session manager, the presenter, a dialog presenter and a sharing service. Each
 * method assigns its argument directly to its field, replacing any earlier value with no null
 * check. No setter reads another field, so calls can come in any order. The fields are written
 * from this class, so they must be visible within the package.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.accounts.presenter.AccountDetailContract;
import com.dorvibex.netcash.presentation.accounts.view.items.ProductDetailHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;

public final class ProductDetailFragmentInjector {
    public static void injectEmptyItemRender(ProductDetailFragment receiver, EmptyItemRender emptyItemRender) {
        receiver.emptyItemRender = emptyItemRender;
    }

    /**
     * The SessionManager is stored as sessionManager here, while AccountsFragment takes the same
     * type under the name userSession.
     */
    public static void injectSessionManager(ProductDetailFragment receiver, SessionManager sessionManager) {
        receiver.sessionManager = sessionManager;
    }

    /**
     * The AccountDetailContract goes into presenter. The field, not the type name, decides where it
     * lands.
     */
    public static void injectPresenter(ProductDetailFragment receiver, AccountDetailContract presenter) {
        receiver.presenter = presenter;
    }

    public static void injectProductDetailHeaderRender(ProductDetailFragment receiver, ProductDetailHeaderRender productDetailHeaderRender) {
        receiver.productDetailHeaderRender = productDetailHeaderRender;
    }

    public static void injectDialogPresenter(ProductDetailFragment receiver, DialogPresenter dialogPresenter) {
        receiver.dialogPresenter = dialogPresenter;
    }

    public static void injectSharingService(ProductDetailFragment receiver, SharingService sharingService) {
        receiver.sharingService = sharingService;
    }

    public static void injectSortableHeaderRender(ProductDetailFragment receiver, SortableHeaderRender sortableHeaderRender) {
        receiver.sortableHeaderRender = sortableHeaderRender;
    }

    public static void injectTransactionItemRender(ProductDetailFragment receiver, TransactionItemRender transactionItemRender) {
        receiver.transactionItemRender = transactionItemRender;
    }
}
