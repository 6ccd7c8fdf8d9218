/*
 * Butter Knife binding for TransactionSearchResultFragment: the constructor looks up the required
 * list view by id in the source view and stores it in the fragment's list field, and unbind clears
 * that field and its own target reference.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.PullDownListView;

public class TransactionSearchResultFragment_ViewBinding implements Unbinder {
    private TransactionSearchResultFragment target;

    public TransactionSearchResultFragment_ViewBinding(TransactionSearchResultFragment target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.accounts_search_results_list, "field 'list'", PullDownListView.class);
    }

    @Override
    public void unbind() {
        TransactionSearchResultFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.list = null;
        }
    }
}
