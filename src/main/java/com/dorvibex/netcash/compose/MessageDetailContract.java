/*
 * Presenter operations for a message detail view, on top of the shared presenter lifecycle;
 * MessageDetailPresenter implements them by dispatching requests and building reply, reply-all and
 * forward intents.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.messages.view.MessageDetailView;

public interface MessageDetailContract
        extends PresenterLifecycle<MessageDetailView> {

    void reply();

    void reloadDetail();

    void replyToAll();

    void selectMessage(int index);

    void requestContextMenu();

    void confirmDelete();

    void saveAttachment(int index);

    void forward();
}
