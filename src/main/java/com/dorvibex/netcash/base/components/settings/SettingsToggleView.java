package com.dorvibex.netcash.base.components.settings;

import android.content.Context;

/**
 * Settings option that switches something on or off: its title over its current state. A click
 * opens the screen where the state is changed.
 */
public class SettingsToggleView extends SettingsRowView {

    public SettingsToggleView(Context context) {
        super(context);
    }
}
