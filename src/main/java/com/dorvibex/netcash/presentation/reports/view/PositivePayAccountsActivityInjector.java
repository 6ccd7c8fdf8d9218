/*
 * Static setters that attach an empty-state render, an account item render and a PositivePayView
 * to a PositivePayAccountsActivity. Each sets a different field directly, so no call order is
 * required.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.PositivePayView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountItemRender;

public final class PositivePayAccountsActivityInjector {
    public static void setEmptyItemRender(PositivePayAccountsActivity instance, EmptyItemRender emptyItemRender) {
        instance.emptyItemRender = emptyItemRender;
    }

    public static void setAccountItemRender(PositivePayAccountsActivity instance, PositivePayAccountItemRender accountItemRender) {
        // The PositivePayAccountItemRender goes into the field named itemRender.
        instance.itemRender = accountItemRender;
    }

    public static void setAccountPresenter(PositivePayAccountsActivity instance, PositivePayView accountPresenter) {
        instance.presenter = accountPresenter;
    }
}
