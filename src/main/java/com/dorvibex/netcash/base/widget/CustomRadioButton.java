/*
 * Radio button that applies a typeface resolved from its XML attributes and can show an error
 * drawable state toggled through setError.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.font.TypefaceResolver;

public class CustomRadioButton extends RadioButton {

    /**
     * State added while error is true, for state-list drawables that style the error case.
     */
    private static final int[] ERROR_STATE_SET = {R.attr.state_error};

    private boolean error;

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * The two-argument constructor passes 0 as defStyleAttr, so only the three-argument path hands
     * a style attribute to the typeface lookup.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        Typeface typeface = TypefaceResolver.getTypefaceWithAttributes(context, attrs, defStyleAttr);
        setTypeface(typeface);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        if (isInEditMode()) {
            return super.onCreateDrawableState(extraSpace);
        }
        // Requests one extra slot so state_error can be merged in.
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (error) {
            mergeDrawableStates(state, ERROR_STATE_SET);
        }
        return state;
    }

    public void setError(boolean error) {
        // The drawable state is refreshed only when the flag actually changes.
        if (!(this.error == error)) {
            this.error = error;
            refreshDrawableState();
        }
    }
}
