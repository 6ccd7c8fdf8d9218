/*
 * Shows a list of PDF entries in a RecyclerView. Each row gets the entry's title, its date and a
 * checkbox set from isPrintable. The adapter reads from the list it was given, and
 * onBindViewHolder connects each checkbox to the item at that position. When the user toggles a
 * box, the change goes to the listener set through setListener.
 */
package com.dorvibex.netcash.presentation.pdf.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;
import com.dorvibex.netcash.presentation.pdf.view.items.PdfItemCheckListener;

import java.util.List;

public class PdfItemAdapter extends RecyclerView.Adapter<PdfItemAdapter.PdfItemViewHolder> {

    private List<UiBasePdfListItem> items;
    private PdfItemCheckListener listener;

    /**
     * Keeps the caller's list itself rather than a copy, so replaceItems clears and refills that
     * same list.
     */
    public PdfItemAdapter(List<UiBasePdfListItem> items) {
        this.items = items;
    }

    @Override
    public PdfItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_pdf, parent, false);
        return new PdfItemViewHolder(view);
    }

    /**
     * Relies on setListener having been called first, because the field is read here without a
     * null check.
     */
    private void onCheckChanged(UiBasePdfListItem item, CompoundButton check, boolean isChecked) {
        listener.onItemChecked(item, isChecked);
    }

    @Override
    public void onBindViewHolder(PdfItemViewHolder holder, int position) {
        UiBasePdfListItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.description.setText(item.getDate());
        // Holders are reused, so the previous item's lambda is removed first. Otherwise setChecked
        // below would report this item's stored state as a toggle of the item bound before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isPrintable());
        // The lambda captures this position's item, so a later toggle reports the row that is
        // shown now.
        holder.check.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckChanged(item, buttonView, isChecked));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void replaceItems(List<UiBasePdfListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public void setListener(PdfItemCheckListener listener) {
        this.listener = listener;
    }

    public static class PdfItemViewHolder extends RecyclerView.ViewHolder {

        CustomCheckBox check;
        CustomTextView title;
        CustomTextView description;

        public PdfItemViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.pdf_item_check);
            title = itemView.findViewById(R.id.pdf_item_title);
            description = itemView.findViewById(R.id.pdf_item_description);
            ConstraintLayout container = itemView.findViewById(R.id.pdf_item_container);
        }
    }
}
