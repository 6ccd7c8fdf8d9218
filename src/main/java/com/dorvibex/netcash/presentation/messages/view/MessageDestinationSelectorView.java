/*
 * Contract the destination selector screen offers its presenter: show a plain text message, or
 * show the list of selectable destinations.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.transfer.history.model.Selectable;

import java.util.List;

public interface MessageDestinationSelectorView extends PresenterView {
    void showMessage(String message);

    void showDestinations(List<Selectable> items);
}
