/*
 * Inflates the option menu layout and exposes its container so callers can place content there;
 * the notification badge starts hidden.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorvibex.netcash.R;

public class OptionMenuView extends FrameLayout {

    private CircularBadge notifyBadge;
    private RelativeLayout containerLayout;

    public OptionMenuView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is false, so the inflated tree is not added as a child of this view here;
        // it is reached only through getContainerFrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.component_option_menu, this, false);
        containerLayout = (RelativeLayout) view.findViewById(R.id.containerFrameLayout);

        notifyBadge = (CircularBadge) view.findViewById(R.id.notifyCircularBadge);
        notifyBadge.setVisibility(GONE);
    }

    public RelativeLayout getContainerFrameLayout() {
        return containerLayout;
    }
}
