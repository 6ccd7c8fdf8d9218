/*
 * Static setters that fill five fields of a TransactionDetailFragment: a string provider, a
 * clipboard writer, the presenter and two renders. Each assigns its argument directly, replacing
 * any earlier value, with no null check and no required order.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import app.clip.android.ClipboardWriter;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.accounts.presenter.ProductDetailView;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionDetailHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

public final class TransactionDetailFragmentInjector {
    /**
     * A ResourceProvider is stored under the name stringProvider; AccountsFragment takes the same
     * type as resourceProvider.
     */
    public static void injectStringProvider(TransactionDetailFragment receiver, ResourceProvider stringProvider) {
        receiver.stringProvider = stringProvider;
    }

    public static void injectClipboardWriter(TransactionDetailFragment receiver, ClipboardWriter clipboardWriter) {
        receiver.clipboardWriter = clipboardWriter;
    }

    /**
     * The ProductDetailView argument goes into the field presenter.
     */
    public static void injectPresenter(TransactionDetailFragment receiver, ProductDetailView presenter) {
        receiver.presenter = presenter;
    }

    public static void injectHeaderRender(TransactionDetailFragment receiver, TransactionDetailHeaderRender headerRender) {
        receiver.headerRender = headerRender;
    }

    public static void injectMenuItemRender(TransactionDetailFragment receiver, SubMenuItemRender menuItemRender) {
        receiver.menuItemRender = menuItemRender;
    }
}
