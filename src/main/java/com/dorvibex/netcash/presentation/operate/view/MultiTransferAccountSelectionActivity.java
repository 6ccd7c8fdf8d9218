/*
 * Hosts the multi-account transfer flow, starting with the account list fragment inside an empty
 * container, and adds a close item to the toolbar. The injected PlainPresenter is bound in onStart
 * and released through attach after onDestroy. The top fragment held by fragmentNavigator decides
 * what back presses and the close item do. Opening slides the screen up, and finishing slides it
 * down.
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
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.presenter.PlainPresenter;

import javax.inject.Inject;

public class MultiTransferAccountSelectionActivity extends BaseNavigableActivity implements PresenterView {
  @Inject PlainPresenter presenter;
  @Inject FragmentFlowContract fragmentNavigator;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.attach();
  }

  @Override public void injectComponent(AccountsComponent appComponent) {
    super.injectComponent(appComponent);

    AppComponentImpl.builder()
            .setComponent(appComponent)
            .build()
            .inject(this);
  }

  @Override protected void onStart() {
    super.onStart();
    presenter.bindView(this);
  }

  @Override protected ActionBarComponent createActionBarView(Context context) {
    return new ActionBarComponent(context, R.layout.actionbar_operation);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // slideUp is called before super.onCreate; finish calls the matching slideDown after
    // super.finish.
    ActivityTransitions.slideUp(this);
    super.onCreate(savedInstanceState);
  }

  @Override public BaseFragment getRootFragment() {
    return MultiTransferAccountsListFragment.newInstance();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_empty_container;
  }

  @Override public int getContainerId() {
    return R.id.activity_root;
  }

  @Override protected int getNavigationIconRes() {
    return R.drawable.icon_nav01_icn1_w;
  }

  @Override public boolean hasRightItems() {
    return true;
  }

  // Back is routed to the visible fragment instead of the default handling
  @Override public void onBackPressed() {
    // With any other fragment on top, nothing happens, because super.onBackPressed is never
    // called.
    if (fragmentNavigator.getTopFragment() instanceof MultiTransferAccountsListFragment) {
      ((MultiTransferAccountsListFragment)fragmentNavigator.getTopFragment()).onClose();
    } else if (fragmentNavigator.getTopFragment() instanceof BeneficiaryDetailFragment) {
      fragmentNavigator.getTopFragment().popBackStack();
    }
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // On API 23 and above, translucent status is cleared and system bar backgrounds are enabled so
    // that setStatusBarColor takes effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = this.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
    }
  }

  @Override public void finish() {
    super.finish();
    ActivityTransitions.slideDown(this);
  }

  @Override public void onItemClicked(MenuItem2 item) {
    // 7854 is the same value passed to addItem in getRightItemsProvider. Other items fall through
    // to the base handling.
    if (item.getGroupId() == 7854 && fragmentNavigator.getTopFragment() instanceof ClosableView) {
      ((ClosableView)fragmentNavigator.getTopFragment()).onClose();
    } else {
      super.onItemClicked(item);
    }
  }

  @Override public MenuBuilder getRightItemsProvider() {
    // When a BeneficiaryDetailFragment is on top, no right items are offered, so the close item is
    // absent there.
    if (fragmentNavigator.getTopFragment() instanceof BeneficiaryDetailFragment) {
      return null;
    }

    MenuBuilder config = new MenuBuilder();

    MenuItem2 cancel = config.addItem(7854);
    cancel.setLabel(getString(R.string.close));
    // The largest possible sort order is intended to put the close item after any other right
    // item.
    cancel.setSortOrder(Integer.MAX_VALUE);
    cancel.setIcon(R.drawable.icon_icn_t_iconlib_g14);
    return config;
  }
}
