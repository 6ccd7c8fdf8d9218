/*
 * Ties the four view fields of SimpleLockboxItemRender to the views with those ids in a row view,
 * and drops the links on unbind.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SimpleLockboxItemRender_ViewBinding implements Unbinder {
    private SimpleLockboxItemRender target;

    public SimpleLockboxItemRender_ViewBinding(SimpleLockboxItemRender target, View source) {
        this.target = target;

        // Each required lookup fails when the id is missing from source or the view has a
        // different type. The lockbox row layout must therefore contain the checkbox, both text
        // views and the container.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.lockbox_simple_item_checkbox, "field 'checkbox'", CustomCheckBox.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.lockbox_simple_item_name, "field 'name'", CustomTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.lockbox_simple_item_description, "field 'description'", CustomTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.lockbox_simple_item_container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SimpleLockboxItemRender target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than silently
        // repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.name = null;
        target.description = null;
        target.container = null;
    }
}
