/*
 * Hosts the beneficiary screens, with the list fragment as the root. The navigator's top fragment
 * decides whether the toolbar shows a close item, what a click on it does and what back does.
 * Injection runs in onInjectorReady after the base setup, and the presenter gets this view on
 * every start. Opening uses a slide-up transition and finish uses a slide-down one.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.presenter.OperatePlaceholderView;

import javax.inject.Inject;

public class BeneficiariesFormActivity extends BaseNavigableActivity implements PresenterView {

    @Inject
    OperatePlaceholderView presenter;

    @Inject
    FragmentFlowContract navigator;


    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transition is applied before the base onCreate runs.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
      super.onDestroy();
        presenter.attach();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.bindView(this);

    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after the base finish, on the activity being closed.
        ActivityTransitions.slideDown(this);
    }

    @Override
    public int getContainerId() {
        return R.id.beneficiariesContainerLayout;
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectBeneficiariesFormActivity(this);
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        // While the detail fragment is on top, no right-hand items are returned even though
        // hasRightItems is true.
        if(navigator.getTopFragment() instanceof BeneficiaryDetailFragment){
            return null;
        }
        MenuBuilder menuBuilder = new MenuBuilder();
        // 7854 identifies the close item
        MenuItem2 item = menuBuilder.addItem(7854);
        item.setLabel(getString(R.string.close));
        // Integer.MAX_VALUE as the sort order puts the close item after any other right-hand item.
        item.setSortOrder(Integer.MAX_VALUE);
        item.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return menuBuilder;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // The group id checked here is the id passed to addItem above. Only a top fragment that is
        // a ClosableView gets onClose, and every other click goes to the base handling.
        if (item.getGroupId() == 7854 && navigator.getTopFragment() instanceof ClosableView) {
            ((ClosableView) navigator.getTopFragment()).onClose();
        } else
        {
            super.onItemClicked(item);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setStatusBarColor takes effect only when translucent status is cleared and the window
        // draws system bar backgrounds, which is why both flag changes come first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));

        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes the activity directly. On the list it calls
        // onClose, on the detail it calls popBackStack, and on any other top fragment it does
        // nothing.
        if (navigator.getTopFragment() instanceof BeneficiariesListFragment) {
            ((BeneficiariesListFragment) navigator.getTopFragment()).onClose();
        } else if (navigator.getTopFragment() instanceof BeneficiaryDetailFragment) {
            navigator.getTopFragment().popBackStack();
        }
    }

    @Override
    public BaseFragment getRootFragment() {
        // Each call returns a new list fragment.
        return BeneficiariesListFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ach_beneficiaries;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }
}
