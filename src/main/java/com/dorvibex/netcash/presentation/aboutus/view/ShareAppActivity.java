/*
 * Hosts ShareAppFragment with a close action in the action bar, sliding up when it opens and down
 * when it finishes. Closing through that action reports RESULT_CANCELED, a back press just
 * finishes, and release builds mark the window secure.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import android.app.Activity;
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
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.ui.helpers.Logger;

public class ShareAppActivity extends BaseNavigableActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    public int getContainerId() {
        return R.id.activity_share_app_root_layout;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder menuBuilder = new MenuBuilder();
        // onItemClicked checks for the id 7888 to recognise this close item, so both numbers must
        // stay equal.
        MenuItem2 menuItem = menuBuilder.addItem(7888);
        menuItem.setLabel(getString(R.string.close));
        menuItem.setSortOrder(Integer.MAX_VALUE);
        menuItem.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return menuBuilder;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Only the close item is handled here, setting RESULT_CANCELED before finishing; every
        // other item falls through to the base class.
        if (item.getGroupId() == 7888) {
            this.setResult(Activity.RESULT_CANCELED);
            this.finish();
        } else {
            super.onItemClicked(item);
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }
    @Override
    public void finish() {
        // The slide-down transition runs after super.finish, so it applies to every finish,
        // including both the close item and a back press.
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Earlier API levels skip the status bar recolouring entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
            Window window = this.getWindow();
            //Remove the flag FLAG_TRANSLUCENT_STATUS from the actual window.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //Add to the actual window the flag FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //Finally change the color status bar.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }

    @Override
    public void onBackPressed() {
        // A back press bypasses the base class and finishes directly without setting a result, so
        // the caller sees Android's default RESULT_CANCELED.
        this.finish();
    }

    @Override
    public BaseFragment getRootFragment() {
        return ShareAppFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);

        if (AppConfig.isReleaseBuild) {
            // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays,
            // and it is set only for release builds.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }

        Logger.info("ShareAppActivity", "onCreate");
    }
}
