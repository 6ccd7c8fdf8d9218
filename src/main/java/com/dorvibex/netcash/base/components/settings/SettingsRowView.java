package com.dorvibex.netcash.base.components.settings;

import android.content.Context;
import android.widget.LinearLayout;

import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * One option of the settings list: its title over its current value. The whole row is the click
 * target.
 */
public class SettingsRowView extends LinearLayout {

    private final CustomTextView titleView;
    private final CustomTextView valueView;

    public SettingsRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        titleView = new CustomTextView(context);
        valueView = new CustomTextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }
}
