/*
 * Binds EstatementsFilterFragment to its inflated layout. The constructor looks up each required
 * view, stores it in the fragment's fields and attaches debounced click listeners that call the
 * fragment's @OnClick handlers; unbind reverses this exactly once. The private View fields keep
 * the clickable views so that their listeners can still be detached after the fragment's fields
 * are cleared.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class EstatementsFilterFragment_ViewBinding implements Unbinder {
    private EstatementsFilterFragment fragment;

    private View accountLabelView;

    private View startDateView;

    private View endDateView;

    private View filterButtonView;

    private View accountButtonView;

    /**
     * Each lookup fails when the id is missing from source, and the quoted description names the
     * field or method in the error. castView also fails when the view is not of the expected
     * widget class. DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
     * so a double tap runs the handler once.
     */
    public EstatementsFilterFragment_ViewBinding(final EstatementsFilterFragment fragment, View source) {
        this.fragment = fragment;

        View view = Utils.findRequiredView(source, R.id.report_account_filter_account_label, "field 'accountLabel' and method 'onAccountLabel'");
        fragment.accountLabel = Utils.castView(view, R.id.report_account_filter_account_label, "field 'accountLabel'", CustomTextView.class);
        accountLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onAccountLabel();
            }
        });
        // The type selector is only bound, with no click handler; its selection is handled by the
        // fragment's own listener.
        fragment.typeSelector = Utils.findRequiredViewAsType(source, R.id.report_account_filter_type_selector, "field 'typeSelector'", CustomSpinner.class);
        view = Utils.findRequiredView(source, R.id.report_account_filter_initial_date, "field 'startDate' and method 'onInitialDateClicked'");
        fragment.startDate = Utils.castView(view, R.id.report_account_filter_initial_date, "field 'startDate'", CustomButton.class);
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onInitialDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.report_account_filter_end_date, "field 'endDate' and method 'onEndDateClicked'");
        fragment.endDate = Utils.castView(view, R.id.report_account_filter_end_date, "field 'endDate'", CustomButton.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onEndDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.report_account_filter_btn, "field 'filterButton' and method 'onFilter'");
        fragment.filterButton = Utils.castView(view, R.id.report_account_filter_btn, "field 'filterButton'", CustomButton.class);
        filterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onFilter();
            }
        });
        // This button has no fragment field, only a click handler, so it is reached only through
        // accountButtonView.
        view = Utils.findRequiredView(source, R.id.report_account_filter_account_btn, "method 'onAccount'");
        accountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onAccount();
            }
        });
    }

    /**
     * A second call throws, because the first call clears fragment. The fragment's fields are
     * nulled so it holds no views after unbinding, and each stored view loses its listener so it
     * no longer references the fragment.
     */
    @Override
    public void unbind() {
        EstatementsFilterFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;
        fragment.accountLabel = null;
        fragment.typeSelector = null;
        fragment.startDate = null;
        fragment.endDate = null;
        fragment.filterButton = null;
        accountLabelView.setOnClickListener(null);
        accountLabelView = null;

        startDateView.setOnClickListener(null);
        startDateView = null;

        endDateView.setOnClickListener(null);
        endDateView = null;

        filterButtonView.setOnClickListener(null);
        filterButtonView = null;

        accountButtonView.setOnClickListener(null);
        accountButtonView = null;
    }
}
