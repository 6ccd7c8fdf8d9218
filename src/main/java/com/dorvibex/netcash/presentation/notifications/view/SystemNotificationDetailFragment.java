/*
 * Shows one SystemMessage on screen: the message title goes to the host title through setTitle,
 * the in-layout title view is hidden, and the body is rendered as HTML with tappable links.
 * Dependencies arrive in onComponentAttached from a NotificationsComponent built on the given
 * AccountsComponent, so they are set before onStart binds this fragment to the presenter. The
 * presenter then supplies the message through showNotification, and onStop calls attach on it
 * before the base stop. getPageInfo supplies fixed analytics labels plus two session hashes.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NotificationsComponent;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.alerts.AlertView;
import com.dorvibex.netcash.analytics2.ScreenId;

import javax.inject.Inject;

public class SystemNotificationDetailFragment extends BaseFragment implements SystemNotificationDetailView, PageInfoProvider {

    @Inject
    SessionManager session;
    @Inject
    AlertView presenter;

    @BindView(R.id.system_notification_title)
    CustomTextView systemNotificationTitle;
    @BindView(R.id.system_notification_content)
    CustomTextView systemNotificationContent;

    public static SystemNotificationDetailFragment newInstance() {
        return new SystemNotificationDetailFragment();
    }

    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                session.getReferenceHash(),
                session.getUserReferenceHash(),
                "dashboard",
                "notifications"
        );
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        // Builds a notifications component on top of the accounts component and injects the
        // session and presenter; without this, onStart and getPageInfo would dereference unset
        // fields.
        NotificationsComponent.Builder componentBuilder = NotificationsComponent.builder();
        componentBuilder.accountsComponent(component);
        componentBuilder.build().injectSystemNotificationDetailFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the view is bound on each start and attach is called on each
        // stop.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        // Calls attach before super.onStop, while the fragment is still in its started state.
        presenter.attach();
        super.onStop();
    }

    @Override
    public void showNotification(SystemMessage notification) {
        setTitle(notification.getTitle());
        // The title is already shown through setTitle, so the layout's own title view stays
        // hidden.
        systemNotificationTitle.setVisibility(View.GONE);
        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older devices
        // only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemNotificationContent.setText(Html.fromHtml(notification.getBody(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            systemNotificationContent.setText(Html.fromHtml(notification.getBody()));
        }
        // LinkMovementMethod makes the link spans produced by Html.fromHtml respond to taps;
        // without it links are drawn but do nothing.
        systemNotificationContent.setClickable(true);
        systemNotificationContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @Override
    public String getTitleText(Resources resources) {
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_system_notification_detail;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return "";
    }

    @Override
    public String getScreenName() {
        return "SystemNotificationDetailFragment";
    }
}
