/*
 * Lays out its children as a LinearLayout, then enlarges its own size so the area inside the
 * padding is square.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        int width = getMeasuredWidth() - paddingWidth;
        int height = getMeasuredHeight() - paddingHeight;
        // The content becomes a square sized by its larger side
        int dim = width > height ? width : height;
        // Padding is added back on each side. Measured 200 by 120 with 10 px padding on every side
        // gives content of 180 by 100, so the result is 200 by 200.
        setMeasuredDimension(paddingWidth + dim, paddingHeight + dim);
    }
}
