/*
 * Lists a user's devices in a ListView through DeviceListAdapter, each row with a switch. Changing
 * a switch opens a non-cancelable confirmation dialog. Option 2 sends toggleDevice to the
 * UserDevicesView presenter, and any other option puts the switch back. onStart binds the
 * presenter, records this fragment as the dialog target and sets up the adapter. The presenter
 * then sends rows through showItems, a hint through showEmail and messages through showMessage.
 * Whenever rows are replaced or a switch is reverted, the adapter's listener is detached first, so
 * those changes open no dialog.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesView;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.items.Mssg01HtmlItem;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.ui.helpers.TagReplacer;
import com.dorvibex.netcash.presentation.administration.users.view.adapters.DeviceListAdapter;
import com.dorvibex.netcash.presentation.administration.users.view.items.DeviceItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserCheckChangeListener;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.model.resume.ProfileViewModel;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.List;

import javax.inject.Inject;

public class UserAdministrationDevicesFragment extends BaseFragment implements UserPhonesView {


    // region 1.PROPERTIES   -------------------------------------------------------------------------------------


    /**
     * *************************************************************
     * FIELDS
     * **************************************************************
     */

    @Inject
    UserDevicesView presenter;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    DeviceItemRender deviceItemRender;

    @BindView(R.id.manageDevicesHintView)
    View manageDevicesHintView;
    @BindView(R.id.devicesListView)
    ListView devicesListView;
    /**
     * Created once in setupAdapter and kept across stops; showItems works on this instance.
     */
    private DeviceListAdapter adapter;
    /**
     * Set to this fragment in onStart and used as the confirmation dialog's target fragment, with
     * request code 0.
     */
    private Fragment targetFragment;

    private final UserCheckChangeListener switchListener = new UserCheckChangeListener() {

        private void onConfirmationResult(ProfileViewModel item, boolean isChecked,
                                          CompoundButton buttonView, BaseDialogFragment confirmation, int option, View view){
            // The dialog is dismissed before either outcome is handled.
            confirmation.dismiss();
            // Only option value 2 applies the change, passing the new checked state on unchanged.
            if (option == 2) {
                presenter.toggleDevice(item, isChecked);
            } else {
                // Revert the switch without notifying the listener
                adapter.setSelection(null);
                // Clearing the button's own listener stops setChecked below from calling back into
                // this listener and opening a second dialog.
                buttonView.setOnCheckedChangeListener(null);
                buttonView.setChecked(!isChecked);
                // The adapter's listener is restored after the revert.
                adapter.setSelection(switchListener);
            }
        }
        @Override
        public void onItemCheckedChanged(CompoundButton buttonView, ProfileViewModel item,
                                         boolean isChecked) {
            Logger.info("UserAdministrationDevicesFragment","onSwitchChanged for device "
                    + item.getName());
            // A checked state of true gives the unblocking text and false the blocking text, each
            // filled in with the device description.
            String message = isChecked ?
                    getString(R.string.you_are_unblocking_device_confirmation, item.getDescription()):
                    getString(R.string.you_are_blocking_device_confirmation, item.getDescription());

            DialogButtonListener listener;
            // The lambda captures the item, the new state and the button, so the dialog result
            // acts on the switch that changed.
            listener = (confirmation, option, view) -> onConfirmationResult(item, isChecked, buttonView, confirmation, option, view);

            AlertDialogFragment updateConfirm = AlertDialogFragment.newAlertDialogWithCheck(
                    getString(R.string.warning),
                    message,
                    getString(R.string.confirm),
                    getString(R.string.cancel), false);

            updateConfirm.setCallback(listener);
            updateConfirm.setTargetFragment(targetFragment, 0);
            // A non-cancelable dialog cannot be closed with back or an outside touch, so the
            // result comes through the callback.
            updateConfirm.setCancelable(false);
            // With no attached activity, no dialog is shown and the switch keeps its new state.
            if(getActivity()!=null) {
                updateConfirm.show(
                        getActivity().getSupportFragmentManager(),
                        "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
            }
        }
    };



    /**
     * *************************************************************
     * STATIC CONSTRUCTION
     * **************************************************************
     */
    public static UserAdministrationDevicesFragment newInstance() {
        return new UserAdministrationDevicesFragment();
    }
    //endregion



    //region 2.INTERFACE TO CONTRACTS



    @Override
    public void onFragmentShown(){
    }


    @Override
    public void hideLoading() {
        // Posts onFinish to the main looper, so it runs on the main thread after the current
        // message.
        new Handler(getHostActivity().getMainLooper()).post(() -> notifyFinished());
    }

    //endregion



    //region 3.INTERFACES TO ANOTHER INTERFACE       -------------------------------------------------------------------------------------

    @Override
    public String getSubtitleText(Resources res) {
        // Uses the fragment's own getString; the res argument is not used.
        return this.getString(R.string.manage_user_devices);
    }

    @Override
    public String getTitleText(Resources res) {
        // No title text is supplied.
        return null;
    }

    //endregion



    //region 4.OVERRIDE       -------------------------------------------------------------------------------------------------

    /**
     * *************************************************************
     * OVERRIDE
     * **************************************************************
     */

    /**
     * *********************************************************
     * ANDROID LIFECYCLE
     * **********************************************************
     */
    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(component);
        builder.build().injectDevices(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.bindView(this);
        // Set in onStart, before any switch can fire, because the listener reads it when it builds
        // the dialog.
        targetFragment = this;

        // Runs on every start, so the list view gets the adapter again.
        setupAdapter();
    }

    @Override
    public void onStop() {
        // Counterpart of bindView in onStart; it runs before the base class stops.
        presenter.attach();
        super.onStop();
    }

    /**
     * *************************************************************
     * LOG
     * **************************************************************
     */
    @Override
    public String getScreenName() {
        return "UserAdministrationDevicesFragment";
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }
    //endregion



    //region 5. IMPLEMENTATION

    /**
     * *************************************************************
     * IMPLEMENTATIONS
     * **************************************************************
     */

    @Override
    public void showEmail(String email) {
        // The HTML goes through TagReplacer before it is bound into the hint view.
        Mssg01HtmlItem.bindHtmlMessage(manageDevicesHintView, TagReplacer.replaceAllTags(email), true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_devices;
    }
    //endregion



    //region 6. PROTECTED       -------------------------------------------------------------------------------------------------

    @Override
    public void showItems(List<ProfileViewModel> items) {
        // Old rows are cleared and the listener is detached while the new items are added, so
        // setting their switch states opens no dialog. The listener is attached again afterwards.
        // For example, showing three devices with two blocked fires no confirmation.
        adapter.clearItems();
        adapter.setSelection(null);
        adapter.addItems(items);
        adapter.setSelection(switchListener);
    }

    /**
     * *************************************************************
     * ORCHESTRATOR
     * **************************************************************
     */

    @Override
    public void showMessage(String message) {
        messagesPresenter.showAlert(null, message);
    }

    //endregion



    //region 7. PRIVATE

    /**
     * *********************************************************
     * SETUP
     * **********************************************************
     **/
    private void setupAdapter(){
        // The adapter is created only on the first start; later starts reuse it and its items.
        if(adapter==null) {
            adapter = new DeviceListAdapter(
                    getActivity(),
                    deviceItemRender,
                    emptyItemRender,
                    switchListener);
        }
        // The adapter is set on the list view on each start.
        devicesListView.setAdapter(adapter);
    }

    private void notifyFinished(){
        // Reached only through the main-looper post in hideLoading.
        presenter.onFinish();
    }
    //endregion
}
