/*
 * Hosts the consultative session flow in an activity whose layout and fragment container come from
 * resources and whose first fragment is ConsultativeSessionInformativeFragment. The presenter is
 * filled in onInjectorReady by building ConsultativeSessionComponentImpl from the accounts
 * component, so presenter is null before that callback. The back button and onClose both delegate
 * to the presenter's onClose, and the presenter is bound to this activity in onResume.
 */
package com.dorvibex.netcash.presentation.consultative_session.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ConsultativeSessionComponentImpl;
import com.dorvibex.netcash.consultativesession.ClosePresenterContract;

import javax.inject.Inject;

public class ConsultativeSessionStartupActivity extends LegacyCloseActivity implements PresenterView {

    @Inject
    ClosePresenterContract presenter;


    @Override
    public void onInjectorReady(AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);
        ConsultativeSessionComponentImpl.Builder builder = ConsultativeSessionComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.build().injectConsultativeSessionStartupActivity(this);
    }

    /**
     * Does not call super, so the default back navigation does not run here and closing is left to
     * the presenter.
     */
    @Override
    public void onBackPressed() {
        presenter.onClose();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    public BaseFragment getRootFragment() {
        return ConsultativeSessionInformativeFragment.newInstance();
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
        // 0 is never a valid Android resource id.
        return 0;
    }
}
