/*
 * Fills a reused row with a SelectableOption's name and checkbox state and forwards selection
 * changes to an ArpTypeListener. DualItemViewBinder inflates the layout named by getLayoutId and
 * calls onBind with the item and the listener. Both the checkbox and a tap on the name report the
 * new state through the same onChanged call.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.feature.report.model.SelectableOption;

import javax.inject.Inject;

public class ArpTypeItemRender extends DualItemViewBinder<SelectableOption, ArpTypeListener> {

    @BindView(R.id.arp_report_type_item_name)
    CustomTextView name;
    @BindView(R.id.arp_report_type_item_checkbox)
    CustomCheckBox checkbox;

    @Inject
    public ArpTypeItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(final SelectableOption item, ArpTypeListener context) {
        name.setText(item.getName());
        checkbox.setContentDescription(item.getName());
        // The old listener is removed before setChecked, so restoring the state of a reused row
        // does not call onChanged for the item the row showed before.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isChecked());
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(context !=null) {
                    context.onChanged(item, isChecked);
                }
        });

        // A tap on the label sends the opposite of the model's isChecked, not the checkbox's
        // current state. The checkbox itself is not toggled here, so the listener decides whether
        // the model and the row change.
        name.setOnClickListener(v-> {
            if(context !=null) {
                context.onChanged(item, !item.isChecked());
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "ArpTypeItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_arp_report_type;
    }
}
