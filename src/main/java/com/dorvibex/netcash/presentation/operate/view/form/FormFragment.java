/*
 * Base for form screens whose collapsible group opens and closes the soft keyboard. On each resume
 * it gives the group a delegate; when the group reports the keyboard shown or hidden, the fragment
 * posts a focus change on its handler, requesting or clearing focus on the given view and showing
 * or hiding the keyboard to match.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;

public abstract class FormFragment extends BaseFragment implements ClosableView {
    @BindView(R.id.form_collapsible_group)
    CollapsibleGroup collapsibleGroup;

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    private void postClearFocus(View v) {
        // Posting defers the focus change until the current message, such as the group's own event
        // handling, has finished.
        handler.post(() -> clearFocusAndHideKeyboard(v));
    }

    private void clearFocusAndHideKeyboard(View v) {
        v.clearFocus();
        KeyboardHelper.hideKeyboard();
    }

    private void requestFocusAndShowKeyboard(View v) {
        v.requestFocus();
        KeyboardHelper.showKeyboard();
    }

    private void postRequestFocus(View v) {
        handler.post(() -> requestFocusAndShowKeyboard(v));
    }

    private void setupKeyboardDelegate() {
        collapsibleGroup.setKeyboardVisibilityDelegate(new CollapsibleGroup.KeyboardVisibilityDelegate() {
            @Override
            public void onKeyboardShown(View v) {
                FormFragment.this.postRequestFocus(v);
            }

            @Override
            public void onKeyboardHidden(View v) {
                FormFragment.this.postClearFocus(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on every resume, replacing any earlier delegate; collapsibleGroup must already
        // be bound by then.
        setupKeyboardDelegate();
    }
}
