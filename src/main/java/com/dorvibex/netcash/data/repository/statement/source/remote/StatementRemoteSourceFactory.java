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
 * Implements the raw Provider type. get() resolves all fourteen providers and builds a new
 * StatementRemoteSourceImpl on every call, with nothing cached.
 */
public final class StatementRemoteSourceFactory implements Provider {
	private final Provider<HttpClient> clientProvider;
	private final Provider<Localizer> settingsProvider;
	private final Provider<JsonProcessor> jsonClientProvider;
	private final Provider<UserListParser> accountsParserProvider;
	private final Provider<UserGateway> statusParserProvider;
	private final Provider<SessionContext> valueParserProvider;
	private final Provider<UserProfileBundle> cacheProvider;
	private final Provider<ErrorHandler> sessionProvider;
	private final Provider<EmailParser> pagesParserProvider;
	private final Provider<ResponseAssetLoader> loggerProvider;
	private final Provider<DeviceRemoteSource> deviceRemoteSourceProvider;
	private final Provider<SessionManager> sessionManagerProvider;
	private final Provider<DeviceListParser> deviceListParserProvider;
	private final Provider<Logger> coreLoggerProvider;
	
	/**
	 * Arguments are matched by position and type, not by field name. For example,
	 * statusParserProvider supplies the UserGateway and sessionProvider supplies the ErrorHandler.
	 */
	public StatementRemoteSourceFactory(Provider<HttpClient> clientProvider, Provider<Localizer> settingsProvider, Provider<JsonProcessor> jsonClientProvider, Provider<UserListParser> accountsParserProvider, Provider<UserGateway> statusParserProvider, Provider<SessionContext> valueParserProvider, Provider<UserProfileBundle> cacheProvider, Provider<ErrorHandler> sessionProvider, Provider<EmailParser> pagesParserProvider, Provider<ResponseAssetLoader> loggerProvider, Provider<DeviceRemoteSource> deviceRemoteSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeviceListParser> deviceListParserProvider, Provider<Logger> coreLoggerProvider) {
		this.clientProvider = clientProvider;
		this.settingsProvider = settingsProvider;
		this.jsonClientProvider = jsonClientProvider;
		this.accountsParserProvider = accountsParserProvider;
		this.statusParserProvider = statusParserProvider;
		this.valueParserProvider = valueParserProvider;
		this.cacheProvider = cacheProvider;
		this.sessionProvider = sessionProvider;
		this.pagesParserProvider = pagesParserProvider;
		this.loggerProvider = loggerProvider;
		this.deviceRemoteSourceProvider = deviceRemoteSourceProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.deviceListParserProvider = deviceListParserProvider;
		this.coreLoggerProvider = coreLoggerProvider;
	}
	
	public static StatementRemoteSourceFactory create(Provider<HttpClient> clientProvider, Provider<Localizer> settingsProvider, Provider<JsonProcessor> jsonClientProvider, Provider<UserListParser> accountsParserProvider, Provider<UserGateway> statusParserProvider, Provider<SessionContext> valueParserProvider, Provider<UserProfileBundle> cacheProvider, Provider<ErrorHandler> sessionProvider, Provider<EmailParser> pagesParserProvider, Provider<ResponseAssetLoader> loggerProvider, Provider<DeviceRemoteSource> deviceRemoteSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeviceListParser> deviceListParserProvider, Provider<Logger> coreLoggerProvider) {
		return new StatementRemoteSourceFactory(clientProvider, settingsProvider, jsonClientProvider, accountsParserProvider, statusParserProvider, valueParserProvider, cacheProvider, sessionProvider, pagesParserProvider, loggerProvider, deviceRemoteSourceProvider, sessionManagerProvider, deviceListParserProvider, coreLoggerProvider);
	}
	
	/**
	 * The parameter order must match the StatementRemoteSourceImpl constructor. Every parameter
	 * has a distinct type, so a reordering there fails to compile here rather than sending a
	 * dependency to the wrong slot.
	 */
	public static StatementRemoteSourceImpl newInstance(HttpClient client, Localizer settings, JsonProcessor jsonClient, UserListParser accountsParser, UserGateway statusParser, SessionContext valueParser, UserProfileBundle cache, ErrorHandler session, EmailParser pagesParser, ResponseAssetLoader logger, DeviceRemoteSource deviceRemoteSource, SessionManager sessionManager, DeviceListParser deviceListParser, Logger coreLogger) {
		return new StatementRemoteSourceImpl(client, settings, jsonClient, accountsParser, statusParser, valueParser, cache, session, pagesParser, logger, deviceRemoteSource, sessionManager, deviceListParser, coreLogger);
	}
	
	@Override public StatementRemoteSourceImpl get(){
		// Calls each provider once, in constructor order, so every dependency is resolved anew for
		// each instance built.
		return newInstance(clientProvider.get(), settingsProvider.get(), jsonClientProvider.get(), accountsParserProvider.get(), statusParserProvider.get(), valueParserProvider.get(), cacheProvider.get(), sessionProvider.get(), pagesParserProvider.get(), loggerProvider.get(), deviceRemoteSourceProvider.get(), sessionManagerProvider.get(), deviceListParserProvider.get(), coreLoggerProvider.get());
	}
}
