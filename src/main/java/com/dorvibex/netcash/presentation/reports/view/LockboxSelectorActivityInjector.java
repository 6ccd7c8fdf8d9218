/*
 * Static setters that give a LockboxSelectorActivity its empty-state render, its lockbox item
 * render and its AccountSelectPresenter by direct field assignment. Each touches a different
 * field, so order is free and the last call wins.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.AccountSelectPresenter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.SimpleLockboxItemRender;

public final class LockboxSelectorActivityInjector {
    public static void setEmptyItemRender(LockboxSelectorActivity instance, EmptyItemRender emptyItemRender) {
        instance.emptyItemRender = emptyItemRender;
    }

    public static void setSelectorPresenter(LockboxSelectorActivity instance, AccountSelectPresenter selectorPresenter) {
        // The AccountSelectPresenter goes into the field named presenter.
        instance.presenter = selectorPresenter;
    }

    public static void setLockboxItemRender(LockboxSelectorActivity instance, SimpleLockboxItemRender lockboxItemRender) {
        instance.lockboxItemRender = lockboxItemRender;
    }
}
