/*
 * Provider that creates a fresh LoginTask on each get, drawing all seven dependencies from their
 * providers at call time. create wraps the providers, and newInstance builds a task from
 * dependencies that are already resolved. LoginTask keeps credentials in mutable fields, so a new
 * instance from get starts with none set. Callers supply them through withCredentials before
 * running it.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class LoginTaskFactory implements Provider {

	private final Provider<RequestScheduler> busProvider;
	/**
	 * The field names do not match the types: configProvider supplies the HttpClient and
	 * sinkProvider the Localizer, in the order of LoginTask's constructor parameters.
	 */
	private final Provider<HttpClient> configProvider;
	private final Provider<Localizer> sinkProvider;
	private final Provider<RequestTransformer> responseHandlerProvider;
	private final Provider<EailResponseParser> parserProvider;
	private final Provider<SessionManager> sessionProvider;
	private final Provider<ViewState> credentialStoreProvider;

	public LoginTaskFactory(Provider<RequestScheduler> busProvider,
							Provider<HttpClient> configProvider,
							Provider<Localizer> sinkProvider,
							Provider<RequestTransformer> responseHandlerProvider,
							Provider<EailResponseParser> parserProvider,
							Provider<SessionManager> sessionProvider,
							Provider<ViewState> credentialStoreProvider) {
		this.busProvider = busProvider;
		this.configProvider = configProvider;
		this.sinkProvider = sinkProvider;
		this.responseHandlerProvider = responseHandlerProvider;
		this.parserProvider = parserProvider;
		this.sessionProvider = sessionProvider;
		this.credentialStoreProvider = credentialStoreProvider;
	}

	public static LoginTaskFactory create(Provider<RequestScheduler> busProvider,
										  Provider<HttpClient> configProvider,
										  Provider<Localizer> sinkProvider,
										  Provider<RequestTransformer> responseHandlerProvider,
										  Provider<EailResponseParser> parserProvider,
										  Provider<SessionManager> sessionProvider, Provider<ViewState> credentialStoreProvider) {
		return new LoginTaskFactory(busProvider,
				configProvider,
				sinkProvider,
				responseHandlerProvider,
				parserProvider,
				sessionProvider,
				credentialStoreProvider);
	}

	public static LoginTask newInstance(RequestScheduler bus,
										HttpClient config,
										Localizer repository,
										RequestTransformer responseHandler,
										EailResponseParser responseParser,
										SessionManager session,
										ViewState credentialStore) {
		return new LoginTask(bus, config, repository, responseHandler, responseParser, session, credentialStore);
	}

	@Override
	public LoginTask get() {
		// The argument order follows LoginTask's constructor: scheduler, HTTP client, Localizer,
		// transformer, parser, session manager, view state. Each call resolves every provider
		// again.
		return newInstance(busProvider.get(),
				configProvider.get(),
				sinkProvider.get(),
				responseHandlerProvider.get(),
				parserProvider.get(),
				sessionProvider.get(),
				credentialStoreProvider.get());
	}
}
