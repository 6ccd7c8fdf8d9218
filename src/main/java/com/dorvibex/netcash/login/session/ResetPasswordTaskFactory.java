/*
 * Provider that creates a new ResetPasswordTask on each get, resolving the scheduler, Localizer
 * and HttpClient from their providers at call time. create wraps the providers, and newInstance
 * builds a task directly from resolved dependencies.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class ResetPasswordTaskFactory implements Provider {

	private final Provider<RequestScheduler> busProvider;
	private final Provider<Localizer> configProvider;
	private final Provider<HttpClient> sinkProvider;

	public ResetPasswordTaskFactory(Provider<RequestScheduler> busProvider, Provider<Localizer> configProvider, Provider<HttpClient> sinkProvider) {
		this.busProvider = busProvider;
		this.configProvider = configProvider;
		this.sinkProvider = sinkProvider;
	}

	public static ResetPasswordTaskFactory create(Provider<RequestScheduler> busProvider, Provider<Localizer> configProvider, Provider<HttpClient> sinkProvider) {
		return new ResetPasswordTaskFactory(busProvider, configProvider, sinkProvider);
	}

	public static ResetPasswordTask newInstance(RequestScheduler bus, Localizer config, HttpClient sink) {
		return new ResetPasswordTask(bus, config, sink);
	}

	@Override
	public ResetPasswordTask get() {
		return newInstance(busProvider.get(), configProvider.get(), sinkProvider.get());
	}
}
