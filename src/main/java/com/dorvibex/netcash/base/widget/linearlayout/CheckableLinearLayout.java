/*
 * Makes a LinearLayout behave like a checkbox: clicks flip a checked flag, the flag is published
 * to drawables as state_checked, and one optional listener hears each real change. check, toggle
 * and performClick all route through setChecked.
 */
package com.dorvibex.netcash.base.widget.linearlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.dorvibex.netcash.StyleableAttrs;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    private boolean                    checked = false;
    private OnCheckedChangeListener    listener;
    private static final int[]         CHECKED_STATE_SET = {
        android.R.attr.state_checked
    };

    public CheckableLinearLayout(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    /**
     * Takes the first attribute of StyleableAttrs.checkableAttrs as the starting state, false if
     * unset or when attrs is null; it writes the field directly, so no listener call or drawable
     * refresh happens here.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {

        TypedArray array = context.obtainStyledAttributes(attrs,
                StyleableAttrs.checkableAttrs, defStyle, 0);
        checked = array.getBoolean(0, false);
        array.recycle();
    }

    public void check() {
        setChecked(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so mergeDrawableStates can add state_checked without overflowing
        // the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // Toggling first means click listeners run after the state has already changed.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Acts only on a real change, so setChecked(true) on a checked row neither refreshes nor
        // notifies; refreshDrawableState makes onCreateDrawableState run again with the new flag.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
            if(listener != null)
                listener.onCheckedChanged(this,this.checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    // notified whenever the checked state of this widget changes
    public static interface OnCheckedChangeListener {
        public void onCheckedChanged(View buttonView, boolean isChecked);
    }
}
