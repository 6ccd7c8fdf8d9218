package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.core.alert.MessagePresenter;
import com.dorvibex.netcash.di.providers.ActivityViewModule;

/**
 * Child of an activity's component for one view: it builds the message presenter that shows
 * alerts inside the view's container.
 */
public interface ActivityViewComponent extends ActivityViewModule.ActivityViewProvider {
    MessagePresenter getMessagePresenter();

    MessagePresenter build();
}
