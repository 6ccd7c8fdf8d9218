/*
 * Supplies a UserAdministrationDevicesFragment with its two item renders and a presenter typed as
 * UserDevicesView. Each setter assigns one fragment field directly, with no check and no required
 * order between calls.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.UserDevicesView;
import com.dorvibex.netcash.presentation.administration.users.view.items.DeviceItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class DevicesFragmentInjector {
    public static void setDeviceItemRender(UserAdministrationDevicesFragment target, DeviceItemRender deviceItemRender) {
        target.deviceItemRender = deviceItemRender;
    }

    public static void setEmptyItemRender(UserAdministrationDevicesFragment target, EmptyItemRender emptyItemRender) {
        target.emptyItemRender = emptyItemRender;
    }
    /**
     * The fragment's presenter field must accept a UserDevicesView for this assignment to compile.
     */
    public static void setPresenter(UserAdministrationDevicesFragment target, UserDevicesView presenter) {
        target.presenter = presenter;
    }

}
