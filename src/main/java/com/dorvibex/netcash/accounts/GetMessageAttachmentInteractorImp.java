/*
 * Fetches one attachment of a message from the repository by message id and attachment index, and
 * posts it with its size as a `MessageAttachmentEvent`. Any failure posts a `BaseAction` instead.
 * `setAttachmentLocation` must supply the location before `run`; otherwise both ints default to 0.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import app.core.log.Logger;

import javax.inject.Inject;

public class GetMessageAttachmentInteractorImp implements GetMessageAttachmentInteractor {

  private final LocationRepository repository;
  private final RequestScheduler eventBus;
  private final Logger logger;
  private int messageId;
  private int attachmentIndex;

  @Inject public GetMessageAttachmentInteractorImp(LocationRepository repository,
      RequestScheduler eventBus, Logger logger) {
    this.repository = repository;
    this.eventBus = eventBus;
    this.logger = logger;
  }

  @Override public int getId() {
    return 246;
  }

  @Override public void run() {
    try {
      Document document = repository.getImage(messageId, attachmentIndex);

      // If `getImage` returns null, `getSize` throws `NullPointerException`. The generic catch
      // below then logs it and reports failure.
      final MessageAttachmentEvent event =
          new MessageAttachmentEvent(this, document, document.getSize());
      eventBus.cancel(event);
    } catch (MappingException e) {
      // Mapping failures are reported without logging; every other exception is logged first.
      eventBus.cancel(new BaseAction(this));
    } catch (Exception e) {
      logger.logMessage("GetMessageAttachmentInteractor", e.getMessage());
      eventBus.cancel(new BaseAction(this));
    }
  }

  /**
   * The second argument is stored as `attachmentIndex`.
   */
  @Override public GetMessageAttachmentInteractor setAttachmentLocation(int messageId, int key) {
    this.messageId = messageId;
    attachmentIndex = key;
    return this;
  }

}
