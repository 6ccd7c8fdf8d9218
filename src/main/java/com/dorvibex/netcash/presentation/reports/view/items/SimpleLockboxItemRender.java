/*
 * Binds a StatusItem into a row with a label, a description and a checkbox, and tells a
 * SimpleLockboxListener when the item's selection should change. onBind wires the checkbox. A tap
 * on the whole row is wired separately by bindContainerClick, which the caller must invoke for
 * each item.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.feature.report.model.StatusItem;

import javax.inject.Inject;

public class SimpleLockboxItemRender extends DualItemViewBinder<StatusItem, SimpleLockboxListener> {

    @BindView(R.id.lockbox_simple_item_name)
    CustomTextView name;
    @BindView(R.id.lockbox_simple_item_description)
    CustomTextView description;
    @BindView(R.id.lockbox_simple_item_checkbox)
    CustomCheckBox checkbox;
    @BindView(R.id.lockbox_simple_item_container)
    LinearLayout container;

    @Inject
    public SimpleLockboxItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(final StatusItem item, SimpleLockboxListener context) {
        name.setText(item.getLabel());
        description.setText(item.getDescription());
        // Removing the listener before restoring the checked state stops a reused row from
        // reporting the change to the item it showed before. The new callback ignores a null
        // listener.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isSelected());
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(context !=null) {
                    context.onChanged(item, isChecked);
                }
        });
    }

    /**
     * This overwrites the container's click listener each time it is called. The reported value is
     * the inverse of item.isSelected(): a selected item reports false and an unselected one
     * reports true. A null listener leaves taps without effect.
     */
    public void bindContainerClick(StatusItem item, SimpleLockboxListener context){
        container.setOnClickListener(v -> {
            if(context !=null) {
                context.onChanged(item, !item.isSelected());
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "DestinationItem";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lockbox_simple;
    }
}
