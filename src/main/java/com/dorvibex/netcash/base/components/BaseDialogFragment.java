/*
 * Supplies the shared dialog shell: onCreateDialog builds a styled Dialog with a title, a content
 * area and two buttons, then fills them from the Bundle written by putTextArguments and
 * setRequestCode. Subclasses add their own views into contentLayout and override onPositiveClick
 * and onNegativeClick. Each button carries an Integer tag, 2 for positive and 1 for negative,
 * which onClick reads to pick the hook and then passes on to the optional callback.
 */
package com.dorvibex.netcash.base.components;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Clase base de la que deberan heredar todos los dialog fragments
 */
public abstract class BaseDialogFragment extends com.dorvibex.netcash.base.android.BaseDialogFragment implements View.OnClickListener {

    private static final String PARAM_NEGATIVE_TEXT = "com.dorvibex.netcash.commons.ui.components.BaseDialogFragment.PARAM_NEGATIVE_TEXT";
    private static final String PARAM_POSSTIVE_TEXT = "com.dorvibex.netcash.commons.ui.components.BaseDialogFragment.PARAM_POSSTIVE_TEXT";
    private static final String PARAM_TITLE_TEXT = "com.dorvibex.netcash.commons.ui.components.BaseDialogFragment.PARAM_TITLE_TEXT";
    /**
     * The request code is kept under this key in the arguments so that it survives the fragment
     * being recreated.
     */
    private static final String PARAM_REQUEST_CODE_FROM_ACTIVITY = "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment.PARAM_REQUEST_CODE_FROM_ACTIVITY";

    private CustomTextView titleView;
    private CustomButton negativeButton;
    private CustomButton positiveButton;
    protected LinearLayout contentLayout;

    /**
     * Held only in this field and not in the arguments, so a recreated fragment starts without a
     * callback.
     */
    private DialogButtonListener callback;
    /**
     * Stays 0 when no request code was given; onCreateDialog reloads it from the arguments.
     */
    protected int requestCode = 0;

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Writes both the field and the arguments, creating a Bundle when none exists.
     * Fragment.setArguments is refused once the fragment's state has been saved, so call this
     * before that point.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt(PARAM_REQUEST_CODE_FROM_ACTIVITY, requestCode);
        setArguments(arguments);
    }

    /**
     * Only stores the texts; they take effect when onCreateDialog reads them, and a null Bundle is
     * ignored.
     */
    public static void putTextArguments(String title, String positiveText, String negativeText, Bundle arguments) {
        if (arguments != null) {
            arguments.putString(PARAM_TITLE_TEXT, title);

            arguments.putString(PARAM_POSSTIVE_TEXT, positiveText);
            arguments.putString(PARAM_NEGATIVE_TEXT, negativeText);
        }
    }

    public void setCallback(DialogButtonListener callback) {
        this.callback = callback;
    }

    /**
     * Null or empty text hides the title; like the two button setters below, this needs the views
     * assigned in onCreateDialog.
     */
    public void setTitle(String text) {
        if (TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
    }

    public void setNegativeText(String text) {
        if (TextUtils.isEmpty(text)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(text);
        }
    }

    public void setPositiveText(String text) {
        if (TextUtils.isEmpty(text)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // Only Integer tags count, so a click from a view without one is ignored. An Integer other
        // than 1 or 2 skips both hooks but still reaches the callback.
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            Integer which = (Integer) tag;
            // 2 = positive button, 1 = negative button
            if (which == 2) {
                // The subclass hook runs before the callback: tapping the positive button (tag 2)
                // calls onPositiveClick, then callback.onDialogButtonClick(this, 2, v).
                onPositiveClick();
            } else if (which == 1) {
                onNegativeClick();
            }
            if (callback != null) {
                callback.onDialogButtonClick(this, which, v);
            }
        }
    }

    /**
     * Both hooks are empty here; subclasses override them to react to the buttons.
     */
    protected void onPositiveClick() {

    }

    protected void onNegativeClick() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BuzzDialog);
        // Inflated without a parent, so the layout is attached only through setContentView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_base_netcash_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        titleView = (CustomTextView) view.findViewById(R.id.titleTextView);
        negativeButton = (CustomButton) view.findViewById(R.id.negativeButton);
        positiveButton = (CustomButton) view.findViewById(R.id.positiveButton);
        contentLayout = (LinearLayout) view.findViewById(R.id.dialogContentLinearLayout);

        // onClick compares against these tag values, and subclasses report the same 1 and 2, so a
        // change here must be matched in those places.
        positiveButton.setTag(Integer.valueOf(2));
        negativeButton.setTag(Integer.valueOf(1));

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            setTitle(arguments.getString(PARAM_TITLE_TEXT, null));

            setNegativeText(arguments.getString(PARAM_NEGATIVE_TEXT, null));
            setPositiveText(arguments.getString(PARAM_POSSTIVE_TEXT, null));
            requestCode = arguments.getInt(PARAM_REQUEST_CODE_FROM_ACTIVITY, 0);
        } else {
            // Without arguments the title and both buttons are hidden, so the dialog can only be
            // closed by cancelling it, which the settings above allow.
            titleView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);

        }

        return dialog;
    }


}
