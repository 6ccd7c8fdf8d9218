/*
 * Renders one PDF entry as a row. It hands an injected LayoutInflater, the item_pdf layout id and
 * a fixed tag to DualItemViewBinder. PdfItemRender_ViewBinding fills the @BindView fields from the
 * inflated row. After that, onBind writes the title, the date and the printable state, and sends
 * checkbox toggles to the listener passed in with each item.
 */
package com.dorvibex.netcash.presentation.pdf.view.items;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;

import javax.inject.Inject;

public class PdfItemRender extends DualItemViewBinder<UiBasePdfListItem, PdfItemCheckListener> {

    @BindView(R.id.pdf_item_check)
    CheckableButton selected;
    @BindView(R.id.pdf_item_title)
    CustomTextView title;
    @BindView(R.id.pdf_item_description)
    CustomTextView date;
    @BindView(R.id.pdf_item_container)
    ConstraintLayout container;


    @Inject
    public PdfItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "UiBasePdfListItem";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pdf;
    }

    @Override
    protected void onBind(UiBasePdfListItem item, PdfItemCheckListener listener) {
        title.setText(item.getTitle());
        date.setText(item.getDate());

        // The old callback is removed before setChecked, so restoring the stored state on a reused
        // view does not fire a listener from an earlier bind. Only the new lambda, tied to this
        // item, then reports user toggles.
        selected.setOnCheckedChangeListener(null);
        selected.setChecked(item.isPrintable());
        selected.setOnCheckedChangeListener((view, isChecked) ->
                listener.onItemChecked(item, isChecked));
    }

}
