/*
 * Spinner with an error drawable state that reports a selection repeated through setSelection(int)
 * to a listener. It also keeps a caller-set programmatic position that the spinner itself only
 * stores and returns.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.ui.helpers.Logger;

public class CustomSpinner extends Spinner {

    private static final int[] ERROR_STATE_SET = {R.attr.state_error};

    private boolean error;

    /**
     * Starts at 0, so the first setSelection(0) already counts as a reselection.
     */
    private int lastSelectedPosition = 0;

    /**
     * -1 until a setter records a position; nothing in this class reads it besides the getter.
     */
    protected int programmaticPosition = -1;

    private OnItemSelectedUnchangedItemListener itemSelectedListener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgrammaticPosition() {
        return programmaticPosition;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        if (isInEditMode()) {
            return super.onCreateDrawableState(extraSpace);
        }
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (error) {
            mergeDrawableStates(state, ERROR_STATE_SET);
        }
        return state;
    }

    public void setError(boolean error) {
        if (!(this.error == error)) {
            this.error = error;
            refreshDrawableState();
        }
    }

    public void setOnItemSelectedUnchangedItemListener(OnItemSelectedUnchangedItemListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setProgrammaticPosition(int position) {
        Logger.info("CustomSpinner", "setProgrammaticPosition to: " + position);
        this.programmaticPosition = position;
    }

    /**
     * Goes through setSelection(int), so selecting the current position again still notifies the
     * reselect listener.
     */
    public void setProgrammaticSelection(int position) {
        Logger.info("CustomSpinner", "setProgrammaticSelection to: " + position);
        this.programmaticPosition = position;

        setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // This overload does not update lastSelectedPosition or notify the listener.
        super.setSelection(position, animate);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);

        // The listener fires only when the position matches the previous call. For example,
        // setSelection(3) followed by setSelection(3) invokes onItemReselected(3) once, on the
        // second call.
        if (itemSelectedListener != null && lastSelectedPosition == position) {
            itemSelectedListener.onItemReselected(position);
        }
        lastSelectedPosition = position;
    }

    public static interface OnItemSelectedUnchangedItemListener {
        void onItemReselected(int position);
    }
}
