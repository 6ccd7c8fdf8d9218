/*
 * Supplies StatementRemoteSourceImpl objects to the injector from fourteen providers, one for each
 * constructor argument of the implementation. The factory only holds the providers, and nothing is
 * resolved until get is called. Each get resolves all fourteen providers in one fixed order and
 * passes the results by position to newInstance, which hands them on to the implementation's
 * constructor. Because the arguments travel by position through these signatures, the parameter
 * order of the constructor, create, newInstance and StatementRemoteSourceImpl must stay in step
 * whenever a dependency is added or removed.
 */
package com.dorvibex.netcash.data.repository.statement.source.remote;

import com.dorvibex.netcash.mapping.EmailParser;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.device.mapping.DeviceListParser;
import com.dorvibex.netcash.device.mapping.DeviceRemoteSource;
import com.dorvibex.netcash.device.mapping.SessionContext;
import com.dorvibex.netcash.device.mapping.UserGateway;
import com.dorvibex.netcash.device.mapping.UserListParser;
import com.dorvibex.netcash.device.mapping.UserProfileBundle;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.core.log.Logger;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import asset.response.ResponseAssetLoader;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code that sees it only as a Provider gets an Object back
 * from get; the narrower return type is visible only through this class.
 */
public final class StatementRemoteSourceFactory implements Provider {
	/**
	 * Each provider field is read only in get, one call per build, and none is checked for null,
	 * so a null provider fails there with NullPointerException.
	 */
	private final Provider<HttpClient> httpClientProvider;
	private final Provider<Localizer> localizerProvider;
	private final Provider<JsonProcessor> jsonProcessorProvider;
	private final Provider<UserListParser> userListParserProvider;
	private final Provider<UserGateway> userGatewayProvider;
	private final Provider<SessionContext> sessionContextProvider;
	private final Provider<UserProfileBundle> userProfileBundleProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	private final Provider<EmailParser> emailParserProvider;
	private final Provider<ResponseAssetLoader> responseAssetLoaderProvider;
	private final Provider<DeviceRemoteSource> deviceRemoteSourceProvider;
	private final Provider<SessionManager> sessionManagerProvider;
	private final Provider<DeviceListParser> deviceListParserProvider;
	private final Provider<Logger> loggerProvider;
	
	/**
	 * Parameter order here mirrors create, newInstance and the implementation constructor.
	 */
	public StatementRemoteSourceFactory(Provider<HttpClient> httpClientProvider, Provider<Localizer> localizerProvider, Provider<JsonProcessor> jsonProcessorProvider, Provider<UserListParser> userListParserProvider, Provider<UserGateway> userGatewayProvider, Provider<SessionContext> sessionContextProvider, Provider<UserProfileBundle> userProfileBundleProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<EmailParser> emailParserProvider, Provider<ResponseAssetLoader> responseAssetLoaderProvider, Provider<DeviceRemoteSource> deviceRemoteSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeviceListParser> deviceListParserProvider, Provider<Logger> loggerProvider) {
		this.httpClientProvider = httpClientProvider;
		this.localizerProvider = localizerProvider;
		this.jsonProcessorProvider = jsonProcessorProvider;
		this.userListParserProvider = userListParserProvider;
		this.userGatewayProvider = userGatewayProvider;
		this.sessionContextProvider = sessionContextProvider;
		this.userProfileBundleProvider = userProfileBundleProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.emailParserProvider = emailParserProvider;
		this.responseAssetLoaderProvider = responseAssetLoaderProvider;
		this.deviceRemoteSourceProvider = deviceRemoteSourceProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.deviceListParserProvider = deviceListParserProvider;
		this.loggerProvider = loggerProvider;
	}
	
	/**
	 * Static entry point equivalent to the constructor, with no caching or validation added.
	 */
	public static StatementRemoteSourceFactory create(Provider<HttpClient> httpClientProvider, Provider<Localizer> localizerProvider, Provider<JsonProcessor> jsonProcessorProvider, Provider<UserListParser> userListParserProvider, Provider<UserGateway> userGatewayProvider, Provider<SessionContext> sessionContextProvider, Provider<UserProfileBundle> userProfileBundleProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<EmailParser> emailParserProvider, Provider<ResponseAssetLoader> responseAssetLoaderProvider, Provider<DeviceRemoteSource> deviceRemoteSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeviceListParser> deviceListParserProvider, Provider<Logger> loggerProvider) {
		return new StatementRemoteSourceFactory(httpClientProvider, localizerProvider, jsonProcessorProvider, userListParserProvider, userGatewayProvider, sessionContextProvider, userProfileBundleProvider, errorHandlerProvider, emailParserProvider, responseAssetLoaderProvider, deviceRemoteSourceProvider, sessionManagerProvider, deviceListParserProvider, loggerProvider);
	}
	
	/**
	 * Bypasses the providers for callers that already hold every dependency; the arguments are
	 * forwarded unchanged and in the same order.
	 */
	public static StatementRemoteSourceImpl newInstance(HttpClient httpClient, Localizer localizer, JsonProcessor jsonProcessor, UserListParser userListParser, UserGateway userGateway, SessionContext sessionContext, UserProfileBundle userProfileBundle, ErrorHandler errorHandler, EmailParser emailParser, ResponseAssetLoader responseAssetLoader, DeviceRemoteSource deviceRemoteSource, SessionManager sessionManager, DeviceListParser deviceListParser, Logger logger) {
		return new StatementRemoteSourceImpl(httpClient, localizer, jsonProcessor, userListParser, userGateway, sessionContext, userProfileBundle, errorHandler, emailParser, responseAssetLoader, deviceRemoteSource, sessionManager, deviceListParser, logger);
	}
	
	/**
	 * Returns a new implementation on every call; whether the dependencies inside are shared
	 * between results depends on each provider's own binding.
	 */
	@Override public StatementRemoteSourceImpl get(){
		return newInstance(httpClientProvider.get(), localizerProvider.get(), jsonProcessorProvider.get(), userListParserProvider.get(), userGatewayProvider.get(), sessionContextProvider.get(), userProfileBundleProvider.get(), errorHandlerProvider.get(), emailParserProvider.get(), responseAssetLoaderProvider.get(), deviceRemoteSourceProvider.get(), sessionManagerProvider.get(), deviceListParserProvider.get(), loggerProvider.get());
	}
}
