package com.dorvibex.netcash.presentation.startup.view;

import android.content.Context;
import android.os.Bundle;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.LegalTermsComponent;

/**
 * Hosts LegalTermsFragment at start-up (request 1002). Accepting the terms finishes it with
 * RESULT_OK; leaving it any other way gives RESULT_CANCELED.
 */
public class LegalTermsActivity extends BaseNavigableActivity {

    @Override public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        LegalTermsComponent.Builder builder = LegalTermsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectLegalTermsActivity(this);
    }

    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.legal_terms_title);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_legal_terms;
    }

    @Override protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_main);
    }

    @Override public BaseFragment getRootFragment() {
        return LegalTermsFragment.newInstance();
    }

    @Override public int getContainerId() {
        return R.id.rootLayout;
    }

    @Override public MenuBuilder getRightItemsProvider() {
        return null;
    }

    @Override public boolean hasRightItems() {
        return false;
    }

    @Override protected int getNavigationIconRes() {
        return 0;
    }
}
