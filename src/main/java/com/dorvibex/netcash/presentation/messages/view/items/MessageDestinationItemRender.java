/*
 * Renders one Selectable destination as a name and a checkbox. Checkbox changes are reported
 * through the supplied CheckedChangeListener together with that destination.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.transfer.history.model.Selectable;

import javax.inject.Inject;

public class MessageDestinationItemRender extends DualItemViewBinder<Selectable, CheckedChangeListener> {

    @BindView(R.id.message_destination_item_name)
    CustomTextView name;

    @BindView(R.id.message_destination_item_checkbox)
    CustomCheckBox checkbox;

    @Inject
    public MessageDestinationItemRender(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_destination;
    }

    @Override
    protected String getViewTag() {
        return "DestinationItem";
    }

    @Override
    protected void onBind(Selectable destination, CheckedChangeListener onCheckedChangeListener) {
        name.setText(destination.getName());
        checkbox.setContentDescription(destination.getName());
        // The old listener is removed before setChecked. Otherwise, when a row is rebound,
        // setChecked would fire the previous destination's callback with the new item's state.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(destination.isSelected());
        // The lambda captures this destination, so callbacks always name the item from the latest
        // bind.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChange(destination, isChecked);
            }
        });
    }
}
