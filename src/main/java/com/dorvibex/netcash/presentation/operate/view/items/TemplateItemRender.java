/*
 * Renders a LabeledItem as a two-line template row, with the name above the description, and
 * forwards taps to a TemplateSelectListener. Its three view fields come from the item_template
 * layout through the matching binding class, and bindItem runs for each item to set the text and
 * click handling.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.LabeledItem;

import javax.inject.Inject;

public class TemplateItemRender extends DualItemViewBinder<LabeledItem, TemplateSelectListener> {

    @BindView(R.id.template_item_container)
    View container;

    @BindView(R.id.template_item_title)
    CustomTextView description;

    @BindView(R.id.template_item_subtitle)
    CustomTextView subDescription;

    @Inject
    public TemplateItemRender(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    protected void bindItem(final LabeledItem item, final TemplateSelectListener listener) {
        container.setOnClickListener(v -> listener.onTemplateSelected(item));

        // item must be non-null, since getName and getDescription are called without null checks,
        // unlike in the transfer header render.
        description.setText(item.getName());

        subDescription.setText(item.getDescription());
    }

    @Override
    protected String getViewTag() {
        return "TemplateItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_template;
    }
}
