/*
 * Binds a TypeOption into a row with its label and a checkbox, and reports selection changes to a
 * TransactionTypeListener. onBind restores the checkbox state. The tap on the row container is
 * wired by bindContainerClick, a separate call for the same item.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.feature.report.model.TypeOption;

import javax.inject.Inject;

public class TransactionTypeItemRender extends DualItemViewBinder<TypeOption, TransactionTypeListener> {

    @BindView(R.id.report_transaction_type_item_name)
    CustomTextView name;
    @BindView(R.id.report_transaction_type_item_checkbox)
    CustomCheckBox checkbox;
    @BindView(R.id.report_transaction_type_container)
    LinearLayout container;

    @Inject
    public TransactionTypeItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(final TypeOption item, TransactionTypeListener context) {
        name.setText(item.getLabel());
        // The listener is cleared before setChecked, so restoring a recycled row's state does not
        // call onChanged for the item it showed before. The new listener ignores a null context.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isSelected());
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(context !=null) {
                    context.onChanged(item, isChecked);
                }
        });
    }

    /**
     * This replaces the container's click listener. It sends the inverse of item.isSelected()
     * without touching the checkbox, leaving it to the listener to change the model and rebind.
     */
    public void bindContainerClick(TypeOption item, TransactionTypeListener context){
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
        return R.layout.item_report_transaction_type;
    }
}
