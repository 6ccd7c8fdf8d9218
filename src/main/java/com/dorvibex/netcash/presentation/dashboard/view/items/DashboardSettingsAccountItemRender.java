/*
 * Binds a SelectableAccountItem into a settings row. The row shows the name and description, a
 * favorite check box that reflects selection, and two balances in the item's currency, each
 * colored by its sign. Selection changes reach an AccountSelectionListener from the check box
 * after onBind, and from the whole row once bindClick is called. The ResourceProvider supplies the
 * two sign colors.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class DashboardSettingsAccountItemRender
    extends DualItemViewBinder<SelectableAccountItem, AccountSelectionListener> {

  private final ResourceProvider resourceProvider;

  @Inject
  public DashboardSettingsAccountItemRender(LayoutInflater inflater,
      ResourceProvider resourceProvider) {
    super(inflater);
    this.resourceProvider = resourceProvider;
  }

  @BindView(R.id.account_item_favorite_check) CheckBox favorite;
  @BindView(R.id.account_item_description) CustomTextView description;
  @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
  @BindView(R.id.account_item_available_balance) DecimalTextView availableBalance;
  @BindView(R.id.account_item_total_amount) DecimalTextView totalAmount;
  @BindView(R.id.account_item_container) View container;

  /**
   * Requires a non-null item, because its fields are read without a check.
   */
  @Override protected void onBind(final SelectableAccountItem item, final AccountSelectionListener listener) {
    favorite.setContentDescription(item.getName() + " " + item.getDescription());

    // The old listener is removed before setChecked, so setting the state of a reused row does not
    // report a change for the previous item.
    favorite.setOnCheckedChangeListener(null);
    favorite.setChecked(item.isSelected());
    // Reports the new checked state for this item. The listener is called directly, so a non-null
    // listener is needed once the box is toggled.
    favorite.setOnCheckedChangeListener(
        (aFavorite, isChecked) -> listener.onAccountSelected(item, isChecked));

    description.setText(item.getName());
    subDescription.setText(item.getDescription());

    // The two colors are read on every bind.
    int negativeColor = resourceProvider.getColor2(R.color.rm3);
    int positiveColor = resourceProvider.getColor2(R.color.km1);

    // When present, the current balance is shown as an amount with the currency as its unit and
    // colored by sign; when null, the view is GONE. Zero counts as non-negative.
    if (item.getCurrentBalance() != null) {
      availableBalance.setVisibility(View.VISIBLE);
      availableBalance.setAmount(item.getCurrentBalance(), item.getCurrency());
      availableBalance.setTextColor(
          item.getCurrentBalance() < 0 ? negativeColor : positiveColor);
    } else {
      availableBalance.setVisibility(View.GONE);
    }
    // The available balance follows the same rule: shown with its sign color when present, GONE
    // when null.
    if (item.getAvailableBalance() != null) {
      totalAmount.setVisibility(View.VISIBLE);
      totalAmount.setAmount(item.getAvailableBalance(), item.getCurrency());
      totalAmount.setTextColor(item.getAvailableBalance() < 0 ? negativeColor : positiveColor);
    } else {
      totalAmount.setVisibility(View.GONE);
    }
  }

  /**
   * Separate from onBind: only after this call do clicks on the row container reach the listener.
   * The click reports the opposite of item.isSelected() as it is at click time, so a selected item
   * reports false. A null listener makes the click do nothing.
   */
  public void bindClick(final SelectableAccountItem item,
      final AccountSelectionListener listener) {
    container.setOnClickListener(v -> {
      if (listener != null) {
        listener.onAccountSelected(item, !item.isSelected());
      }
    });
  }

  @Override protected String getViewTag() {
    return DashboardSettingsAccountItemRender.class.getSimpleName();
  }

  @Override protected int getLayoutId() {
    return R.layout.item_dashboard_settings_account;
  }
}
