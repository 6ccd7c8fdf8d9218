/*
 * Adds to the PoiListView presenter lifecycle the single action of choosing a POI from the list.
 */
package com.dorvibex.netcash.locator.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.presentation.location.view.PoiListView;

public interface PoiPresenter extends PresenterLifecycle<PoiListView> {
    void selectPoi(Poi poi);
}
