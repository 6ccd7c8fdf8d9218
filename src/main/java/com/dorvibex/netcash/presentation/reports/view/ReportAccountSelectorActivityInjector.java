/*
 * Static setters that hand a ReportAccountSelectorActivity its empty-state render, its account
 * item render and a ReportDetailContract. Each assigns one distinct field with no checks, so order
 * does not matter and the last value wins.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.ReportDetailContract;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class ReportAccountSelectorActivityInjector {
    public static void setEmptyItemRender(ReportAccountSelectorActivity instance, EmptyItemRender emptyItemRender) {
        instance.emptyItemRender = emptyItemRender;
    }

    public static void setAccountItemRender(ReportAccountSelectorActivity instance, AccountSimpleItemRender accountItemRender) {
        instance.accountItemRender = accountItemRender;
    }

    public static void setAccountPresenter(ReportAccountSelectorActivity instance, ReportDetailContract accountPresenter) {
        // The ReportDetailContract is stored under presenter.
        instance.presenter = accountPresenter;
    }
}
