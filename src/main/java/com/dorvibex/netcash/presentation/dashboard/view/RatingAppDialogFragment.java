/*
 * Shows a dialog asking the user to rate the app, with an accept button and two text links for
 * declining once or for good. newInstance attaches the listener, and onCreateView inflates the
 * layout through the base dialog class and binds the five views. onViewCreated then fills in the
 * texts and click handlers, and onDestroyView releases the bindings. Each click reports the choice
 * to the listener when one is set.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CoronitaDialogFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class RatingAppDialogFragment extends CoronitaDialogFragment {

    @BindView(R.id.contentTitleTextView)
    CustomTextView contentTitleTextView;
    @BindView(R.id.contentTextTextView)
    CustomTextView contentTextTextView;
    @BindView(R.id.acceptButton)
    CustomButton acceptButton;
    @BindView(R.id.noThanksTextView)
    CustomTextView noThanksTextView;
    @BindView(R.id.dontAskAgainTextView)
    CustomTextView dontAskAgainTextView;

    private Unbinder     unbinder;
    private RatingAppDialogListener ratingListener;

    /**
     * The listener lives only in this field, not in the fragment arguments, so only instances
     * built through this method carry it.
     */
    public static RatingAppDialogFragment newInstance(RatingAppDialogListener listener){
        RatingAppDialogFragment ratingDialogFragment = new RatingAppDialogFragment();
        ratingDialogFragment.ratingListener = listener;
        return ratingDialogFragment;
    }

    public interface RatingAppDialogListener {

        void onRateApp();
        void onNoThanks();
        void onDontAskAgain();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.createViewWithContent(inflater, container, savedInstanceState,
                R.layout.dialogfragment_rating_app);
        // The returned binder is kept so onDestroyView can null the view fields once the view is
        // gone.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran, and the check avoids calling unbind on
        // it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.rate_the_app);
        contentTitleTextView.setText(R.string.let_us_know_how_we_are_doing);
        contentTextTextView.setText(R.string.please_rate_the_app_in_market);
        acceptButton.setText(R.string.give_us_5_stars);
        // Each method reference routes a click to a private handler; none of the three handlers
        // reads the view argument.
        acceptButton.setOnClickListener(this::onAcceptClicked);
        noThanksTextView.setText(R.string.no_thanks);
        noThanksTextView.setOnClickListener(this::onNoThanksClicked);
        dontAskAgainTextView.setText(R.string.do_not_ask_me_again);
        dontAskAgainTextView.setOnClickListener(this::onDontAskAgainClicked);
    }

    private void onAcceptClicked(View view) {
        if (ratingListener != null) {
            ratingListener.onRateApp();
        }
        dismiss();
    }

    /**
     * Here dismiss sits inside the null check, so with no listener this link leaves the dialog
     * open, while the other two handlers always dismiss.
     */
    private void onNoThanksClicked(View view) {
        if(ratingListener != null){
            ratingListener.onNoThanks();
            dismiss();
        }
    }

    private void onDontAskAgainClicked(View view) {
        if (ratingListener != null) {
            ratingListener.onDontAskAgain();
        }
        dismiss();
    }
}
