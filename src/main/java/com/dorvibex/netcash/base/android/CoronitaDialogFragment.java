/*
 * Builds the dialog from the dialogfragment_base_coronita frame instead of the parent's, and
 * otherwise repeats the parent's steps in the same order: title or custom title layout, content
 * inflated into rootLayout, touch interception hooked to this fragment, a new AlertPresenter, the
 * close button, and a hidden progress overlay.
 */
package com.dorvibex.netcash.base.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ProgressIndicatorView;
import com.dorvibex.netcash.core.alert.AlertPresenter;

public class CoronitaDialogFragment extends CustomizableDialogFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.dialogfragment_base_coronita, container, false);

        titleView = (TextView)inflatedView.findViewById(R.id.titleTextView);

        // A custom title layout wins over titleRes: the text title is hidden and the layout is
        // inflated into titleLayout, and with neither set the text title shows empty.
        if (this.titleLayoutRes != 0) {
            titleView.setVisibility(View.GONE);

            LinearLayout titlewrapper = (LinearLayout)inflatedView.findViewById(R.id.titleLayout);
            inflater.inflate(this.titleLayoutRes, titlewrapper, true);
        }
        else
        {
            titleView.setVisibility(View.VISIBLE);
            if (titleRes != 0)
                titleView.setText(titleRes);
        }

        LinearLayout viewwrapper = (LinearLayout)inflatedView.findViewById(R.id.rootLayout);
        inflater.inflate(this.contentLayoutRes, viewwrapper, true);

        rootView = (InterceptTouchRelativeLayout)inflatedView.findViewById(R.id.parentRootLayout);
        rootView.setListener(this);

        controller = new AlertPresenter(getActivity(),rootView, rootView);

        closeButton = (ImageButton)inflatedView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first dismisses any open alert, then the dialog itself.
                controller.dismissCurrent();
                dismiss();
            }
        });


        // Only the first view this fragment builds gets the overlay, because progressView keeps
        // its value afterwards.
        if(progressView == null){
            progressView =new ProgressIndicatorView(getContext());
            ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            progressView.setVisibility(View.GONE);
            rootView.addView(progressView,params);
        }
        return inflatedView;    }
}
