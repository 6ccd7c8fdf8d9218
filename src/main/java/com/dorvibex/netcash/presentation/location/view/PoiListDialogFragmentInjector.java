/*
 * Static setters assigning PoiListDialogFragment's package-private @Inject fields, the
 * LocationHolder and the PoiPresenter, one dependency per method.
 */
package com.dorvibex.netcash.presentation.location.view;

import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.locator.presenter.PoiPresenter;

public final class PoiListDialogFragmentInjector {
    public static void injectSelectionStore(PoiListDialogFragment instance, LocationHolder selectionStore) {
        instance.selectionStore = selectionStore;
    }

    public static void injectPresenter(PoiListDialogFragment instance, PoiPresenter poiPresenter) {
        instance.poiPresenter = poiPresenter;
    }
}
