/*
 * Hosts the signing flow for a single operation in a full-screen container, closely mirroring
 * MultipleOperationSignContainerActivity but with AlternateActivationView as presenter. The action
 * bar shows only a close item on the right, and onClose forwards it to a PaymentSignFragment or
 * PaymentSummaryFragment when one is current. No root fragment is given, so fragments reach
 * approve_payment_sign_root through the inherited navigator. On Android 6.0 and later the status
 * bar is drawn opaque in color bm3. The presenter is bound after super.onCreate, and
 * presenter.attach runs after super.onDestroy.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationView;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;

import javax.inject.Inject;

public class SingleOperationSignContainerActivity extends LegacyCloseActivity implements PresenterView {

    @Inject
    AlternateActivationView presenter;
    @Inject
    SessionManager accountInfo;
    @Inject
    CustomerDetails userSession;

    @Override
    public MenuBuilder getRightItemsProvider() {
        // One item with id 7854, the close label and icon, and the highest possible sort order.
        MenuBuilder items = new MenuBuilder();
        MenuItem2 close = items.addItem(7854);
        close.setLabel(getString(R.string.close));
        close.setSortOrder(Integer.MAX_VALUE);
        close.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return items;
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        // Null matches hasLeftItems returning false.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_approve_payment_sign;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public BaseFragment getRootFragment() {
        // Returns null, so this class adds no first fragment to the container.
        return null;
    }

    @Override
    protected int getNavigationIconRes() {
        // 0 is never a valid Android resource id, so no navigation icon resource is named.
        return 0;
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
    public void onInjectorReady(AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(appComponent);
        // Injects presenter, accountInfo and userSession from a component built around the given
        // AccountsComponent.
        builder.build().injectSingleOperationSignContainerActivity(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same status bar setup as PlaceStopActivity: the color applies only with the system-bar
        // flag set and the translucent flag cleared.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }


    @Override
    public void onClose() {
        // Any current fragment other than these two, or none, makes close do nothing.
        if (navigator.getCurrentFragment() instanceof PaymentSignFragment) {
            ((PaymentSignFragment) navigator.getCurrentFragment()).onClose();
        } else if (navigator.getCurrentFragment() instanceof PaymentSummaryFragment) {
            ((PaymentSummaryFragment)
                    navigator.getCurrentFragment()).onClose();
        }
    }

    @Override
    public int getContainerId() {
        return R.id.approve_payment_sign_root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        // presenter must already be injected here, or this line throws NullPointerException.
        presenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here attach follows the superclass teardown, unlike the multiple-operation container,
        // which calls it first.
        presenter.attach();
    }
}
