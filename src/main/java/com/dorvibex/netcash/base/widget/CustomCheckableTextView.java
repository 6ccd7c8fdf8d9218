package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * CustomTextView with a checked flag shown as the android state_checked drawable state.
 */
public class CustomCheckableTextView extends CustomTextView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public CustomCheckableTextView(Context context) {
        super(context);
    }

    public CustomCheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
