package com.dorvibex.netcash.ui.helpers;

import android.view.View;

/**
 * Sets the action of a detail row. A row without an action does not take taps.
 */
public class ItemActions {

    public static void setAction(View item, View.OnClickListener action) {
        item.setOnClickListener(action);
        item.setClickable(action != null);
    }
}
