package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.font.TypefaceResolver;

/**
 * Button that applies the resolved typeface and can show an error drawable state.
 */
public class CustomButton extends AppCompatButton {

    private static final int[] ERROR_STATE_SET = {R.attr.state_error};

    private boolean error;

    public CustomButton(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (isInEditMode()) return;
        setTypeface(TypefaceResolver.getTypefaceWithAttributes(context, attrs, defStyleAttr));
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
        if (this.error != error) {
            this.error = error;
            refreshDrawableState();
        }
    }
}
