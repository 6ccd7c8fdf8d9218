/*
 * Lets the user choose the dashboard's date range and accounts, forwarding each choice to an
 * injected DateRangeContract presenter that answers through the DashboardFeedView methods.
 * onInjectorReady builds a DashboardComponent to fill the @Inject fields. onCreate then sets texts
 * and hands the two date buttons, with the presenter, to DateRangeFieldsView. The presenter gets
 * this view in onResume, has attach called in onPause, and refreshes the accounts label whenever a
 * started activity returns. Range options arrive through showChartData, which rebuilds the spinner
 * adapter that the selection listener reads.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DashboardComponent;
import com.dorvibex.netcash.domain.entities.dashboard.CodeLabel;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.dashboard.daterange.DateRangeContract;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.widget.DashboardAppWidgetProvider;
import app.core.resources.ResourceProvider;

import java.util.Date;

import javax.inject.Inject;

public class DashboardSettingsActivity extends CloseActionBarActivity implements DashboardFeedView, PageInfoProvider {
  @BindView(R.id.dashboard_settings_scrollview)
  ScrollView dashboardSettingsScrollView;
  @BindView(R.id.dashboard_settings_account_range_selector)
  CustomSpinner rangeSelector;
  @BindView(R.id.dashboard_settings_account_interval_date_container)
  LinearLayout intervalDateContainer;
  @BindView(R.id.dashboard_settings_account_initial_date)
  CustomButton initialDate;
  @BindView(R.id.dashboard_settings_account_end_date)
  CustomButton endDate;
  @BindView(R.id.dashboard_settings_account_btn)
  Button accountButton;
  @BindView(R.id.acceptSettingsButton)
  Button acceptButton;
  @BindView(R.id.dashboard_settings_hint_title)
  CustomTextView dashboardSettingsTitleTextView;
  @BindView(R.id.dashboard_settings_hint_textview)
  CustomTextView dashboardSettingsHintTextView;

  @Inject
  DateRangeContract presenter;
  @Inject
  DateRangeFieldsView dateRangePresenter;
  @Inject
  SessionManager userSession;
  @Inject
  ResourceProvider resourceProvider;

  private ArrayAdapter<CodeLabel> rangeAdapter;

  /**
   * Sends the code of the picked range option to the presenter; rangeAdapter is the one built by
   * the latest showChartData call, and a null item at that position is ignored.
   */
  private final AdapterView.OnItemSelectedListener rangeSelectionListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
      CodeLabel item = rangeAdapter.getItem(i);
      if (item != null) {
        presenter.selectDateRangeOption(item.getCode());
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_dashboard_settings;
  }

  /**
   * Fills presenter, dateRangePresenter, userSession and resourceProvider from a
   * DashboardComponent built on the given accounts component; they stay null until this runs.
   */
  @Override
  public void onInjectorReady(AccountsComponent appComponent) {
    super.onInjectorReady(appComponent);
    DashboardComponent.DashboardComponentBuilder builder = DashboardComponent.builder();
    builder.appComponent(appComponent);
    builder.build().injectDashboardSettingsActivity(this);
  }

  /**
   * Runs for any request code and result, so returning from the accounts settings screen, or from
   * any other activity this one started, asks the presenter to refresh the accounts label.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.refreshAccountsLabel();
  }

  /**
   * Back goes through onClose, so the presenter decides how the screen closes instead of the
   * default back handling.
   */
  @Override
  public void onBackPressed() {
    onClose();
  }

  /**
   * From API 23 on, the translucent status bar flag is cleared and the bar is painted with the bm3
   * colour; earlier versions keep the theme's status bar.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
    }
  }

  private void onAccountClick(View view) {
    presenter.openAccountsSettings();
  }

  private void onAcceptClick(View view) {
    presenter.applyFilter();
  }

  @Override
  public void onClose() {
    presenter.onClose();
  }

  /**
   * slideUp is applied before super.onCreate. The bound views and injected fields are read right
   * after super returns, so by then the base activity must have set the layout, bound the views
   * and run injection.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    ActivityTransitions.slideUp(this);
    super.onCreate(savedInstanceState);
    Analytics.trackPageView(dashboardSettingsScrollView, getPageInfo());
    setTitle(resourceProvider.getString(R.string.account_summary_settings));
    dashboardSettingsTitleTextView.setText(resourceProvider.getString(R.string.accounts));
    // Announce the title as a heading for accessibility services
    ViewCompat.setAccessibilityDelegate(dashboardSettingsTitleTextView, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setHeading(true);
      }
    });
    dashboardSettingsHintTextView.setText(resourceProvider.getString(R.string.you_will_always_have_available_consolidated_info));
    acceptButton.setText(resourceProvider.getString(R.string.accept));
    // Hands the presenter and both date buttons to the date-range helper, which later receives the
    // bindFromDate and bindToDate calls forwarded below.
    dateRangePresenter.bindViews(presenter, initialDate, endDate);
    accountButton.setOnClickListener(view -> onAccountClick(view));
    acceptButton.setOnClickListener(view -> onAcceptClick(view));
  }

  /**
   * Pairs with onResume: each resume passes this view to the presenter through bindView, and each
   * pause calls attach on it.
   */
  @Override
  public void onPause() {
    super.onPause();
    presenter.attach();

  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.bindView(this);
  }

  @Override
  protected ActionBarComponent createActionBarView(Context context) {
    return new ActionBarComponent(context, R.layout.actionbar_operation);
  }

  @Override
  public boolean hasLeftItems() {
    return false;
  }

  @Override
  public MenuBuilder getLeftItemsProvider() {
    return null;
  }

  @Override
  public boolean hasRightItems() {
    return true;
  }

  /**
   * Builds the single right-hand close item; a sort order of Integer.MAX_VALUE places it after any
   * item with a lower order.
   */
  @Override
  public MenuBuilder getRightItemsProvider() {
    MenuBuilder menuBuilder = new MenuBuilder();
    MenuItem2 closeItem = menuBuilder.addItem(7854);
    closeItem.setLabel(getString(R.string.close));
    closeItem.setSortOrder(Integer.MAX_VALUE);
    closeItem.setIcon(R.drawable.icon_icn_t_iconlib_g14);
    return menuBuilder;
  }


  /**
   * Rebuilds the adapter on every call, so the spinner shows exactly the given list and the
   * selection listener reads from this newest adapter.
   */
  @Override
  public void showChartData(KeyedList<CodeLabel> range, int selected) {
    rangeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_simple_line, R.id.textView, range);
    rangeAdapter.setDropDownViewResource(R.layout.spinner_item_simple_line_dropdown);
    rangeSelector.setAdapter(rangeAdapter);
    // Detach the listener so restoring the selection does not notify the presenter
    rangeSelector.setOnItemSelectedListener(null);
    // indexOfKey maps the option key to its list position, e.g. keys 10, 20, 30 with selected 20
    // give index 1. A key not in range gives -1, leaving the spinner at the position the new
    // adapter starts on.
    int selectedindex = range.indexOfKey(selected);
    if (selectedindex != -1) {
      rangeSelector.setSelection(selectedindex, false);
    }
    rangeSelector.setOnItemSelectedListener(rangeSelectionListener);
  }

  @Override
  public void showTitle(String title) {
    accountButton.setText(title);
  }

  @Override
  public void bindToDate(Date date, String label, Date low, Date high) {
    dateRangePresenter.bindToDate(date, label, low, high);
  }

  @Override
  public void bindFromDate(Date date, String label, Date low, Date high) {
    dateRangePresenter.bindFromDate(date, label, low, high);
  }

  /**
   * Every finish of this screen, whatever triggers it, is followed by slideDown, matching the
   * slideUp applied in onCreate.
   */
  @Override
  public void finish() {
    super.finish();
    ActivityTransitions.slideDown(this);
  }

  /**
   * The presenter's progress call here sends a forced-update broadcast to the dashboard app
   * widget; no indicator is shown.
   */
  @Override
  public void showProgress() {
    DashboardAppWidgetProvider.sendForcedUpdateBroadcast(this);
  }

  /**
   * Hides the custom interval date container; nothing else on screen changes.
   */
  @Override
  public void hideProgress() {
    intervalDateContainer.setVisibility(View.GONE);
  }

  /**
   * Shows the custom interval date container again, the counterpart of hideProgress.
   */
  @Override
  public void showEmptyState() {
    intervalDateContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Page data for the page view tracked in onCreate; both reference hashes are read from the
   * session on every call, so userSession must already be injected.
   */
  @Override
  public MultiContentConfig getPageInfo() {
    return new MultiContentConfig("general", "logged", "private",
        "information", userSession.getReferenceHash(), userSession.getUserReferenceHash(), "dashboard", "account settings");
  }
}
