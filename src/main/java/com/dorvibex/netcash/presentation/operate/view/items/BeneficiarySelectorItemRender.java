/*
 * Renders a SelectableItem as a checkable row with a title and description, and reports selection
 * changes to an ItemSelectionListener. Two paths feed the listener. Toggling the checkbox, wired
 * in bindItem, reports the checkbox's new state. Tapping the container, wired separately through
 * setOnSelectionChangeListener, reports the inverse of the item's isSelected flag.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.ItemSelectionListener;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;

import javax.inject.Inject;

public class BeneficiarySelectorItemRender extends DualItemViewBinder<SelectableItem, ItemSelectionListener> {

    @BindView(R.id.beneficiary_item_check) CustomCheckBox checkbox;
    @BindView(R.id.beneficiary_item_title) CustomTextView title;
    @BindView(R.id.beneficiary_item_description) CustomTextView description;
    @BindView(R.id.beneficiary_item_container) LinearLayout container;

    @Inject
    public BeneficiarySelectorItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void bindItem(SelectableItem item, ItemSelectionListener listener) {
        title.setText(item.getTitle());
        description.setText(item.getDescription());

        // Detach the previous listener so setChecked doesn't trigger it
        checkbox.setOnCheckedChangeListener(null);
        // Reading isSelected on every bind keeps the checkbox in step with the item, even when
        // these views last showed another item.
        checkbox.setChecked(item.isSelected());

        // Listen for checkbox events
        checkbox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onSelectionChanged(item, isChecked);
            }
        });
    }

    /**
     * The container click does not flip the checkbox itself. For example, an item with isSelected
     * true reports false, and the checkbox shows the change only when bindItem runs again. A null
     * listener makes the tap do nothing.
     */
    public void setOnSelectionChangeListener(SelectableItem item, ItemSelectionListener listener) {
        container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSelectionChanged(item, !item.isSelected());
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "BeneficiarySelectorItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_beneficiary_selector;
    }
}
