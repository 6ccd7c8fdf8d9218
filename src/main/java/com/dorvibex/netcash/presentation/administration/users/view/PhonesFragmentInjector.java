/*
 * Assigns a UserAdministrationPhonesFragment its DeviceIdentity, SubMenuItemRender and
 * ServicesListView presenter through three static field writes.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.ServicesListView;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.context.DeviceIdentity;

public final class PhonesFragmentInjector {
    /**
     * setAdapter takes a DeviceIdentity and stores it in callNavigator; no adapter is involved.
     */
    public static void setAdapter(UserAdministrationPhonesFragment target, DeviceIdentity callNavigator) {
        target.callNavigator = callNavigator;
    }

    public static void setSubMenuItemRender(UserAdministrationPhonesFragment target, SubMenuItemRender listAdapter) {
        target.subMenuItemRender = listAdapter;
    }

    public static void setPresenter(UserAdministrationPhonesFragment target, ServicesListView presenter) {
        target.presenter = presenter;
    }
}
