/*
 * Display operations that a presenter calls on the message screen: progress, error and empty
 * states, plus title, body, attachments, the selectable destinations and the subject. Each
 * destination and subject call takes an enabled flag along with its content.
 */
package com.dorvibex.netcash.presentation.messages.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.transfer.history.model.NamePair;
import com.dorvibex.netcash.transfer.history.model.Selectable;

import java.util.List;

public interface MessageView extends PresenterView {

    void showProgress();

    void openTypePicker();

    void setTitle(String title);

    void showBody(String body);

    void showAttachments(List<NamePair> attachments);

    void showDestinations(List<Selectable> destinations, boolean enabled);

    void showSubjectState(String subject, boolean enabled);

    void showEmptyState();

    void showError(String message);
}
