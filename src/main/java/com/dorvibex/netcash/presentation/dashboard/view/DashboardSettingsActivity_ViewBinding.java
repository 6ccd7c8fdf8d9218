/*
 * Binds the nine view fields of DashboardSettingsActivity to views found by id in the source view,
 * and clears them again in unbind. Each lookup throws, naming the field, if its id is missing from
 * the source or the view has a different class, so the layout must contain all nine. No listeners
 * are set here; the activity wires its own clicks after binding. unbind nulls the target reference
 * first and throws if called a second time.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DashboardSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeat call is detected.
   */
  private DashboardSettingsActivity target;

  public DashboardSettingsActivity_ViewBinding(DashboardSettingsActivity target, View source) {
    this.target = target;

    target.dashboardSettingsScrollView = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_scrollview, "field 'dashboardSettingsScrollView'", ScrollView.class);
    target.rangeSelector = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_account_range_selector, "field 'rangeSelector'", CustomSpinner.class);
    target.intervalDateContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_account_interval_date_container, "field 'intervalDateContainer'", LinearLayout.class);
    target.initialDate = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_account_initial_date, "field 'initialDate'", CustomButton.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_account_end_date, "field 'endDate'", CustomButton.class);
    target.accountButton = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_account_btn, "field 'accountButton'", Button.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptSettingsButton, "field 'acceptButton'", Button.class);
    target.dashboardSettingsTitleTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_hint_title, "field 'dashboardSettingsTitleTextView'", CustomTextView.class);
    target.dashboardSettingsHintTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_settings_hint_textview, "field 'dashboardSettingsHintTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the activity's fields are
    // cleared, so a second call throws at once.
    DashboardSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardSettingsScrollView = null;
    target.rangeSelector = null;
    target.intervalDateContainer = null;
    target.initialDate = null;
    target.endDate = null;
    target.accountButton = null;
    target.acceptButton = null;
    target.dashboardSettingsTitleTextView = null;
    target.dashboardSettingsHintTextView = null;
  }
}
