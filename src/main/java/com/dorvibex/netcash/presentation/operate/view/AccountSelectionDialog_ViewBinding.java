/*
 * Fills the dialog's three bound view fields from the inflated view and clears them again on
 * unbind. A view that is missing or of the wrong type makes the lookup throw with the field name
 * in its message.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class AccountSelectionDialog_ViewBinding implements Unbinder {
    private AccountSelectionDialog target;

    public AccountSelectionDialog_ViewBinding(AccountSelectionDialog target, View source) {
        this.target = target;

        target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
        target.searchField = Utils.findRequiredViewAsType(source, R.id.account_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.account_selector_list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
        AccountSelectionDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.searchField = null;
        target.list = null;
    }
}
