/*
 * Hosts a modal screen with a close item in the right action-bar slot and no root fragment,
 * sliding up on open and down on finish. Injection through the settings component fills the
 * presenter. The activity binds itself to the presenter in onResume and calls attach in onPause.
 * Close from the menu finishes with RESULT_CANCELED, while the back key is handed to the
 * presenter's onClose.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.content.Context;
import android.os.Bundle;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.q.s.automaticaccess.FingerprintAccessContract;

import javax.inject.Inject;

public class FingerprintAccessActivity extends BaseNavigableActivity implements PresenterView {

    @Inject
    FingerprintAccessContract presenter;

    @Override
    public int getContainerId() {
        return R.id.rootLayout;
    }

    @Override
    public BaseFragment getRootFragment() {
        return null;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        // The single close item uses group id 7854, which onItemClicked matches. Integer.MAX_VALUE
        // gives it the largest possible sort order.
        final MenuBuilder builder = new MenuBuilder();
        // 7854: close menu item
        final MenuItem2 close = builder.addItem(7854);
        close.setLabel(getString(R.string.close));
        close.setSortOrder(Integer.MAX_VALUE);
        close.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return builder;
    }

    @Override
    public void onItemClicked(final MenuItem2 item) {
        // Only the close item is handled: it reports cancellation to the caller before finishing,
        // and finish then plays the slide-down transition.
        switch (item.getGroupId()) {
            case 7854:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                //NO-OP
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    @Override
    protected ActionBarComponent createActionBarView(final Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultative_session;
    }

    @Override
    public void finish() {
        // The slide-down runs right after finishing and mirrors the slide-up requested in
        // onCreate.
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The transition is requested before super.onCreate, ahead of the base class setup.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInjectorReady(final AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);
        // Builds a settings component over the ready one and injects the presenter field, which
        // stays null until this call.
        DaggerSettingsComponent.builder()
                               .setAppComponent(appComponent)
                               .build()
                               .injectFingerprintAccessActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.presenter.attach();

    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.bindView(this);

    }

    @Override public void onBackPressed() {
        // Back does not finish here; closing is left to the presenter.
        this.presenter.onClose();
    }

}
