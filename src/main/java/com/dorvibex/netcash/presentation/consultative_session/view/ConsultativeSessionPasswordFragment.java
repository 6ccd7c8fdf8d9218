package com.dorvibex.netcash.presentation.consultative_session.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.consultativesession.AccessPresenterContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ConsultativeSessionComponentImpl;

/**
 * Asks for the password that registers this device for the access type given as an AuthMethod
 * ordinal (automatic access or fingerprint).
 */
public class ConsultativeSessionPasswordFragment extends BaseFragment implements ConsultativeSessionView {

    private static final String ACCESS_TYPE = "ACCESS_TYPE";

    AccessPresenterContract presenter;

    private EditText passwordEditText;
    private String title;

    public static ConsultativeSessionPasswordFragment newInstance(int accessType) {
        ConsultativeSessionPasswordFragment fragment = new ConsultativeSessionPasswordFragment();
        Bundle args = new Bundle();
        args.putInt(ACCESS_TYPE, accessType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        ConsultativeSessionComponentImpl.Builder builder = ConsultativeSessionComponentImpl.builder();
        builder.appComponent(component);
        builder.build().injectConsultativeSessionPasswordFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_consultative_session_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passwordEditText = view.findViewById(R.id.consultativeSessionPasswordEditText);
        view.findViewById(R.id.consultativeSessionPasswordSubmit).setOnClickListener(
                v -> presenter.submitPassword(passwordEditText.getText().toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        presenter.selectAccessType(getArguments().getInt(ACCESS_TYPE));
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showError(null, message);
    }

    /**
     * Receives the name of the chosen access type, shown as the title.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        title = errorMessage;
        setTitle(errorMessage);
    }

    /**
     * Registration has started again: progress shows until its result arrives.
     */
    @Override
    public void showDialog() {
        showProgressView();
    }

    @Override
    public ScreenId getPresenter() {
        return null;
    }

    @Override
    public String getTitleText(Resources resources) {
        return title;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public String getScreenName() {
        return "com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionPasswordFragment";
    }
}
