/*
 * Provider that builds a new CompanyDataTask on every get call. It pulls each of the four
 * dependencies from its own Provider at that moment, not when the factory is constructed. The
 * static create wraps the providers. newInstance lets callers build a task from dependencies they
 * have already resolved.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class CompanyDataTaskFactory implements Provider {

	private final Provider<RequestScheduler> busProvider;
	private final Provider<Localizer> configProvider;
	private final Provider<HttpClient> sinkProvider;
	private final Provider<SessionManager> sessionProvider;

	public CompanyDataTaskFactory(Provider<RequestScheduler> busProvider, Provider<Localizer> configProvider, Provider<HttpClient> sinkProvider, Provider<SessionManager> sessionProvider) {
		this.busProvider = busProvider;
		this.configProvider = configProvider;
		this.sinkProvider = sinkProvider;
		this.sessionProvider = sessionProvider;
	}

	public static CompanyDataTaskFactory create(Provider<RequestScheduler> busProvider, Provider<Localizer> configProvider, Provider<HttpClient> sinkProvider, Provider<SessionManager> sessionProvider) {
		return new CompanyDataTaskFactory(busProvider, configProvider, sinkProvider, sessionProvider);
	}

	public static CompanyDataTask newInstance(RequestScheduler bus, Localizer config, HttpClient sink, SessionManager sessionManager) {
		return new CompanyDataTask(bus, config, sink, sessionManager);
	}

	@Override
	public CompanyDataTask get() {
		// Each get returns a distinct task instance; the providers decide whether the dependencies
		// themselves are shared.
		return newInstance(busProvider.get(), configProvider.get(), sinkProvider.get(), sessionProvider.get());
	}
}
