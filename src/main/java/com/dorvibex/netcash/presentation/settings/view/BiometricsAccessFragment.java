/*
 * Shows a settings screen with one switch that turns automatic access on or off through the
 * injected presenter. Turning it on goes straight to the presenter. Turning it off first asks for
 * confirmation in a dialog, and any button other than the confirming one puts the switch back. The
 * presenter is bound in onStart, attach is called on it in onStop, and it reports the current
 * state through showPasswordStatus, which is also where the switch listener gets installed. A
 * successful activity result for the setup request tells the presenter that access was activated.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessToggleView;
import com.dorvibex.netcash.widget.DashboardAppWidgetProvider;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class BiometricsAccessFragment extends BaseFragment implements ChangePasswordView, PageInfoProvider {

    @BindView(R.id.switchItem)
    CustomSwitch fingerprintAccessSwitch;
    @Inject
    AutomaticAccessToggleView presenter;
    @Inject
    ResourceProvider stringResources;
    @Inject
    SessionManager userSession;

    public static BiometricsAccessFragment newInstance() {
        return new BiometricsAccessFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_biometrics_access;
    }

    /**
     * There is no title text; the biometrics string is given as the subtitle, while onStart sets
     * the title separately.
     */
    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.biometrics);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerSettingsComponent.builder()
                .setAppComponent(appComponent)
                .build()
                .injectBiometricsAccessFragment(this);
    }

    /**
     * Kept in a field so that showPasswordStatus can reattach the same instance after setting the
     * switch state.
     */
    private final CompoundButton.OnCheckedChangeListener accessSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                presenter.showAutomaticAccessEnabled(isChecked);
            } else {
                // Turning access off needs a confirmation first
                String message = getString(R.string.automatic_access_cancel_registration_confirmation);
                final AlertDialogFragment cancelDialog = AlertDialogFragment
                        .newAlertDialogWithCheck(getString(R.string.warning), message, getString(R.string.confirm), getString(R.string.cancel), false);

                // isChecked is false on this branch, so button 2 in the callback passes false to
                // the presenter.
                cancelDialog.setCallback((baseDialog, whichButton, view) ->
                        onDialogButtonClick(cancelDialog, isChecked, baseDialog, whichButton, view));
                // Not cancelable, so a back press or a touch outside the dialog does not close it.
                cancelDialog.setCancelable(false);
                cancelDialog.show(getHostActivity().getHostFragmentManager(),
                        "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");

            }
        }


        private void onDialogButtonClick(AlertDialogFragment cancelDialog, boolean isChecked, BaseDialogFragment baseDialog, int whichButton, View view) {
            // The dialog is dismissed first, whatever button was pressed.
            cancelDialog.dismiss();

            // Button 2 forwards the off state to the presenter and leaves the switch off.
            if (whichButton == 2) {
                presenter.showAutomaticAccessEnabled(isChecked);
            } else {
                // Any other button puts the switch back on
                fingerprintAccessSwitch.setChecked(true);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public void showPasswordError(String message) {
        messagesPresenter.showError(null, message);
    }

    @Override
    public void showPasswordWarning(String message) {
        messagesPresenter.showWarning(null, message);
    }

    @Override
    public void showPasswordStatus(boolean enabled) {
        // Update the switch without triggering the confirmation flow
        fingerprintAccessSwitch.setOnCheckedChangeListener(null);
        // With the listener removed, this sets the switch silently. The reattach that follows also
        // installs the listener the first time, since this class attaches it nowhere else.
        fingerprintAccessSwitch.setChecked(enabled);
        fingerprintAccessSwitch.setOnCheckedChangeListener(accessSwitchListener);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Settings;
    }

    @Override
    public String getScreenName() {
        return "com.dorvibex.netcash.modules.settings.ConsultativeSessionDevicesFragment";
    }

    @Override
    public void hideProgress() {
        // hideProgress does no progress work here; it only sends the dashboard widget update
        // broadcast.
        DashboardAppWidgetProvider.sendUpdateBroadcast(getNetCashApplication());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 9370 (the fingerprint setup) activates access. Canceled results go to the
        // superclass, and any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9370) {
                presenter.onAccessActivated();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // bindView here and attach in onStop bracket the period when the fragment is started.
        presenter.bindView(this);
        setTitle(getString(R.string.biometrics));
        fingerprintAccessSwitch.setText(R.string.use_biometrics_to_login);
    }

    @Override
    public void onStop() {
        // attach runs before super.onStop, while the view is still in place.
        presenter.attach();
        super.onStop();
    }

    @Override
    public MultiContentConfig getPageInfo() {

        // The two hashes come from the current session; the other six values are fixed for this
        // screen.
        return new MultiContentConfig("general", "logged", "private", "information",
                userSession.getReferenceHash(), userSession.getUserReferenceHash(),
                "profile and settings", "touch id");
    }
}
