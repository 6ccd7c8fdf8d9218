package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;
import com.dorvibex.netcash.consultativesession.ClosePresenterContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerConsultativeSessionViewInjector;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * Offers automatic access right after login (LoginRouter request 9423). Its first screen is the
 * login informative fragment; back and close cancel the offer.
 */
public class ConsultativeSessionLoginActivity extends LegacyCloseActivity implements PresenterView {

    ClosePresenterContract presenter;

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        DaggerConsultativeSessionViewInjector.builder().applicationComponent(component).build()
                .injectConsultativeSessionLoginActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
    }

    @Override
    public void onBackPressed() {
        presenter.onClose();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public BaseFragment getRootFragment() {
        return ConsultativeSessionLoginInformativeFragment.newInstance();
    }

    @Override
    public int getContainerId() {
        return R.id.rootLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultative_session;
    }

    @Override
    protected int getNavigationIconRes() {
        return 0;
    }
}
