/*
 * ButterKnife Unbinder for ContactUsFragment. The constructor looks up the title view and the
 * locations container in the source view, failing if either id is missing or has the wrong type.
 * unbind clears both fields again.
 */
package com.dorvibex.netcash.presentation.contactus.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
        this.target = target;
        target.locationsTitle = Utils.findRequiredViewAsType(source, R.id.fragment_contact_us_phone_title, "field 'locationsTitle'", CustomTextView.class);
        target.locationsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_contact_us_locations_container, "field 'locationsContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ContactUsFragment target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.locationsTitle = null;
        target.locationsContainer = null;
    }
}
