/*
 * Request form for a check photocopy: a spinner of delivery methods, an extra text field, and a
 * submit button. Choosing a spinner item passes its string to the presenter's selectContactType.
 * showDocumentsLoading hides the extra field, and showDocumentsEmpty shows it with fax-number
 * labels. Submit sends the field's text to submitContact. Failures appear through showMessage, and
 * onClose finishes the screen. The presenter gets bindView in onResume and attach in onPause.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.android.adapter.SpinnerItemAdapter;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.checkinquiry.presenter.ContactDetailsView;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import java.util.List;

import javax.inject.Inject;

public class CheckInquiryPhotocopyActivity extends CloseActionBarActivity implements CheckInquiryDocumentView {

    @BindView(R.id.delivery_method_selector)
    CustomSpinner deliveryMethodSelector;
    @BindView(R.id.additional_field_edit_text)
    CustomEditText additionalFieldEditText;
    @BindView(R.id.additional_field_label)
    CustomTextView additionalFieldLabel;
    @BindView(R.id.additional_field_layout)
    LinearLayout additionalFieldLinearLayout;

    @Inject
    ContactDetailsView presenter;

    @Inject
    IntentFactory intentFactory;

    @Inject
    Logger logger;
    /**
     * Null until showDocuments runs. The selection listener reads it, and the listener is attached
     * only after this adapter is set.
     */
    private SpinnerItemAdapter deliverySpinnerAdapter;

    private final AdapterView.OnItemSelectedListener deliveryItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast needs every item passed to showDocuments to be a String. Any other type
            // throws ClassCastException here.
            String selectedItem = (String) deliverySpinnerAdapter.getItem(position);
            presenter.selectContactType(selectedItem);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    public void showDocumentsLoading() {
        // Does nothing but hide the extra-field section.
        additionalFieldLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDocumentsEmpty() {
        additionalFieldLinearLayout.setVisibility(View.VISIBLE);
        additionalFieldLabel.setText(getString(R.string.commons_fax_number));
        additionalFieldEditText.setHint(getString(R.string.commons_fax_number));
    }

    @Override
    public void showDocuments(List<Object> contactTypeList) {
        // Each call replaces the adapter. Once laid out, the spinner reports its first item as
        // selected, so selectContactType can run for position 0 without any user input.
        deliverySpinnerAdapter = new SpinnerItemAdapter(this, contactTypeList, R.layout.spinner_item_simple_line);
        deliverySpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
        deliveryMethodSelector.setAdapter(deliverySpinnerAdapter);
        deliveryMethodSelector.setOnItemSelectedListener(deliveryItemSelectedListener);
    }

    @Override
    public void showMessage(String message) {
        touchController.showMessage(null, message);
    }

    @OnClick(R.id.submit_button)
    void onSubmitClicked() {
        try {
            presenter.submitContact(additionalFieldEditText.getText().toString());
        } catch (Exception e) {
            Log.e("CheckInquiryPhotocopy", "Submitting contact request failed", e);
            showMessage(getString(R.string.error_unknown));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_photocopy;
    }

    @Override
    public void onInjectorReady(AccountsComponent injector) {
        super.onInjectorReady(injector);
        // Fills the @Inject fields, which stay null until this runs.
        AppComponentImpl.builder().setComponent(injector).build().injectCheckInquiryPhotocopyActivity(this);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.request_photocopy_of_check);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // attach is called on the presenter every time the activity pauses.
        presenter.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

}
