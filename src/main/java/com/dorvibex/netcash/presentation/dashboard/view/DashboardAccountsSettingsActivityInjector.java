/*
 * Hands a DashboardAccountsSettingsActivity its two item renderers, its presenter and its string
 * resolver. There is one static method per field, and each writes the activity's field directly,
 * so those fields must stay visible to this package. Nothing is checked, so passing null simply
 * clears the field.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.dashboard.daterange.AccountSelectionView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;

import app.core.resources.ResourceProvider;

public final class DashboardAccountsSettingsActivityInjector {

    /**
     * Setters may be called in any order and repeated; the last call wins.
     */
    public static void injectEmptyItemRender(DashboardAccountsSettingsActivity activity, EmptyItemRender emptyItemRender) {
        activity.emptyItemRender = emptyItemRender;
    }

    public static void injectAccountItemRender(DashboardAccountsSettingsActivity activity, DashboardSettingsAccountItemRender itemRender) {
        activity.itemRender = itemRender;
    }

    public static void injectPresenter(DashboardAccountsSettingsActivity activity, AccountSelectionView presenter) {
        activity.presenter = presenter;
    }

    public static void injectStringResolver(DashboardAccountsSettingsActivity activity, ResourceProvider stringResolver) {
        activity.stringResolver = stringResolver;
    }
}
