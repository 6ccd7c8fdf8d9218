/*
 * Hosts ChangeLanguageFragment as its root screen and always ends with a result:
 * finishWithLanguage returns RESULT_OK with the chosen code in the "language" extra, and the close
 * item in the right-hand action bar returns RESULT_CANCELED. Opening slides the screen up, each
 * call to finish slides it down, and from API 23 the status bar gets a solid color.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;

public class ChangeLanguageActivity extends BaseNavigableActivity {

    /**
     * Called by ChangeLanguageFragment when this activity is its host.
     */
    public void finishWithLanguage(String language) {
        Intent intent = new Intent();
        intent.putExtra("language", language);
        setResult(Activity.RESULT_OK, intent);
        finish();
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
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder provider = new MenuBuilder();

        // The same 7854 passed to addItem is what onItemClicked compares with getGroupId, so the
        // two numbers must change together.
        MenuItem2 cancel = provider.addItem(7854);
        cancel.setLabel(getString(R.string.close));
        // Integer.MAX_VALUE is the largest sort order an item can have.
        cancel.setSortOrder(Integer.MAX_VALUE);
        cancel.setIcon(R.drawable.icon_icn_t_iconlib_g14);

        return provider;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Any other item is ignored and the activity stays open.
        if (item.getGroupId() == 7854) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public BaseFragment getRootFragment() {
        return ChangeLanguageFragment.newInstance();
    }

    @Override
    public void finish() {
        // The transition runs after super.finish, so both finishWithLanguage and the close item
        // end with the slide-down.
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    public int getContainerId() {
        return R.id.rootLayout;
    }

    @Override
    public void onInjectorReady(AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);
        DaggerSettingsComponent.builder()
                .setAppComponent(appComponent)
                .build()
                .injectChangeLanguageActivity(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // the translucent status flag is clear, hence the two flag changes before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slide-up transition is set before the base class runs its own creation steps.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }
}
