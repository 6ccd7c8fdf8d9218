/*
 * Links an ArpTypeItemRender's checkbox and name fields to the views with those ids inside a row
 * view, and clears the links again on unbind.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ArpTypeItemRender_ViewBinding implements Unbinder {
    private ArpTypeItemRender target;

    public ArpTypeItemRender_ViewBinding(ArpTypeItemRender target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when source has no view with this id or the view has
        // another type, so the row layout must contain both views.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.arp_report_type_item_checkbox, "field 'checkbox'", CustomCheckBox.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.arp_report_type_item_name, "field 'name'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ArpTypeItemRender target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.name = null;
    }
}
