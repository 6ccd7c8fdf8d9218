/*
 * Assigns injected dependencies straight into MessageDestinationSelectorActivity's fields, one
 * static setter per field. Values are stored as given, without checks.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.compose.MessageSelectionView;
import com.dorvibex.netcash.presentation.messages.view.items.MessageDestinationItemRender;

public final class MessageDestinationSelectorInjector {

    public static void setItemRender(MessageDestinationSelectorActivity activity, MessageDestinationItemRender renderItemRender) {
        activity.itemRender = renderItemRender;
    }

    /**
     * The MessageSelectionView argument is what the activity keeps as its presenter.
     */
    public static void setPresenter(MessageDestinationSelectorActivity activity, MessageSelectionView messageView) {
        activity.presenter = messageView;
    }
}
