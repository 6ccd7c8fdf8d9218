/*
 * Shows one alert by inflating the detail layout into itself and filling its date, type and
 * message fields from the alert. This happens once, in the constructor, and later changes to the
 * alert are not reflected.
 */
package com.dorvibex.netcash.presentation.views.alerts;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.AmountComponent01;
import com.dorvibex.netcash.base.components.CustomTextView;
import com.dorvibex.netcash.wearcommons.model.Alert;

public class AlertDetailView extends RelativeLayout {

    private final Alert alert;

    public AlertDetailView(Context context, Alert alert) {
        super(context);
        this.alert = alert;
        init();
    }

    private void init() {
        // The layout is attached to this view before the findViewById calls, because they only
        // search this view's children.
        inflate(getContext(), R.layout.fragment_alert_details, this);

        CustomTextView dateTextView = findViewById(R.id.alert_date_textview);
        CustomTextView typeTextView = findViewById(R.id.alert_type_textview);
        AmountComponent01 amountTextView = (AmountComponent01) findViewById(R.id.alert_amount_textview);
        CustomTextView messageTextView = findViewById(R.id.alert_text_textview);

        amountTextView.setAmount(null);
        dateTextView.setText(alert.getDate());
        messageTextView.setText(alert.getText());
        typeTextView.setText(alert.getType());
    }
}
