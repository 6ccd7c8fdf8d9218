/*
 * Builds MessageRepositoryImpl instances for dependency injection by holding one javax.inject
 * Provider for each repository constructor argument. On each get() call it asks every provider for
 * a value and passes the results, in constructor order, to newInstance. The static create method
 * only wraps this class's constructor. The static newInstance method only wraps the repository
 * constructor, so callers holding ready-made dependencies can skip the providers entirely. Nothing
 * is cached here, so whether two repositories share a collaborator depends only on what each
 * provider hands back.
 */
package com.dorvibex.netcash.files.local;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.core.remote.RemoteFetcher;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.messages.mapper.MessageDataSource;
import com.dorvibex.netcash.messages.mapper.MessageListMapper;
import com.dorvibex.netcash.messages.mapper.MessageOrListMapper;
import com.dorvibex.netcash.messages.mapper.UnreadCountMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() narrows its return type to MessageRepositoryImpl, so
 * callers using this class directly get the concrete type without a cast.
 */
public final class MessageRepositoryFactory implements Provider {

  /**
   * The eleven provider fields are assigned once in the constructor and read only in get(); their
   * declaration order matches the parameter order of the repository constructor.
   */
  private final Provider<HttpClient> clientProvider;
  private final Provider<Localizer> converterProvider;
  private final Provider<RemoteFetcher> fileDownloaderProvider;
  private final Provider<JsonProcessor> responseReaderProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<MessageListMapper> messageListMapperProvider;
  private final Provider<MessageOrListMapper> messageMapperProvider;
  private final Provider<UnreadCountMapper> countMapperProvider;
  private final Provider<MessageDataSource> settingsProvider;
  private final Provider<SessionManager> userSessionProvider;
  private final Provider<LoginDelegate> configProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public MessageRepositoryFactory(Provider<HttpClient> clientProvider, Provider<Localizer> converterProvider, Provider<RemoteFetcher> fileDownloaderProvider, Provider<JsonProcessor> responseReaderProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MessageListMapper> messageListMapperProvider, Provider<MessageOrListMapper> messageMapperProvider, Provider<UnreadCountMapper> countMapperProvider, Provider<MessageDataSource> settingsProvider, Provider<SessionManager> userSessionProvider, Provider<LoginDelegate> configProvider) {
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.responseReaderProvider = responseReaderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.messageListMapperProvider = messageListMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.countMapperProvider = countMapperProvider;
    this.settingsProvider = settingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static equivalent of the constructor; each argument is passed through in the same position,
   * with no checks or defaults added.
   */
  public static MessageRepositoryFactory create(Provider<HttpClient> clientProvider, Provider<Localizer> converterProvider, Provider<RemoteFetcher> fileDownloaderProvider, Provider<JsonProcessor> responseReaderProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MessageListMapper> messageListMapperProvider, Provider<MessageOrListMapper> messageMapperProvider, Provider<UnreadCountMapper> countMapperProvider, Provider<MessageDataSource> settingsProvider, Provider<SessionManager> userSessionProvider, Provider<LoginDelegate> configProvider) {
    return new MessageRepositoryFactory(clientProvider,
    converterProvider,
    fileDownloaderProvider,
    responseReaderProvider,
    errorHandlerProvider,
    messageListMapperProvider,
    messageMapperProvider,
    countMapperProvider,
    settingsProvider,
    userSessionProvider,
    configProvider
    );
  }

  /**
   * Builds the repository from already-resolved objects, with each argument forwarded unchanged to
   * the MessageRepositoryImpl constructor in the same order.
   */
  public static MessageRepositoryImpl newInstance(HttpClient httpClient, Localizer converter, RemoteFetcher fileDownloader, JsonProcessor responseReader, ErrorHandler errorHandler, MessageListMapper messageListMapper, MessageOrListMapper messageMapper, UnreadCountMapper countMapper, MessageDataSource dataSettings, SessionManager userSession, LoginDelegate config) {
    return new MessageRepositoryImpl(httpClient,
    converter,
    fileDownloader,
    responseReader,
    errorHandler,
    messageListMapper,
    messageMapper,
    countMapper,
    dataSettings,
    userSession,
    config
    );
  }

  @Override
  public MessageRepositoryImpl get() {
    // Every provider is asked once per call, in field order, and a new repository is constructed
    // each time; two calls never return the same repository instance.
    return newInstance(clientProvider.get(),
        converterProvider.get(),
        fileDownloaderProvider.get(),
        responseReaderProvider.get(),
        errorHandlerProvider.get(),
        messageListMapperProvider.get(),
        messageMapperProvider.get(),
        countMapperProvider.get(),
        settingsProvider.get(),
        userSessionProvider.get(),
        configProvider.get()
    );
  }
}
