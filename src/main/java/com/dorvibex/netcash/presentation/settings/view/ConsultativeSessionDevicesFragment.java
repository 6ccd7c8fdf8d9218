/*
 * Shows a settings screen with a device list and an automatic-access switch, acting as the view
 * for a presenter. Injection through a settings component fills the presenter, the item renders
 * and the session when a component is attached, and Butter Knife fills the view fields from the
 * layout. onStart binds this fragment to the presenter, sets the texts and wires pull-to-refresh.
 * The presenter pushes state back through showDevices, showAutomaticAccess and the message
 * methods, while switch toggles and activity results flow forward to it.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;
import com.dorvibex.netcash.presentation.settings.view.devicelist.DeviceListAdapter;
import com.dorvibex.netcash.presentation.settings.view.items.ConsultativeSessionDeviceItemRender;
import com.dorvibex.netcash.presentation.settings.view.items.DeviceHeaderItemRender;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessView;
import com.dorvibex.netcash.widget.DashboardAppWidgetProvider;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class ConsultativeSessionDevicesFragment
        extends BaseFragment
        implements ConsultativeSessionDevicesView, PageInfoProvider {

    /**
     * Switch that mirrors the automatic-access state; showAutomaticAccess detaches its listener
     * whenever the presenter sets its value.
     */
    @BindView(R.id.switchItem)
    CustomSwitch automaticAccessSwitch;

    @Inject
    AutomaticAccessView presenter;

    @BindView(R.id.devices_view_list)
    ListView list;

    @BindView(R.id.devices_view_swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.headerTextView)
    CustomTextView headerText;

    /**
     * Created lazily on the first showDevices call and reused afterwards, so the list keeps one
     * adapter across refreshes.
     */
    private DeviceListAdapter adapter;	

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    ConsultativeSessionDeviceItemRender deviceItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    DeviceHeaderItemRender deviceHeaderItemRender;

    @Override
    public MultiContentConfig getPageInfo() {
        // Built from fixed labels plus the two reference hashes of the current session, so
        // userSession must already have been injected by onComponentAttached.
        return new MultiContentConfig(
          "general",
          "logged",
          "private",
          "home",
          userSession.getReferenceHash(),
          userSession.getUserReferenceHash(),
          "profile and settings",
          "automatic access");
    }

    @Inject
    SessionManager userSession;
    
    /**
     * Turning the switch on goes straight to the presenter; turning it off first asks for
     * confirmation in a non-cancelable dialog.
     */
    private final CompoundButton.OnCheckedChangeListener automaticAccessListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
            if (isChecked) {
                presenter.setAutomaticAccessEnabled(isChecked);
            } else {
                int messageTitle = R.string.automatic_access_cancel_registration_confirmation;
                String message = getString(messageTitle);
                final AlertDialogFragment alertDialog = AlertDialogFragment.newAlertDialogWithCheck(
                        getString(R.string.warning), message, getString(R.string.confirm), getString(R
                                .string.cancel), false);

                // The callback closes the dialog, then either forwards the off state on confirm or
                // flips the switch back on. Flipping it back re-enters this listener with
                // isChecked true, which calls setAutomaticAccessEnabled(true).
                alertDialog.setCallback((baseDialogFragment, requestCode, nativeView) -> {
                    alertDialog.dismiss();
                    // 2: the confirm button was pressed
                    if (requestCode == 2) {
                        presenter.setAutomaticAccessEnabled(isChecked);
                    } else {
                        automaticAccessSwitch.setChecked(true);
                    }
                });

                // With the dialog non-cancelable, the switch state is settled only by one of the
                // two buttons.
                alertDialog.setCancelable(false);
                alertDialog.show(getHostActivity().getHostFragmentManager(),
                        "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
            }
        }
    };

    public static ConsultativeSessionDevicesFragment newInstance() {
        return new ConsultativeSessionDevicesFragment();
    }

    @Override
    public String getScreenName() {
        return "com.dorvibex.netcash.modules.settings.ConsultativeSessionDevicesFragment";
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_consultative_session_devices;
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        // Builds a settings component on top of the attached one and injects this fragment's
        // @Inject fields; the presenter, renders and session are null until this runs.
        DaggerSettingsComponent.builder()
                               .setAppComponent(appComponent)
                               .build()
                               .injectConsultativeSessionDevicesFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.consultative_session_devices);
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public void showDeviceId(String deviceId) {
        messagesPresenter.showDeviceIdMessage(null, deviceId);
    }

    @Override
    public void showDeviceName(String deviceName) {
        messagesPresenter.showInfo(null, deviceName);
    }

    @Override
    public void showDevices(List<DeviceItemModel> deviceItems) {

        // Adapter creation and list binding happen once; later calls only replace the contents.
        if(adapter == null) {
            adapter = new DeviceListAdapter(getHostActivity(), deviceItemRender, emptyItemRender);
        }

        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }

        // Clearing first makes each call replace the list rather than append to it. An empty list
        // makes the adapter show its empty-state row instead.
        adapter.clearItems();

        if (deviceItems.size() > 0) {
            adapter.addItems(deviceItems);
        } else {
            adapter.showEmptyState();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAutomaticAccess(boolean authorized) {
        // The listener is removed around setChecked so that a value pushed by the presenter is not
        // treated as a user toggle, which would call back into the presenter or open the
        // confirmation dialog.
        automaticAccessSwitch.setOnCheckedChangeListener(null);
        automaticAccessSwitch.setChecked(authorized);
        automaticAccessSwitch.setOnCheckedChangeListener(automaticAccessListener);
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showWarning(null, message);
    }

    @Override
    public void showEmptyState() {

        // Only stops the pull-to-refresh spinner; swipe is null once unbind has run, hence the
        // check.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Settings;
    }

    @Override
    public void hideProgress() {
    	// Asks the home-screen widget provider to refresh, passing the application.
    	DashboardAppWidgetProvider.sendUpdateBroadcast(getNetCashApplication());
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result with request code 9876 reaches the presenter, and other
        // successful codes are dropped. Only cancellations are passed on to the base class.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 9876:
                    presenter.onAutomaticAccessActivated();
                    break;
                default:
                    break;
            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter.attach() runs after the base class teardown, pairing with bindView in onStart.
        presenter.attach();
    }

    /**
     * Called from the pull-to-refresh listener set in onStart; it delegates to
     * presenter.onAutomaticAccessDeactivated.
     */
    private void refreshDevices() {
        presenter.onAutomaticAccessDeactivated();
    }
    
	@Override
    public void onStart() {
        super.onStart();
        // Binding happens on every start, before the texts and the refresh listener are set.
        this.presenter.bindView(this);

        setTitle(getString(R.string.consultative_session_devices));
        automaticAccessSwitch.setText(R.string.automatic_access);
        headerText.setText(getString(R.string.my_devices));

        swipe.setOnRefreshListener(() -> refreshDevices());
    }

}
