/*
 * Runs the stop-payment placement flow, starting the container place_stop_root with
 * StopPaymentFormFragment and guarding exit with a yes/no confirmation. The close item on the
 * action bar and the back button on the form both open that dialog, and confirming hands closing
 * to the current fragment through ClosableView. Results from another activity with request code
 * 1266 are passed on to the form or confirmation fragment when one of them is current. On Android
 * 6.0 and later the status bar is drawn opaque in color bm3 once the window is attached.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.presentation.operate.view.ClosableView;
import com.dorvibex.netcash.presentation.private_area.view.MessageDialog;

public class PlaceStopActivity extends BaseNavigableActivity {

    @Override
    public MenuBuilder getRightItemsProvider() {
        // The item id 7854 is the same value onItemClicked compares with getGroupId, so changing
        // one requires changing the other.
        MenuBuilder items = new MenuBuilder();
        MenuItem2 close = items.addItem(7854);
        close.setLabel(getString(R.string.close));
        close.setSortOrder(Integer.MAX_VALUE);
        close.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return items;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_place_stop;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public BaseFragment getRootFragment() {
        return StopPaymentFormFragment.newInstance();
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Only the close item opens the confirmation; every other item goes to the default
        // handling.
        if (item.getGroupId() == 7854) {
            showExitConfirmationDialog();
        }
        else {
            super.onItemClicked(item);
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    public int getContainerId() {
        return R.id.place_stop_root;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: a RESULT_OK result, request code 1266, and a current
        // fragment that is the form or the confirmation; otherwise only the superclass handling
        // runs.
        if (resultCode == RESULT_OK && requestCode == 1266 &&
                (navigator.getCurrentFragment() instanceof StopPaymentFormFragment ||
                navigator.getCurrentFragment() instanceof CreateStopPaymentConfirmationFragment)){
            navigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, hence both flag changes come first.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the form asks for confirmation; on any later fragment, such as the confirmation
        // step, back uses the default navigation.
        if(navigator.getCurrentFragment() instanceof StopPaymentFormFragment){
            showExitConfirmationDialog();
        }
        else {
            super.onBackPressed();
        }
    }

    private void showExitConfirmationDialog(){
        // Title, message and the yes and no labels all come from string resources.
        final MessageDialog dialog = MessageDialog.newInstance(getString(R.string.warning),
                getString(R.string.exit_process_confirmation),
                getString(R.string.yes_string), getString(R.string.no_string));
        dialog.setListener(new MessageDialog.MessageDialogListener() {
            // The current fragment must implement ClosableView when the user confirms, or the cast
            // throws ClassCastException.
            @Override
            public void onConfirmed(DialogFragment dialogFragment) {
                ((ClosableView) navigator.getCurrentFragment()).onClose();
            }

            // Empty, so declining the dialog leaves the flow where it is.
            @Override
            public void onDismissed(DialogFragment dialogFragment) {
            }
        });
        // The literal string is the tag under which the dialog is added to the fragment manager.
        dialog.show(getSupportFragmentManager(),
                "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in the other containers, slideUp runs before super.onCreate and slideDown after
        // super.finish.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }
}
