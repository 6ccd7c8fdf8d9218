package com.dorvibex.netcash.presentation.accounts.view;

import app.core.resources.ResourceProvider;
import app.shared.core.text.StringProvider;

import com.dorvibex.netcash.feature.accounts.presenter.TransactionDetailPresenter;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionDetailHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

/**
 * Assigns TransactionDetailFragment's fields directly, so they must stay non-private in this
 * package. Repeated calls overwrite without null checks.
 */
public final class TransactionDetailFragmentInjector {
    public static void injectStringProvider(TransactionDetailFragment receiver, StringProvider stringProvider) {
        receiver.stringProvider = stringProvider;
    }

    /**
     * The ResourceProvider is stored in the field named tracker, matching the parameter name.
     */
    public static void injectTracker(TransactionDetailFragment receiver, ResourceProvider tracker) {
        receiver.tracker = tracker;
    }

    public static void injectPresenter(TransactionDetailFragment receiver, TransactionDetailPresenter presenter) {
        receiver.presenter = presenter;
    }

    public static void injectHeaderRender(TransactionDetailFragment receiver, TransactionDetailHeaderRender headerRender) {
        receiver.headerRender = headerRender;
    }

    public static void injectMenuItemRender(TransactionDetailFragment receiver, SubMenuItemRender menuItemRender) {
        receiver.menuItemRender = menuItemRender;
    }
}
