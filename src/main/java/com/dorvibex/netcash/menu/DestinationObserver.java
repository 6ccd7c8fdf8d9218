/*
 * Receives menu-ranking events: a reset, a direct destination change, or a shown screen that is
 * mapped to a destination.
 */
package com.dorvibex.netcash.menu;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.navigation2.Destination;

public interface DestinationObserver {
    void reset();

    void onDestinationChanged(Destination destination);

    void onScreenShown(PresenterLifecycle presenter);
}
