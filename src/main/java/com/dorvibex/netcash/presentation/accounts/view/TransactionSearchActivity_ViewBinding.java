/*
 * Butter Knife binding for the search activity: it looks up each bound view by id, casts it to the
 * field's type and assigns it to the activity. It also wires the start date, end date and search
 * buttons to the activity's click methods through debouncing listeners. The three clickable views
 * are kept so that unbind can remove their listeners. unbind then nulls every field and every kept
 * view.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class TransactionSearchActivity_ViewBinding implements Unbinder {
    private TransactionSearchActivity target;
    /**
     * These view references are held only so that unbind can detach the click listeners from them.
     */
    private View startDateView;
    private View endDateView;
    private View searchButtonView;

    public TransactionSearchActivity_ViewBinding(final TransactionSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.search = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_seach_field, "field 'search'", ClearEditTextLayout.class);
        target.daysGroup = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_days_group, "field 'daysGroup'", RadioGroup.class);
        target.dayOption1 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_1, "field 'dayOption1'", CustomRadioButton.class);
        target.dayOption2 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_2, "field 'dayOption2'", CustomRadioButton.class);
        target.dayOption3 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_3, "field 'dayOption3'", CustomRadioButton.class);
        target.dayOption4 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_4, "field 'dayOption4'", CustomRadioButton.class);
        target.dayOption5 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_5, "field 'dayOption5'", CustomRadioButton.class);
        target.dayOption6 = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_day_option_6, "field 'dayOption6'", CustomRadioButton.class);
        // One lookup serves both the startDate field and its click handler, which is why the
        // description names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.transaction_search_view_start_date, "field 'startDate' and method 'onStartDateClicked'");
        target.startDate = Utils.castView(view, R.id.transaction_search_view_start_date, "field 'startDate'", CustomButton.class);
        this.startDateView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
        // onStartDateClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.transaction_search_view_end_date, "field 'endDate' and method 'onEndDateClicked'");
        target.endDate = Utils.castView(view, R.id.transaction_search_view_end_date, "field 'endDate'", CustomButton.class);
        this.endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndDateClicked();
            }
        });
        target.startAmount = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_start_amount, "field 'startAmount'", DecimalEditText.class);
        target.endAmount = Utils.findRequiredViewAsType(source, R.id.transaction_search_view_end_amount, "field 'endAmount'", DecimalEditText.class);
        target.creditTypeSpinner = Utils.findRequiredViewAsType(source, R.id.credit_type_spinner, "field 'creditTypeSpinner'", CustomSpinner.class);
        // The search button has no field; it is looked up only to attach the onSearch click
        // handler.
        view = Utils.findRequiredView(source, R.id.transaction_search_view_search_btn, "method 'onSearch'");
        this.searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch();
            }
        });
    }

    @Override
    public void unbind() {
        TransactionSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.daysGroup = null;
        target.dayOption1 = null;
        target.dayOption2 = null;
        target.dayOption3 = null;
        target.dayOption4 = null;
        target.dayOption5 = null;
        target.dayOption6 = null;
        target.startDate = null;
        target.endDate = null;
        target.startAmount = null;
        target.endAmount = null;
        target.creditTypeSpinner = null;

        this.startDateView.setOnClickListener(null);
        this.startDateView = null;
        this.endDateView.setOnClickListener(null);
        this.endDateView = null;
        this.searchButtonView.setOnClickListener(null);
        this.searchButtonView = null;
    }
}
