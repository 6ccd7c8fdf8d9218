/*
 * Connects LockboxSelectorActivity to its inflated layout with Butter Knife. The constructor looks
 * up the message, search field and list views by id, stores them in the activity's fields and
 * hooks the select button to onSelect; unbind reverses all of it.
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

public class LockboxSelectorActivity_ViewBinding implements Unbinder {
    private LockboxSelectorActivity target;

    private View selectButton;

    public LockboxSelectorActivity_ViewBinding(final LockboxSelectorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message names the field.
        target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
        target.searchField = Utils.findRequiredViewAsType(source, R.id.lockbox_selector_search_field, "field 'searchField'", ClearEditTextLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.lockbox_selector_list, "field 'list'", ListView.class);
        view = Utils.findRequiredView(source, R.id.lockbox_selector_select_btn, "method 'onSelect'");
        selectButton = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
        // runs onSelect once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSelect();
            }
        });
    }

    @Override
    public void unbind() {
        LockboxSelectorActivity target = this.target;
        // A second unbind is rejected, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.searchField = null;
        target.list = null;

        // Removing the listener also drops the button's reference to the activity.
        selectButton.setOnClickListener(null);
        selectButton = null;
    }
}
