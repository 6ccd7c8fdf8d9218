/*
 * Lists phone options in a ListView. Taps on an option go to the injected presenter, and the
 * presenter calls back with a number, which opens a call confirmation. Injection runs in
 * onComponentAttached. onStart creates or reuses the adapter before binding the view to the
 * presenter, and onStop calls attach on the presenter. showProcesses replaces the list contents,
 * so it relies on onStart having set up the adapter first.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.administration.users.presenter.ServicesListView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.presentation.administration.users.view.adapters.SubMenuListAdapter;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.commons.util.call.CallUtils;

import app.core.context.DeviceIdentity;

import java.util.List;

import javax.inject.Inject;

public class UserAdministrationPhonesFragment extends BaseFragment implements UserProcessView{

  @BindView(R.id.phonesListView)
  ListView phonesListView;

  @Inject
  ServicesListView presenter;

  @Inject
  DeviceIdentity callNavigator;

  @Inject
  SubMenuItemRender subMenuItemRender;

  private SubMenuListAdapter adapter;

  /**
   * Forwards the tapped SettingOption to the presenter, which may later answer through
   * showDescription.
   */
  private final SubMenuItemListener itemListener = new SubMenuItemListener() {
    @Override
    public void onItemClick(SettingOption transaction) {
      presenter.showService(transaction);
    }
  };

  public static UserAdministrationPhonesFragment newInstance(){
    return new UserAdministrationPhonesFragment();
  }

  @Override
  public void showDescription(String phoneNumber) {
    CallUtils.showCallConfirmation(getHostActivity(), callNavigator, phoneNumber);
  }

  private void setupAdapter() {
    // The adapter is created once and kept across restarts, but it is set on the list view again
    // on every onStart.
    if(adapter == null) {
      adapter = new SubMenuListAdapter(getActivity(), subMenuItemRender, itemListener);
    }
    phonesListView.setAdapter(adapter);
  }

  @Override
  public String getTitleText(Resources resources) {
    // No title text; only a subtitle is supplied.
    return null;
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return getString(R.string.call_button_text);
  }

  @Override
  public ScreenId getPresenter() {
    // Reports ScreenId.Unknown for this screen.
    return ScreenId.Unknown;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_user_administration_phones;
  }

  @Override
  public String getScreenName() {
    return "UserAdministrationPhonesFragment";
  }

  @Override
  public void onComponentAttached(AccountsComponent component) {
    super.onComponentAttached(component);
    UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
    builder.setDependencies(component);

    builder.build().injectPhones(this);
  }

  @Override
  public void showProcesses(List<SettingOption> processes) {
    // Clears, adds, then notifies, so the list shows exactly the given processes. It throws if
    // called before onStart has created the adapter.
    adapter.clearItems();
    adapter.addItems(processes);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onStop() {
    presenter.attach();
    super.onStop();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The adapter must exist before bindView, because the presenter may call showProcesses as soon
    // as it is bound.
    setupAdapter();
    presenter.bindView(this);
  }

}
