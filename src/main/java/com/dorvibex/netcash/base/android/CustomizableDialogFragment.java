/*
 * Provides a dialog fragment whose subclasses supply a content layout, and optionally a title
 * layout, through createViewWithContent or createViewWithTitleLayout. These store the ids and call
 * createView, which inflates a frame with a title, a close button and a content area. The root
 * layout passes ACTION_DOWN touches inside it to onInterceptTouch, which lets the alert presenter
 * dismiss an open alert and consume the touch. A full-size progress overlay is added hidden, and
 * hideProgress hides it again.
 */
package com.dorvibex.netcash.base.android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ProgressIndicatorView;
import com.dorvibex.netcash.core.alert.AlertPresenter;
import com.dorvibex.netcash.core.alert.MessagePresenter;

public class CustomizableDialogFragment extends BaseDialogFragment implements View.OnClickListener, InterceptTouchRelativeLayout.TouchInterceptListener {

    /**
     * Read only when titleLayoutRes is 0 and only inside createView, so it must be set before the
     * view is built; 0 leaves the title text empty.
     */
    protected int titleRes;
    protected int titleLayoutRes;
    /**
     * Inflated unconditionally in createView, so it must hold a real layout id by then; the two
     * createViewWith methods set it.
     */
    protected int contentLayoutRes;

    protected TextView titleView;
    protected InterceptTouchRelativeLayout rootView;
    protected ImageButton closeButton;
    ProgressIndicatorView progressView;
    public MessagePresenter controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Uses the fragment's animation style and keeps the soft keyboard hidden when the dialog
        // window opens.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomizableDialogFragmentAnimations);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        return dialog;
    }

    public void setTitle(CharSequence title) {
        // Before createView has run, titleView is null and the call is silently ignored;
        // setTitleRes behaves the same way.
        if (titleView != null)
            titleView.setText(title);
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.dialogfragment_base_customizable, container, false);

        titleView = (TextView)inflatedView.findViewById(R.id.titleTextView);

        if (this.titleLayoutRes != 0) {
            titleView.setVisibility(View.GONE);

            LinearLayout titleWrapperView = (LinearLayout)inflatedView.findViewById(R.id.titleLayout);
            inflater.inflate(this.titleLayoutRes, titleWrapperView, true);
        }
        else
        {
            titleView.setVisibility(View.VISIBLE);
            if (titleRes != 0)
                titleView.setText(titleRes);
        }

        LinearLayout viewWrapper = (LinearLayout)inflatedView.findViewById(R.id.rootLayout);
        inflater.inflate(this.contentLayoutRes, viewWrapper, true);
        // The parentRootLayout view must be an InterceptTouchRelativeLayout for this cast; it
        // serves as both of the presenter's view arguments.
        rootView = (InterceptTouchRelativeLayout)inflatedView.findViewById(R.id.parentRootLayout);
        rootView.setListener(this);

        controller = new AlertPresenter(getActivity(),rootView, rootView);

        closeButton = (ImageButton)inflatedView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.dismissCurrent();
                dismiss();
            }
        });


        if(progressView == null){
            progressView =new ProgressIndicatorView(getContext());
            ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            progressView.setVisibility(View.GONE);
            rootView.addView(progressView,params);
        }

        return inflatedView;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onInterceptTouch(MotionEvent event) {
        // Returning true consumes the ACTION_DOWN. For example, if an alert is open and the user
        // taps a button in the dialog, the alert closes and the button never sees the tap; when
        // dismissCurrent returns false, the touch continues normally.
        return controller.dismissCurrent();
    }

    public void setTitleRes(int titleRes) {
        if (titleView != null)
            titleView.setText(titleRes);
    }

    public void hideProgress() {
        // Needs createView to have run; before that, progressView is null.
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * A nonzero titleLayoutRes replaces the text title, while passing 0 falls back to the text
     * title.
     */
    public View createViewWithTitleLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutRes, int titleLayoutRes) {
        contentLayoutRes = layoutRes;
        this.titleLayoutRes = titleLayoutRes;

        return createView(inflater, container, savedInstanceState);
    }

    public View createViewWithContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int contentLayoutResId) {

        this.contentLayoutRes = contentLayoutResId;

        return createView(inflater, container, savedInstanceState);
    }

}
