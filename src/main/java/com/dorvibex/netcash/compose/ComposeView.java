/*
 * Declares the calls the compose screen makes on its presenter: compose mode, subject and body
 * text, recipients, attachments, discarding, closing, saving a draft and sending; ComposePresenter
 * implements them against a MessageView.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.message.ComposeMode;
import com.dorvibex.netcash.transfer.history.model.NamePair;
import com.dorvibex.netcash.transfer.history.model.Selectable;
import com.dorvibex.netcash.presentation.messages.view.MessageView;

public interface ComposeView extends PresenterLifecycle<MessageView> {
  void setMessageType(ComposeMode messageType);

  void setSubject(String text);

  void attachFile(String paths);

  void removeRecipient(Selectable selectable);

  void setBody(String body);

  void confirmDiscard(boolean discard);

  void openContacts();

  void openTypePicker();

  void send();

  void onClose();

  void discard();

  void removeAttachment(NamePair selectable);

  void saveDraft();
}
