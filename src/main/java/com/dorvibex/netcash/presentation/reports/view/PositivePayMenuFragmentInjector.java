/*
 * Four static setters fill a PositivePayMenuFragment with a SessionManager kept in userProfile, a
 * ReportMenuPresenter, a ResourceProvider and a SubMenuItemRender. Each writes one distinct field
 * of the given instance without checks, so order is free and a repeat call replaces the value.
 */
package com.dorvibex.netcash.presentation.reports.view;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.reports.presenter.ReportMenuPresenter;

public final class PositivePayMenuFragmentInjector {
    public static void setNavigator(PositivePayMenuFragment instance, SessionManager navigator) {
        instance.userProfile = navigator;
    }

    public static void setViewModel(PositivePayMenuFragment instance, ReportMenuPresenter viewModel) {
        instance.presenter = viewModel;
    }

    public static void setStringProvider(PositivePayMenuFragment instance, ResourceProvider presenter) {
        instance.stringProvider = presenter;
    }

    public static void setSubMenuRender(PositivePayMenuFragment instance, SubMenuItemRender subMenuRender) {
        instance.subMenuRenderer = subMenuRender;
    }
}
