/*
 * Looks up the buttons container in the fragment's view and writes it into socialButtonsContainer,
 * throwing if the view is missing or is not a LinearLayout. unbind clears that field and can run
 * only once; a second call throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ShareAppFragment_ViewBinding implements Unbinder {
    private ShareAppFragment target;

    public ShareAppFragment_ViewBinding(ShareAppFragment target, View source) {
        this.target = target;

        target.socialButtonsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_share_app_buttons_container, "field 'socialButtonsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareAppFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.socialButtonsContainer = null;
    }
}
