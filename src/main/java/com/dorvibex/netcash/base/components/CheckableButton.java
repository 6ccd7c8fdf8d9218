/*
 * Button that keeps its own checked flag and flips it on each click. The flag is exposed as the
 * checked drawable state so selectors can style it, and an optional listener hears every change.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Button;
import android.widget.Checkable;

import com.dorvibex.netcash.base.widget.CustomButton;

public class CheckableButton extends CustomButton implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean value);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the checked state can be merged into the array without
        // growing it.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            Button.mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any click listener already sees the new checked
        // value.
        toggle();
        boolean handled = super.performClick();
        if (!handled) {
            // View only makes a sound effect if the onClickListener was
            // called, so we'll need to make one here instead.
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }

    @Override
    public void setChecked(boolean check) {
        checked = check;
        if (listener != null) {
            // The listener fires on every setChecked call, even when the value does not change.
            listener.onCheckedChanged(this, check);
        }
        // Rebuilds the drawable state through onCreateDrawableState so the new checked value is
        // drawn.
        refreshDrawableState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener newListener) {
        listener = newListener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
}
