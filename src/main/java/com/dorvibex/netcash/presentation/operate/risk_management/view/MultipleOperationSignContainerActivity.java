/*
 * Hosts the signing flow for several operations in a full-screen container with a single close
 * item on the right of the action bar, no left items and no navigation icon. The activity gives no
 * root fragment of its own, so fragments reach approve_payment_sign_root through the inherited
 * navigator, and onClose hands the close action to whichever of two supported fragments is
 * current. Injection happens in onInjectorReady, the presenter is bound in onCreate after the
 * superclass setup, and presenter.attach runs in onDestroy before the superclass teardown.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.content.Context;
import android.os.Bundle;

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
import com.dorvibex.netcash.checkinquiry.presenter.ActivationView;
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;

import javax.inject.Inject;

public class MultipleOperationSignContainerActivity extends LegacyCloseActivity implements PresenterView {

    @Inject
    ActivationView presenter;

    @Override
    public MenuBuilder getRightItemsProvider() {
        // Each call builds a new MenuBuilder holding one item with id 7854, the close label and
        // icon, and the highest possible sort order.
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
        // Runs after super.finish and is the counterpart of slideUp in onCreate.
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
        // Builds a component around the given AccountsComponent and injects presenter into this
        // activity.
        builder.build().injectMultipleOperationSignContainerActivity(this);
    }


    @Override
    public void onClose() {
        // Only PaymentSignFragment and ApprovePaymentOperationResumeFragment receive the close;
        // any other current fragment, or none, makes close do nothing.
        if (navigator.getCurrentFragment() instanceof PaymentSignFragment) {
            ((PaymentSignFragment) navigator.getCurrentFragment()).onClose();
        } else if (navigator.getCurrentFragment() instanceof ApprovePaymentOperationResumeFragment) {
            ((ApprovePaymentOperationResumeFragment)
                    navigator.getCurrentFragment()).onClose();
        }
    }

    @Override
    public int getContainerId() {
        return R.id.approve_payment_sign_root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, while slideDown runs after super.finish.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        // presenter must already be injected at this point, or this line throws
        // NullPointerException.
        presenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        // Here attach runs before super.onDestroy, the reverse of
        // SingleOperationSignContainerActivity, which calls it afterwards.
        presenter.attach();
        super.onDestroy();
    }
}
