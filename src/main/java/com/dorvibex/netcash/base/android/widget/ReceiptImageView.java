package com.dorvibex.netcash.base.android.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a check or receipt image whole, centred and scaled to fit the view, keeping its
 * proportions.
 */
public class ReceiptImageView extends AppCompatImageView {

    public ReceiptImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }
}
