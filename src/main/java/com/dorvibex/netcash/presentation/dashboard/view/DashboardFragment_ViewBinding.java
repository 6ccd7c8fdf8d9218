/*
 * Binds DashboardFragment's view fields to views found by id in a source view, wires two debounced
 * click handlers, and undoes both in unbind. The constructor looks up each required view with
 * ButterKnife's Utils and assigns it straight into the fragment's fields. The notifications and
 * messages views are also kept in this object's own fields. That lets unbind detach their
 * listeners after the fragment's fields are cleared. The constructor runs first, and unbind may
 * succeed only once.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.BadgeButtonItem;
import com.dorvibex.netcash.base.components.layouts.SandwichLayout;
import com.dorvibex.netcash.base.components.pagers.CircularViewPager;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.cybenor.cardsstack.CardsStack;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null and uses that null as the sign that the
   * bindings were already cleared.
   */
  private DashboardFragment target;

  /**
   * Own reference to the notifications view, needed because unbind clears the fragment's field
   * before removing this view's click listener.
   */
  private View notificationsButtonView;

  /**
   * Reference to the messages view, held only so unbind can remove its listener; the fragment has
   * no field for this view, only the click method.
   */
  private View messagesButtonView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the named class. A layout change that drops or retypes one of these views therefore fails
    // here at binding time rather than later in the fragment.
    target.cashflowEmptyMessage = Utils.findRequiredViewAsType(source, R.id.cashflow_empty_message, "field 'cashflowEmptyMessage'", CustomTextView.class);
    target.cashflowAccountsContainer = Utils.findRequiredViewAsType(source, R.id.operating_cashflow_pager_container, "field 'cashflowAccountsContainer'", ConstraintLayout.class);
    target.operatingCashFlowPager = Utils.findRequiredViewAsType(source, R.id.operatingCashFlowViewPager, "field 'operatingCashFlowPager'", CircularViewPager.class);
    target.selectDashboardAccountsButton = Utils.findRequiredViewAsType(source, R.id.selectDashboardAccountsButton, "field 'selectDashboardAccountsButton'", Button.class);
    target.customizeDashboardView = Utils.findRequiredViewAsType(source, R.id.customizeDashboardView, "field 'customizeDashboardView'", ViewGroup.class);
    target.dashboardRoot = Utils.findRequiredViewAsType(source, R.id.dashboardRoot, "field 'dashboardRoot'", ViewGroup.class);
    target.sandwichLayout = Utils.findRequiredViewAsType(source, R.id.sandwichLayout, "field 'sandwichLayout'", SandwichLayout.class);
    target.dashboardCardStack = Utils.findRequiredViewAsType(source, R.id.dashboardCardStack, "field 'dashboardCardStack'", CardsStack.class);
    target.anyAlertsMessage = Utils.findRequiredViewAsType(source, R.id.dashboard_any_alerts_message, "field 'anyAlertsMessage'", CustomTextView.class);
    target.dashboardSettingsImageView = Utils.findRequiredViewAsType(source, R.id.dashboardSettingsImageView, "field 'dashboardSettingsImageView'", ImageButton.class);
    target.dashboardPeriodTextView = Utils.findRequiredViewAsType(source, R.id.dashboardPeriodTextView, "field 'dashboardPeriodTextView'", TextView.class);
    target.cashActivityPageIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.cashActivityPageIndicatorTextView, "field 'cashActivityPageIndicatorTextView'", TextView.class);
    // The notifications view is fetched untyped once and then cast for the field, so the same
    // instance serves both the field and the click listener; the description names both uses so a
    // failure message points at either.
    View view = Utils.findRequiredView(source, R.id.dashboard_notifications, "field 'dashboardNotificationsButton' and method 'onButtonNotificationsClick'");
    target.dashboardNotificationsButton = Utils.castView(view, R.id.dashboard_notifications, "field 'dashboardNotificationsButton'", BadgeButtonItem.class);
    notificationsButtonView = view;
    // The debouncing listener drops clicks that arrive before its reset runs on the main thread,
    // so a quick double tap reaches the fragment's notifications handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonNotificationsClick();
      }
    });
    target.segmentSeparator = Utils.findRequiredView(source, R.id.segmentSeparator, "field 'segmentSeparator'");
    target.dashboardExpandableView = Utils.findRequiredView(source, R.id.dashboard_expandable_view, "field 'dashboardExpandableView'");
    target.customizeDashboardTitle = Utils.findRequiredViewAsType(source, R.id.customize_dashboard_title, "field 'customizeDashboardTitle'", CustomTextView.class);
    target.customizeDashboardText = Utils.findRequiredViewAsType(source, R.id.customize_dashboard_text, "field 'customizeDashboardText'", CustomTextView.class);
    target.shouldKnowText = Utils.findRequiredViewAsType(source, R.id.should_now_about_textview, "field 'shouldKnowText'", CustomTextView.class);
    target.summaryHeaderTextView = Utils.findRequiredViewAsType(source, R.id.account_summary_header_textview, "field 'summaryHeaderTextView'", CustomTextView.class);
    target.cashflowLeftButton = Utils.findRequiredViewAsType(source, R.id.cashflowLeftButton, "field 'cashflowLeftButton'", ImageButton.class);
    target.cashflowRightButton = Utils.findRequiredViewAsType(source, R.id.cashflowRightButton, "field 'cashflowRightButton'", ImageButton.class);
    // The messages view is bound only for its click method, so it is found without a type cast and
    // no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.dashboard_messages, "method 'onButtonMessagesClick'");
    messagesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonMessagesClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before any clearing, so a second unbind
    // call sees null and throws instead of quietly doing nothing.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashflowEmptyMessage = null;
    target.cashflowAccountsContainer = null;
    target.operatingCashFlowPager = null;
    target.selectDashboardAccountsButton = null;
    target.customizeDashboardView = null;
    target.dashboardRoot = null;
    target.sandwichLayout = null;
    target.dashboardCardStack = null;
    target.anyAlertsMessage = null;
    target.dashboardSettingsImageView = null;
    target.dashboardPeriodTextView = null;
    target.cashActivityPageIndicatorTextView = null;
    target.dashboardNotificationsButton = null;
    target.segmentSeparator = null;
    target.dashboardExpandableView = null;
    target.customizeDashboardTitle = null;
    target.customizeDashboardText = null;
    target.shouldKnowText = null;
    target.summaryHeaderTextView = null;
    target.cashflowLeftButton = null;
    target.cashflowRightButton = null;

    // These references belong to this object, not the fragment, so they still point at the views
    // after the fragment's fields were nulled above.
    notificationsButtonView.setOnClickListener(null);
    notificationsButtonView = null;
    messagesButtonView.setOnClickListener(null);
    messagesButtonView = null;
  }
}
