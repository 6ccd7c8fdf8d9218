/*
 * Connects MessageDestinationSelectorActivity to its layout. The constructor looks up the search
 * field, clear button, list and next button in the source view, assigns them to the activity's
 * fields, and wires the next button to onSelection. unbind undoes all of it and can run only once.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomAutoCompleteTextView;

public class MessageDestinationSelectorActivity_ViewBinding implements Unbinder {
    private MessageDestinationSelectorActivity target;

    /**
     * Kept so unbind can detach the click listener from the next button.
     */
    private View nextButton;

    public MessageDestinationSelectorActivity_ViewBinding(final MessageDestinationSelectorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails here at bind time.
        target.searchField = Utils.findRequiredViewAsType(source, R.id.message_destination_view_search_field, "field 'searchField'", CustomAutoCompleteTextView.class);
        target.clearTextButton = Utils.findRequiredViewAsType(source, R.id.clearSearchButton, "field 'clearTextButton'", ImageButton.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.message_destination_view_list, "field 'list'", ListView.class);
        view = Utils.findRequiredView(source, R.id.message_destination_view_next_btn, "method 'onSelection'");
        nextButton = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not call onSelection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelection();
            }
        });
    }

    @Override
    public void unbind() {
        MessageDestinationSelectorActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchField = null;
        target.clearTextButton = null;
        target.list = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
