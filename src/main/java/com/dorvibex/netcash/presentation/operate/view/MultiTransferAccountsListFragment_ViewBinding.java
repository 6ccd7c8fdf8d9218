/*
 * Attaches a MultiTransferAccountsListFragment to the views under a given root, and later detaches
 * it. The constructor looks up four views by id and stores them in the fragment's fields. It also
 * gives the add and save buttons click listeners that forward to onAddBeneficiaries and
 * onSaveClicked. The two button views are kept here as well, so that unbind can remove those
 * listeners after nulling the fragment's fields; unbind can run only once per instance.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomButton;

public class MultiTransferAccountsListFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this and uses it as its marker, so a second unbind call finds null and throws.
     */
    private MultiTransferAccountsListFragment target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View addAccountButtonView;

    private View saveButtonView;

    public MultiTransferAccountsListFragment_ViewBinding(final MultiTransferAccountsListFragment target, View source) {
        this.target = target;

        View view;
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.account_list_search, "field 'searchEditText'", ClearEditTextLayout.class);
        target.accountList = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'accountList'", ListView.class);
        // findRequiredView throws when the id is absent; the description names both the field and
        // the click method so that error identifies what was missing.
        view = Utils.findRequiredView(source, R.id.add_account_button, "field 'addAccountButton' and method 'onAddBeneficiaries'");
        target.addAccountButton = Utils.castView(view, R.id.add_account_button, "field 'addAccountButton'", CustomButton.class);
        addAccountButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onAddBeneficiaries once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddBeneficiaries();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_list_save, "field 'saveButton' and method 'onSaveClicked'");
        target.saveButton = Utils.castView(view, R.id.account_list_save, "field 'saveButton'", CustomButton.class);
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MultiTransferAccountsListFragment target = this.target;
        // A second call ends here with IllegalStateException, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.accountList = null;
        target.addAccountButton = null;
        target.saveButton = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold callbacks into the fragment.
        addAccountButtonView.setOnClickListener(null);
        addAccountButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
