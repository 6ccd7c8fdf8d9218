/*
 * Renders a plain String as a one-line row in the shared account layout, with the favourite toggle
 * and sub-description hidden, and reports the string to onPayeeNameSelected when the row is
 * tapped. The same string is both displayed and passed to the listener.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class PayeeAccountItemRender extends DualItemViewBinder<String, PayeeNameSelectListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_container) View container;

    @Inject
    public PayeeAccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void bindItem(String item, PayeeNameSelectListener listener) {
        // The lambda captures this bind's string, so once the row is bound to another string, a
        // click reports the new one.
        container.setOnClickListener(view -> listener.onPayeeNameSelected(item));

        favorite.setVisibility(View.GONE);
        description.setText(item);
        subDescription.setVisibility(View.GONE);
    }

    @Override
    protected String getViewTag() {
        return "PayeeNameItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account;
    }
}
