package com.dorvibex.netcash.presentation.location.view;

import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.locator.presenter.PoiPresenter;

public final class PoiListDialogFragmentInjector {
    public static void injectSession(PoiListDialogFragment instance, LocationHolder userSession) {
        instance.userSession = userSession;
    }

    public static void injectPresenter(PoiListDialogFragment instance, PoiPresenter poiPresenter) {
        instance.poiPresenter = poiPresenter;
    }
}
