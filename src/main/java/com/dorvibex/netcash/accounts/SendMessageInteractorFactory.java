/*
 * Builds SendMessageInteractor instances for injection from nine providers. create wraps them, and
 * newInstance calls the constructor directly. get asks each provider for one value on every call
 * and passes them to newInstance, so each call constructs a new interactor. Whether that
 * interactor shares its session, draft, HTTP client or scheduler with other objects depends only
 * on what those providers return.
 */
package com.dorvibex.netcash.accounts;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.core.log.Logger;

public final class SendMessageInteractorFactory implements Provider {
  private final Provider<JsonProcessor> responseParserProvider;

  private final Provider<HttpClient> mailServiceProvider;

  private final Provider<ErrorHandler> messageMapperProvider;

  private final Provider<Localizer> stringResolverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  /**
   * The interactor reads the message content and the isDirty flag from whatever draft this
   * provider returns when get is called.
   */
  private final Provider<AttachmentDraft> messageDraftProvider;

  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * All nine dependency types are distinct, so a misordered argument fails to compile rather than
   * wiring the wrong object.
   */
  public SendMessageInteractorFactory(Provider<JsonProcessor> responseParserProvider, Provider<HttpClient> mailServiceProvider, Provider<ErrorHandler> messageMapperProvider, Provider<Localizer> stringResolverProvider, Provider<SessionManager> sessionProvider, Provider<RequestScheduler> eventBusProvider, Provider<AttachmentDraft> messageDraftProvider, Provider<LocationRepository> repositoryProvider, Provider<Logger> loggerProvider) {  
    this.responseParserProvider = responseParserProvider;
    this.mailServiceProvider = mailServiceProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.messageDraftProvider = messageDraftProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SendMessageInteractorFactory create(Provider<JsonProcessor> responseParserProvider, Provider<HttpClient> mailServiceProvider, Provider<ErrorHandler> messageMapperProvider, Provider<Localizer> stringResolverProvider, Provider<SessionManager> sessionProvider, Provider<RequestScheduler> eventBusProvider, Provider<AttachmentDraft> messageDraftProvider, Provider<LocationRepository> repositoryProvider, Provider<Logger> loggerProvider) {  
    return new SendMessageInteractorFactory(responseParserProvider, mailServiceProvider, messageMapperProvider, stringResolverProvider, sessionProvider, eventBusProvider, messageDraftProvider, repositoryProvider, loggerProvider);
  }

  /**
   * Skips the providers, for callers that already hold all nine dependencies; arguments reach the
   * constructor in the same order they are given here.
   */
  public static SendMessageInteractor newInstance(JsonProcessor responseParser, HttpClient mailService, ErrorHandler messageMapper, Localizer stringResolver, SessionManager session, RequestScheduler eventBus, AttachmentDraft messageDraft, LocationRepository repository, Logger logger) {  
    return new SendMessageInteractor(responseParser, mailService, messageMapper, stringResolver, session, eventBus, messageDraft, repository, logger);
  }

  @Override
  public SendMessageInteractor get() {  
    // Each provider is asked exactly once per get call, left to right in parameter order, before
    // the interactor is constructed; a provider that throws stops construction.
    return newInstance(responseParserProvider.get(), mailServiceProvider.get(), messageMapperProvider.get(), stringResolverProvider.get(), sessionProvider.get(), eventBusProvider.get(), messageDraftProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }
}
