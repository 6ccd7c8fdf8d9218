package com.dorvibex.netcash.presentation.consultative_session.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.consultativesession.ConsultativeSessionContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerConsultativeSessionViewInjector;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Explains automatic access after login. Activate registers this device for the last logged
 * user; "not now" goes on to the private area.
 */
public class ConsultativeSessionLoginInformativeFragment extends BaseFragment implements ConsultativeSessionMessageView {

    SessionManager session;
    ConsultativeSessionContract presenter;

    public static ConsultativeSessionLoginInformativeFragment newInstance() {
        return new ConsultativeSessionLoginInformativeFragment();
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        DaggerConsultativeSessionViewInjector.builder().applicationComponent(component).build()
                .injectConsultativeSessionLoginInformativeFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_consultative_session_informative;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.consultativeSessionActivateButton).setOnClickListener(v -> presenter.loadConsultation());
        TextView dismiss = view.findViewById(R.id.consultativeSessionDismissButton);
        dismiss.setText(R.string.not_now);
        dismiss.setOnClickListener(v -> presenter.dismissSession());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showInfo(null, message);
    }

    @Override
    public ScreenId getPresenter() {
        return null;
    }

    @Override
    public String getTitleText(Resources resources) {
        return resources.getString(R.string.automatic_access);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public String getScreenName() {
        return "com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginInformativeFragment";
    }
}
