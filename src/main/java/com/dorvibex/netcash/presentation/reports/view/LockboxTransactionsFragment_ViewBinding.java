/*
 * Binds LockboxTransactionsFragment's result ListView by id with Butter Knife, throwing if the
 * view is missing or of another type, and unbind sets it back to null.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class LockboxTransactionsFragment_ViewBinding implements Unbinder {
    private LockboxTransactionsFragment target;

    public LockboxTransactionsFragment_ViewBinding(LockboxTransactionsFragment target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.lockbox_filter_result_list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
        LockboxTransactionsFragment target = this.target;
        // A second unbind is rejected because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
