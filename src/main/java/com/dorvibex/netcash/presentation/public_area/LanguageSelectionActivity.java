/*
 * Language picker activity: the base activity shows ChangeLanguageFragment as the root inside
 * rootLayout. A caller that started it for a result gets the chosen code back. finishWithLanguage
 * is the exit path the code offers, since back presses are ignored. The result carries RESULT_OK
 * and puts the code under the "language" extra.
 */
package com.dorvibex.netcash.presentation.public_area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageFragment;

public class LanguageSelectionActivity extends BaseNavigableActivity {

    public void finishWithLanguage(String languageCode) {
        Intent intent = new Intent();
        intent.putExtra("language", languageCode);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Left empty so that back cannot leave without a choice, and no cancelled result ever comes
     * from a back press.
     */
    @Override
    public void onBackPressed() {}

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Registers this activity as a listener for changes to its fragment back stack.
        if (fragmentManager != null) {
            fragmentManager.addOnBackStackChangedListener(this);
        }
        setTitle(R.string.select_your_language);
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_main);
    }

    @Override
    public BaseFragment getRootFragment() {
        return ChangeLanguageFragment.newInstance();
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        // No right-side menu items; hasRightItems agrees by returning false.
        return null;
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
    public boolean hasRightItems() {
        return false;
    }

    @Override
    protected int getNavigationIconRes() {
        // Zero means no navigation icon resource is used.
        return 0;
    }
}
