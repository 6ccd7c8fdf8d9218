/*
 * Shows an alert-count header above a vertical pager of alerts. The adapter's state comes from the
 * list: null means the alerts could not be fetched, empty means there are none, and otherwise
 * there is one page per alert.
 */
package com.dorvibex.netcash.presentation.views.alerts;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CustomTextView;
import com.dorvibex.netcash.presentation.views.alerts.adapters.AlertsPagerAdapter;
import com.dorvibex.netcash.wearcommons.model.Alert;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

public class AlertsView extends RelativeLayout {
    private final List<Alert> alerts;
    private final Context context;

    public AlertsView(Context context, List<Alert> alerts) {
        super(context);
        this.context = context;
        this.alerts = alerts;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.fragment_alerts, this);

        // A null list counts as zero, so the header reads "0 ALERTS" in both the null and the
        // empty case.
        final int alertSize = alerts != null ? alerts.size() : 0;

        CustomTextView countAlerts = findViewById(R.id.alert_number_textview);
        String textViewText = alertSize + " " + "ALERTS";
        countAlerts.setText(textViewText);

        VerticalViewPager pager = findViewById(R.id.alerts_view_pager);

        AlertsPagerAdapter mAdapter = new AlertsPagerAdapter(context);
        if (alerts == null) {
            mAdapter.setAlertsNotRetrievedError();
        } else {
            if (alertSize > 0) {
                mAdapter.setAlerts(alerts);
            } else {
                mAdapter.setNoAlertsError();
            }
        }
        // The adapter is set up before setAdapter, so the pager's first getCount already sees the
        // chosen state.
        mAdapter.notifyDataSetChanged();
        pager.setAdapter(mAdapter);
    }
}
