/*
 * Callbacks a presenter uses to drive the POI list dialog: list contents, progress, alerts and
 * errors, closing it, and opening branch or map details for one Poi.
 */
package com.dorvibex.netcash.presentation.location.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.List;

public interface PoiListView extends PresenterView {
    void showPois(List<Poi> pois);
    void showBranchDetail(Poi poi);
    void showProgress();
    void showAlert(String message, String title);
    void showError(String message);
    void dismiss();
    void hideProgress();
    void showPoiMapDetail(Poi poi);
}
