/*
 * Shows the details of one service account row that the presenter passes to showService. The
 * screen has a header, then label/value rows in a fixed order, then an optional services text
 * section. Each row is drawn in style 11 when its modified flag is set and in style 0 otherwise,
 * and the services title carries an icon when the services changed. Injection, presenter binding
 * in onStart and presenter.attach in onStop follow the same lifecycle as the other administration
 * fragments.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.DetailItem;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.administration.users.presenter.AdminUsersView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.model.resume.ModificationItem2;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class UserAdministrationServiceAccountDetailFragment extends BaseFragment
    implements UserServiceView {

  /**
   * Bound to this view on each onStart, and it delivers the row through showService.
   */
  @Inject AdminUsersView presenter;

  @Inject ResourceProvider resourceProvider;

  @BindView(R.id.headerView)
  View headerView;

  @BindView(R.id.services_account_detail_container)
  LinearLayout servicesAccountDetailContainer;

  @BindView(R.id.services_account_services_title)
  TextView servicesAccountServicesTitle;

  @BindView(R.id.services_account_textview)
  TextView servicesAccountTextView;

  public UserAdministrationServiceAccountDetailFragment() {}

  public static UserAdministrationServiceAccountDetailFragment newInstance() {
    return new UserAdministrationServiceAccountDetailFragment();
  }

  @Override
  public String getScreenName() {
    return "UserAdministrationServiceDetailFragment";
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.bindView(this);
  }

  public void onClose() {
    presenter.onClose();
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Unknown;
  }

  /**
   * The screen does nothing extra when it is shown. Content arrives only through showService.
   */
  @Override
  public void onFragmentShown() {}

  @Override
  public void onStop() {
    presenter.attach();
    super.onStop();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_service_account_detail;
  }

  @Override
  public void onComponentAttached(AccountsComponent parent) {
    super.onComponentAttached(parent);

    // Fills presenter and resourceProvider. Both are used in onStart and getSubtitleText, so this
    // must run first.
    UserAdministrationComponent.builder().setDependencies(parent).build().injectServiceAccountDetail(this);
  }

  @Override
  public String getTitleText(Resources resources) {
    return null;
  }

  @Override
  public String getSubtitleText(Resources resources) {
    // The title is left null and only the subtitle is supplied, taken from the account string.
    return resourceProvider.getString(R.string.account);
  }

  @Override
  public void showService(ModificationItem2 selectedRow) {

    // A null row leaves whatever was displayed before unchanged.
    if (selectedRow != null) {
      DetailItem.bindDetail(
          headerView, selectedRow.getHeaderTitle(), selectedRow.getHeaderSubtitle(), R.drawable.icn_t_iconlib_b07_b1_xl);
      // Cleared after the header is bound. Rows are then appended in this order: account type,
      // type, currency, permissions, transaction limit, daily limit.
      servicesAccountDetailContainer.removeAllViews();

      // The account type row depends only on its visibility flag and always uses style 0.
      if (selectedRow.isAccountTypeVisible()){
      ItemBuilder.addItem(
          0,
          getHostActivity(),
          servicesAccountDetailContainer,
          resourceProvider.getString(R.string.account_type),
          selectedRow.getAccountType());
      }

      // Rows flagged as modified use style 11, the others style 0
      if (!selectedRow.getType().equalsIgnoreCase("")) {
        // getType() must be non-null because equalsIgnoreCase is called on it. An empty type skips
        // the row entirely.
        ItemBuilder.addItem(
            selectedRow.isTypeModified()
                ? 11
                : 0,
            getHostActivity(),
            servicesAccountDetailContainer,
            resourceProvider.getString(R.string.type),
            selectedRow.getType());
      }

      // The currency row is always added. The two branches differ only in style, for example style
      // 11 when isCurrencyModified is true.
      if (!(selectedRow.isCurrencyModified())) {
        ItemBuilder.addItem(
            0,
            getHostActivity(),
            servicesAccountDetailContainer,
            resourceProvider.getString(R.string.currency),
            selectedRow.getCurrency());
      } else {
        ItemBuilder.addItem(
            11,
            getHostActivity(),
            servicesAccountDetailContainer,
            resourceProvider.getString(R.string.currency),
            selectedRow.getCurrency());
      }

      // Permissions need both a non-null value and the visibility flag. Either one missing omits
      // the row.
      if ((selectedRow.getPermissions() != null) && (selectedRow.isPermissionsVisible())) {
        ItemBuilder.addItem(
            selectedRow.isPermissionsModified()
                ? 11
                : 0,
            getHostActivity(),
            servicesAccountDetailContainer,
            resourceProvider.getString(R.string.permissions),
            selectedRow.getPermissions());
      }

      // Each limit row is omitted only when its value is null. An empty string still produces a
      // row.
      if (selectedRow.getTransactionLimit() != null) {
        ItemBuilder.addItem(
            selectedRow.isTransactionLimitModified()
                ? 11
                : 0,
            getHostActivity(),
            servicesAccountDetailContainer,
            resourceProvider.getString(R.string.transaction_limit),
            selectedRow.getTransactionLimit());
      }

      if (selectedRow.getDailyLimit() != null) {
        ItemBuilder.addItem(
            (selectedRow.isDailyLimitModified())
                ? 11
                : 0,
            getHostActivity(),
            servicesAccountDetailContainer,
            resourceProvider.getString(R.string.daily_limit),
            selectedRow.getDailyLimit());
      }

      // The services section appears only for a non-null, non-empty string. Otherwise both its
      // title and text are hidden.
      if (selectedRow.getServices() != null && !(selectedRow.getServices().equalsIgnoreCase(""))) {
        servicesAccountTextView.setVisibility(View.VISIBLE);
        servicesAccountServicesTitle.setVisibility(View.VISIBLE);

        // The icon is added for a modified row and cleared for an unmodified one.
        if (selectedRow.isServicesModified()) {
          Drawable img =
              getResources().getDrawable(R.drawable.icn_error);
          // The third argument puts the icon on the title's right side, drawn at its intrinsic
          // size.
          servicesAccountServicesTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else {
          servicesAccountServicesTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        servicesAccountTextView.setText(selectedRow.getServices());
      } else {
        servicesAccountServicesTitle.setVisibility(View.GONE);
        servicesAccountTextView.setVisibility(View.GONE);
      }
    }
  }
}
