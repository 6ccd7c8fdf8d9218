/*
 * Base for screens that close instead of going back: the action bar uses the operation layout,
 * shows no left items and one right close item, and the subclass's onClose runs when that item is
 * tapped. Opening slides the screen up and finish slides it down.
 */
package com.dorvibex.netcash.base.android;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;

public abstract class CloseActionBarActivity extends ToolbarBaseActivity {


    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder menu = new MenuBuilder();
        // 7854 is the group id that onItemClicked checks, so both values must change together.
        MenuItem2 close = menu.addItem(7854);
        close.setLabel(getString(R.string.close));
        // The highest possible sort order.
        close.setSortOrder(Integer.MAX_VALUE);
        close.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return menu;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        if (item.getGroupId() == 7854) {
            onClose();
        }
    }

    public abstract void onClose();

    @Override
    public void finish() {
        super.finish();
        // The slide-down transition is started right after super.finish.
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recolors the status bar only on API 23 and above, clearing translucency and enabling
        // system bar backgrounds, which setStatusBarColor needs to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slide-up transition is requested before the superclass creates the screen.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }
}
