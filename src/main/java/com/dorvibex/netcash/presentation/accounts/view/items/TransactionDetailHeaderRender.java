/*
 * Fills the header of a transaction detail view from a GroupItem. render binds the annotated
 * fields to the given view, then writes the description, id, title and a fixed icon.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.GroupItem;

import javax.inject.Inject;

/**
 * Render for the header of the Transaction Detail screen
 */
public class TransactionDetailHeaderRender {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView01)
    CustomTextView descriptionText;
    @BindView(R.id.textView02)
    CustomTextView idText;
    @BindView(R.id.textView03)
    CustomTextView titleText;

    @Inject
    public TransactionDetailHeaderRender() {
    }

    /**
     * Binding comes first because the fields stay null until ButterKnife fills them from itemView.
     * A null or empty description hides its text view instead of showing blank text.
     */
    public void render(View itemView, GroupItem item) {
        ButterKnife.bind(this, itemView);
        String description = item.getDescription();
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        } else descriptionText.setVisibility(View.GONE);
        idText.setText(item.getId());
        titleText.setText(item.getTitleSpannable());
        imageView.setImageResource(R.drawable.icn_t_iconlib_b13_b1_xl);
    }
}
