/*
 * Edit text that reads an IME switch and a typeface from its XML attributes, adds an error
 * drawable state, and wraps every input connection it creates. When the switch is on,
 * onCreateInputConnection rewrites the editor options so the keyboard offers Done and an Enter
 * action.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.font.TypefaceResolver;

public class CustomEditText extends AppCompatEditText {

    /**
     * Merged into the drawable state while error is true, so state-list drawables can style the
     * error case.
     */
    private static final int[] ERROR_STATE_SET = {R.attr.state_error};

    private boolean error;
    /**
     * Read once at construction from the first entry of StyleableAttrs.sliderAttrs; stays false
     * when no attributes are given.
     */
    private boolean imeFixEnabled;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // In the layout editor preview nothing is read, so imeFixEnabled stays false and the
        // default typeface is kept.
        if (isInEditMode()) return;

        if (context != null && attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.sliderAttrs);
            imeFixEnabled = ta.getBoolean(0, false);
            ta.recycle();
        }

        Typeface typeface = TypefaceResolver.getTypefaceWithAttributes(context, attrs, defStyleAttr);
        setTypeface(typeface);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        if (isInEditMode()) {
            return super.onCreateDrawableState(extraSpace);
        }
        // One extra slot is requested so mergeDrawableStates has room for state_error.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (error) {
            mergeDrawableStates(state, ERROR_STATE_SET);
        }
        return state;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {

        InputConnection con = super.onCreateInputConnection(editorInfo);
        if (con == null) {
            return null;
        }

        InputConnection fixInputConnection = new ImeInputConnection(con);

        if(imeFixEnabled){
            // Replace the editor action with Done
            int currentImeOptions = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
            // An action that shares a bit with IME_ACTION_DONE (6) is swapped. For example, Next
            // (5) gives 5 & 6 = 4, so the XOR clears the action bits and Done is set. Unspecified
            // (0) and None (1) give 0 and are left alone.
            if((currentImeOptions & EditorInfo.IME_ACTION_DONE) != 0) {
                editorInfo.imeOptions ^= currentImeOptions;
                editorInfo.imeOptions |= EditorInfo.IME_ACTION_DONE;
            }

            // Clear the no-enter-action flag
            if((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0){
                editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }
        return fixInputConnection;
    }

    public void setError(boolean error) {
        if (!(this.error == error)) {
            this.error = error;
        }
        // Runs on every call, even when the flag did not change.
        refreshDrawableState();
    }

    private final class ImeInputConnection extends InputConnectionWrapper {

        private ImeInputConnection(InputConnection target) {
            // Passing true lets the wrapped target be replaced later; deleteSurroundingText
            // forwards its arguments unchanged.
            super(target, true);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

}
