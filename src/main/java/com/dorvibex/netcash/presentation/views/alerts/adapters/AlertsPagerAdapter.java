/*
 * Supplies pages for the vertical alert pager: one AlertDetailView per alert, or a single
 * ErrorView when the list is empty or could not be fetched. In both getCount and instantiateItem,
 * the flags set by setNoAlertsError and setAlertsNotRetrievedError take precedence over the list,
 * and each setter leaves at most one flag set.
 */
package com.dorvibex.netcash.presentation.views.alerts.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.views.alerts.AlertDetailView;
import com.dorvibex.netcash.presentation.views.error.ErrorView;
import com.dorvibex.netcash.wearcommons.model.Alert;

import java.util.List;

public class AlertsPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * This stays null until setAlerts is called, and getCount calls size() on it whenever no flag
     * is set.
     */
    private List<Alert> alerts;
    private boolean emptyAlerts = false;
    private boolean alertsError = false;

    public AlertsPagerAdapter(Context context) {
        this.context = context;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
        // Clearing both flags makes the pages come from the list again.
        emptyAlerts = alertsError = false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;

        if (alertsError) {
            view = new ErrorView(context, R.drawable.alerta_white, context.getString(R.string.error_unknown));
        } else if (emptyAlerts) {
            view = new ErrorView(context, R.drawable.open_on_phone, context.getString(R.string.error_unknown));
        } else {
            view = new AlertDetailView(context, alerts.get(position));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Either flag gives exactly one page, whatever the list holds. With no flag set, five
        // alerts give five pages.
        return alertsError || emptyAlerts ? 1 : alerts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition (Object object) {
        // POSITION_NONE makes the pager rebuild all pages on notifyDataSetChanged.
        return POSITION_NONE;
    }

    public void setNoAlertsError() {
        emptyAlerts = true;
        alertsError = false;
    }

    public void setAlertsNotRetrievedError() {
        emptyAlerts = false;
        alertsError = true;
    }
}
