/*
 * Contract for a view that a presenter drives to show a titled dialog, key-value details, or close
 * itself.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Map;

public interface AccountMapView extends PresenterView {
    void showDialog(String title, String message);

    void showDetails(Map<String, String> details);

    void dismiss();
}
