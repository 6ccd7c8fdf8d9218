package com.dorvibex.netcash.presentation.notifications.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.alerts.DetailContract;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NotificationsComponent;

import javax.inject.Inject;

/**
 * One alert's text, with a button that opens the section the alert is about. When the user may
 * not open that section, the button gives way to a notice.
 */
public class AlertsDetailFragment extends BaseFragment implements NotificationsView {

    @Inject
    DetailContract presenter;

    @BindView(R.id.alert_detail_text)
    CustomTextView text;
    @BindView(R.id.alert_detail_go_button)
    Button goButton;
    @BindView(R.id.alert_detail_empty)
    CustomTextView empty;

    public static AlertsDetailFragment newInstance() {
        return new AlertsDetailFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_alerts_detail;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.alerts_section_title);
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "AlertsDetailFragment";
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        NotificationsComponent.builder().accountsComponent(component).build().injectAlertsDetailFragment(this);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        goButton.setOnClickListener(v -> presenter.navigateToSection());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        goButton.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotificationText(String notificationText) {
        text.setText(notificationText);
    }
}
