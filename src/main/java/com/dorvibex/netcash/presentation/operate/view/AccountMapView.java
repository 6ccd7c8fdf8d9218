package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.core.ui.mvp.view.MvpView;

import java.util.Map;

/**
 * View contract for a dialog, a key-to-value details map, and dismissal.
 */
public interface AccountMapView extends MvpView {
    void showDialog(String title, String message);

    void showDetails(Map<String, String> details);

    void dismiss();
}
