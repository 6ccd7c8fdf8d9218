/*
 * Renders a titled section of key/value rows. onBind sets the title, clears the container, then
 * appends one row per DescriptorItem through ItemBuilder.addItem with first argument 1. The
 * Context for those rows is read from a field that only setContext fills, so setContext has to run
 * before onBind.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomTextView;

import java.util.List;

import javax.inject.Inject;

public class MoreDetailsItemRender extends ItemViewBinder<DetailSection> {

    @BindView(R.id.fragment_on_more_details_container)
    LinearLayout container;

    @BindView(R.id.text)
    CustomTextView titleTextView;
    private Context context;

    @Inject
    public MoreDetailsItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "PaymentItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_on_more_detail;
    }

    @Override
    protected void onBind(DetailSection item) {
       titleTextView.setText(item.getTitle());
        List<DescriptorItem> listEntries = item.getItems();
        // Clearing first stops rows from an earlier bind of the same view from piling up when it
        // is bound again. An empty item list leaves the container empty.
        container.removeAllViews();

        for (DescriptorItem entry : listEntries) {
            String key = entry.getKey();
            String value = entry.getValue();
            ItemBuilder.addItem(1, context,container, key, value);
        }


    }

    public void setContext(Context context) {
        this.context=context;
    }
}
