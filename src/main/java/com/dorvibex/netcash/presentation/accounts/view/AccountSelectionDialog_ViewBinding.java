/*
 * Binds three views from the inflated layout into the dialog's fields and clears them again on
 * unbind. findRequiredViewAsType throws when an id is absent or the view has another type, so the
 * layout must contain all three with matching types. The target is cleared on the first unbind, so
 * a second call throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class AccountSelectionDialog_ViewBinding implements Unbinder {
    private AccountSelectionDialog target;

    public AccountSelectionDialog_ViewBinding(AccountSelectionDialog target, View source) {
        this.target = target;

        target.searchField = Utils.findRequiredViewAsType(source, R.id.accounts_view_search, "field 'searchField'", ClearEditTextLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.accounts_view_list, "field 'list'", ListView.class);
        target.selectAccountButton = Utils.findRequiredViewAsType(source, R.id.selectAccountButton, "field 'selectAccountButton'", Button.class);
    }

    @Override
    public void unbind() {
        AccountSelectionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three view fields are nulled; the dialog's injected fields and adapter are left
        // untouched.
        target.searchField = null;
        target.list = null;
        target.selectAccountButton = null;
    }
}
