/*
 * Drives the dashboard messages badge button for a MessagesButtonPresenter. bindView binds the
 * button from a root view and then registers this object with the presenter, which can then pass
 * counts to setUnreadCount. bindView must run before setUnreadCount, since messagesBadge is null
 * until then; onViewDestroyed calls attach on the presenter.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.BadgeButtonItem;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.dashboard.daterange.MessagesButtonPresenter;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class MessagesButtonViewDecorator implements PresenterView {
    private final MessagesButtonPresenter presenter;
    private final ResourceProvider resourceProvider;

    @BindView(R.id.dashboard_messages)
    public BadgeButtonItem messagesBadge;

    @Inject
    public MessagesButtonViewDecorator(final MessagesButtonPresenter presenter, final ResourceProvider resourceProvider)
    {
        this.presenter = presenter;
        this.resourceProvider = resourceProvider;
    }

    public void bindView(final View rootView){
        ButterKnife.bind(this, rootView);
        this.presenter.bindView(this);
    }

    /**
     * A count of zero or less hides the badge but still sets its text: 0 gives value "0" with the
     * badge hidden, while 3 shows "3". The title is reset to the messages string on every call.
     */
    public void setUnreadCount(final int messagesUnreadCount){
        messagesBadge.setBadgeVisible(messagesUnreadCount > 0);
        messagesBadge.setBadgeValue(String.valueOf(messagesUnreadCount));
        messagesBadge.setTitle(this.resourceProvider.getString(R.string.messages));
    }

    public void onViewDestroyed(){
        this.presenter.attach();
    }
}
