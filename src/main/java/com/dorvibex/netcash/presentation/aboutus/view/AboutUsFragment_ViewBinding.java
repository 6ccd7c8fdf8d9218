/*
 * Connects AboutUsFragment's four view fields to views found by id in a given root, and clears
 * them again on unbind. Each lookup is required, so a layout missing one of the ids fails in the
 * constructor instead of leaving a null field.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
    private AboutUsFragment fragment;

    public AboutUsFragment_ViewBinding(AboutUsFragment fragment, View source) {
        this.fragment = fragment;

        fragment.pnl12Item = Utils.findRequiredView(source, R.id.pnl12Item, "field 'pnl12Item'");
        // Three fields are checked as LinearLayout, while pnl12Item is taken as a plain View.
        fragment.otherInformationLinearLayout = Utils.findRequiredViewAsType(source, R.id.otherInformationLinearLayout, "field 'otherInformationLinearLayout'", LinearLayout.class);
        fragment.buttonGroupsComponent = Utils.findRequiredViewAsType(source, R.id.buttonGroupsComponent, "field 'buttonGroupsComponent'", LinearLayout.class);
        fragment.socialMediaContainer = Utils.findRequiredViewAsType(source, R.id.fragment_app_info_social_buttons_container, "field 'socialMediaContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AboutUsFragment target = fragment;

        // A second unbind finds fragment already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment = null;

        target.pnl12Item = null;
        target.otherInformationLinearLayout = null;
        target.buttonGroupsComponent = null;
        target.socialMediaContainer = null;
    }
}
