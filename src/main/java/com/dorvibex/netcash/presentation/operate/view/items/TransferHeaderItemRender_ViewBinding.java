/*
 * Assigns TransferHeaderItemRender's five text views from a header row view and nulls them again
 * on unbind. One field name differs from its id: type is looked up by
 * item_header_transfer_description.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TransferHeaderItemRender_ViewBinding implements Unbinder {
    private TransferHeaderItemRender target;

    public TransferHeaderItemRender_ViewBinding(TransferHeaderItemRender target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view is not a CustomTextView, and the
        // error names the field.
        target.day = Utils.findRequiredViewAsType(source, R.id.item_header_transfer_day, "field 'day'", CustomTextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.item_header_transfer_description, "field 'type'", CustomTextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.item_header_transfer_amount, "field 'amount'", CustomTextView.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.item_header_transfer_month, "field 'month'", CustomTextView.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.item_header_transfer_year, "field 'year'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        TransferHeaderItemRender target = this.target;
        // Clearing twice is an error, because the first unbind already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.day = null;
        target.type = null;
        target.amount = null;
        target.month = null;
        target.year = null;
    }
}
