/*
 * Shows an account summary for an operation awaiting a decision: a balance bar, name, id and code
 * text, a list of detail rows, and sub-menu entries, with validate and reject buttons.
 * onComponentAttached injects the presenter and helpers from a child component of the parent.
 * onStart then binds the fragment to the presenter, and the presenter fills the screen through
 * showAccountStatus. That method clears and rebuilds both containers on each call. Clicks on the
 * buttons and the sub-menu entries are forwarded to presenter methods, and onStop calls
 * presenter.attach before the base class stops.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.BarItem;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.administration.users.presenter.SignOperativeView;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.model.resume.LabeledAmount;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.model.resume.AccountSummary;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class UserAdministrationProcessOperativeFragment extends BaseFragment
    implements ServiceAccountView {

  /**
   * Receives every user action from this screen and is bound to this view again on each onStart.
   */
  @Inject SignOperativeView presenter;

  @Inject ResourceProvider resourceProvider;

  @BindView(R.id.user_admin_process_operative_graph)
  View pendingOperativeGraph;

  @BindView(R.id.textView02)
  CustomTextView name;

  @BindView(R.id.textView03)
  CustomTextView identifier;

  @BindView(R.id.textView04)
  CustomTextView status;

  @BindView(R.id.user_admin_process_operative_user_descriptor)
  LinearLayout userDescriptorContainer;

  @BindView(R.id.user_admin_process_operative_services)
  LinearLayout servicesList;

  @BindView(R.id.users_admin_process_operative_validate)
  CustomButton validateButton;

  @BindView(R.id.users_admin_process_operative_reject)
  CustomButton rejectButton;

  @Inject SubMenuItemRender subMenuItemRender;

  @Inject ImageLoader imageLoader;

  public UserAdministrationProcessOperativeFragment() {}

  /**
   * Takes no arguments because the screen's content comes from the presenter through
   * showAccountStatus, not from fragment arguments.
   */
  public static UserAdministrationProcessOperativeFragment newInstance() {
    return new UserAdministrationProcessOperativeFragment();
  }

  @Override
  public String getScreenName() {
    return "UserAdministrationProcessOperativeFragment";
  }

  @Override
  public void onStart() {
    super.onStart();
    // The injected fields are dereferenced here, so injection in onComponentAttached has to have
    // run first. Button labels are reapplied from resources on every start.
    presenter.bindView(this);
    validateButton.setText(resourceProvider.getString(R.string.validate));
    rejectButton.setText(resourceProvider.getString(R.string.reject));
  }

  public void onClose() {
    presenter.onClose();
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Unknown;
  }

  /**
   * The option argument is not read. The action is chosen by which lambda in showAccountStatus
   * registered this handler.
   */
  private void onSeePendingChanges(SettingOption option) {
    presenter.openServiceChanges();
  }

  private void onViewServiceProfiles(SettingOption option) {
    presenter.openServicesList();
  }

  /**
   * Reached through the click listener that the binding class installs on the validate button.
   */
  @OnClick(R.id.users_admin_process_operative_validate)
  void onValidate() {
    presenter.validate();
  }

  @OnClick(R.id.users_admin_process_operative_reject)
  void onReject() {
    presenter.reject();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_user_administration_process_operative;
  }

  @Override
  public void onStop() {
    // Runs before the base class stops, as the stop-time counterpart of bindView in onStart.
    presenter.attach();
    super.onStop();
  }

  @Override
  public void onComponentAttached(AccountsComponent parent) {
    super.onComponentAttached(parent);

    // A new UserAdministrationComponent is built from the parent on each attach. It fills
    // presenter, resourceProvider, subMenuItemRender and imageLoader, which stay null until this
    // line runs.
    UserAdministrationComponent.builder()
        .setDependencies(parent)
        .build()
        .injectProcessOperative(this);
  }

  @Override
  public String getSubtitleText(Resources resources) {
    // A null subtitle means this screen supplies none.
    return null;
  }

  @Override
  public void setTitle(String title) {
    BaseActivity baseActivity = getHostActivity();

    // The host activity can be null while the fragment is detached. In that case the title is
    // dropped rather than failing.
    if (baseActivity != null) {
      baseActivity.setTitle(title);
    }
  }

  @Override
  public void showAccountStatus(boolean showActions, boolean statusValue, AccountSummary summary) {
    // Both containers are emptied first, so calling this method again replaces the rows instead of
    // adding duplicates.
    userDescriptorContainer.removeAllViews();
    servicesList.removeAllViews();

    // GONE rather than INVISIBLE, so the hidden buttons take no space in the layout.
    if (showActions) {
      validateButton.setVisibility(View.VISIBLE);
      rejectButton.setVisibility(View.VISIBLE);
    } else {
      validateButton.setVisibility(View.GONE);
      rejectButton.setVisibility(View.GONE);
    }

    // Neither summary nor its balance is null-checked here, so the presenter must supply both.
    LabeledAmount balanceAmount = summary.getBalance();

    BarItem.bindBar(
        pendingOperativeGraph,
        balanceAmount.getAmount(),
        balanceAmount.getLabel(),
        balanceAmount.getCurrency(),
        R.drawable.icn_t_iconlib_j03_w);

    name.setText(summary.getName());
    identifier.setText(summary.getId());
    status.setText(summary.getCode());

    // Adds one style-1 row per AccountDetailRow, in list order. An empty list leaves the
    // descriptor container empty.
    for (AccountDetailRow row : summary.getCards()) {
      String key = row.getKey();
      String value = row.getValue();

      ItemBuilder.addItem(1, getActivity(), userDescriptorContainer, key, value);
    }

    // The builder ids 1 and 2 tell the two options apart.
    SettingOption.Builder viewServiceProfilesBuilder = new SettingOption.Builder(1);

    viewServiceProfilesBuilder.setIconResId(R.drawable.icon_serviceprofiles_xs);
    viewServiceProfilesBuilder.setTitle(resourceProvider.getString(R.string.view_service_profiles));

    SettingOption viewServiceProfiles = viewServiceProfilesBuilder.build();

    SettingOption.Builder seePendingChangesBuilder = new SettingOption.Builder(2);

    seePendingChangesBuilder.setIconResId(R.drawable.see_pending_changes);
    seePendingChangesBuilder.setTitle(resourceProvider.getString(R.string.see_prnding_changes));

    SettingOption seePendingChanges = seePendingChangesBuilder.build();

    View viewServiceProfilesItem =
        subMenuItemRender.render(
            getView(),
            servicesList,
            viewServiceProfiles,
            option -> {
              this.onViewServiceProfiles(option);
            });

    // The service-profiles entry is always added, and the pending-changes entry only when
    // statusValue is true. For example, statusValue false leaves servicesList with exactly one
    // item.
    servicesList.addView(viewServiceProfilesItem);

    if (statusValue) {
        View seePendingChangesItem =
            subMenuItemRender.render(
                getView(),
                servicesList,
                seePendingChanges,
                option -> {
                  this.onSeePendingChanges(option);
                });
        servicesList.addView(seePendingChangesItem);
    }
  }
}
