/*
 * Connects the six view fields of PositivePayAccountItemRender to the views with matching ids
 * inside a row view, and releases them on unbind.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PositivePayAccountItemRender_ViewBinding implements Unbinder {
    private PositivePayAccountItemRender target;

    public PositivePayAccountItemRender_ViewBinding(PositivePayAccountItemRender target, View source) {
        this.target = target;

        // Each lookup fails at once when source lacks the id or the view found there has another
        // type. The row layout must therefore provide all six views, including the two amount
        // views that onBind only hides.
        target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckBox.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
        target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
        target.availableBalance = Utils.findRequiredViewAsType(source, R.id.account_item_available_balance, "field 'availableBalance'", DecimalTextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.account_item_total_amount, "field 'totalAmount'", DecimalTextView.class);
        target.accountItemContainer = Utils.findRequiredViewAsType(source, R.id.account_item_container, "field 'accountItemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PositivePayAccountItemRender target = this.target;
        // Reading and then nulling target makes unbind one-shot: a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, onBind or bindContainerClick on this render would throw
        // NullPointerException until a new binding is made.
        target.favorite = null;
        target.description = null;
        target.subDescription = null;
        target.availableBalance = null;
        target.totalAmount = null;
        target.accountItemContainer = null;
    }
}
