/*
 * Connects LockboxTransactionTypeSelectorActivity to its layout with Butter Knife. The constructor
 * finds the message, search field and list by id, assigns them to the activity and sends select
 * button clicks to onSelect; unbind clears these fields and the listener.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class LockboxTransactionTypeSelectorActivity_ViewBinding implements Unbinder {
    private LockboxTransactionTypeSelectorActivity target;

    private View selectButton;

    public LockboxTransactionTypeSelectorActivity_ViewBinding(final LockboxTransactionTypeSelectorActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type, naming the
        // field in the message.
        target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
        target.searchField = Utils.findRequiredViewAsType(source, R.id.transaction_type_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.transaction_type_selector_list, "field 'list'", ListView.class);
        view = Utils.findRequiredView(source, R.id.transaction_type_selector_select_btn, "method 'onSelect'");
        selectButton = view;
        // The debouncing listener ignores clicks in quick succession, so rapid taps call onSelect
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSelect();
            }
        });
    }

    @Override
    public void unbind() {
        LockboxTransactionTypeSelectorActivity target = this.target;
        // Rejects a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.searchField = null;
        target.list = null;

        // Clearing the listener removes the button's hold on the activity.
        selectButton.setOnClickListener(null);
        selectButton = null;
    }
}
