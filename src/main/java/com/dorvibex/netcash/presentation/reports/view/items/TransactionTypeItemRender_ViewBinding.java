/*
 * Connects TransactionTypeItemRender's checkbox, name and container fields to the views with those
 * ids in a row view, and nulls them on unbind.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TransactionTypeItemRender_ViewBinding implements Unbinder {
    private TransactionTypeItemRender target;

    public TransactionTypeItemRender_ViewBinding(TransactionTypeItemRender target, View source) {
        this.target = target;

        // Each lookup fails if source lacks the id or the view is of another type, so the row
        // layout must contain all three views.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.report_transaction_type_item_checkbox, "field 'checkbox'", CustomCheckBox.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.report_transaction_type_item_name, "field 'name'", CustomTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.report_transaction_type_container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransactionTypeItemRender target = this.target;
        // target is set to null before the fields are cleared, so only the first unbind succeeds
        // and any later one throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.name = null;
        target.container = null;
    }
}
