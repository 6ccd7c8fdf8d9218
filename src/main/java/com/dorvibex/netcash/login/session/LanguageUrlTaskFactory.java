/*
 * Provider that creates a fresh LanguageUrlTask on each get, resolving the scheduler, Localizer
 * and SessionStore from their providers at call time. create wraps the three providers, and
 * newInstance builds a task directly from resolved dependencies.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

import app.i18n.Localizer;

import javax.inject.Provider;

public final class LanguageUrlTaskFactory implements Provider {

	private final Provider<RequestScheduler> busProvider;
	private final Provider<Localizer> configProvider;
	private final Provider<SessionStore> languageSourceProvider;

	public LanguageUrlTaskFactory(Provider<RequestScheduler> busProvider, Provider<Localizer> configProvider, Provider<SessionStore> languageSourceProvider) {
		this.busProvider = busProvider;
		this.configProvider = configProvider;
		this.languageSourceProvider = languageSourceProvider;
	}

	public static LanguageUrlTaskFactory create(Provider<RequestScheduler> busProvider, Provider<Localizer> configProvider, Provider<SessionStore> languageSourceProvider) {
		return new LanguageUrlTaskFactory(busProvider, configProvider, languageSourceProvider);
	}

	public static LanguageUrlTask newInstance(RequestScheduler bus, Localizer config, SessionStore languageSource) {
		return new LanguageUrlTask(bus, config, languageSource);
	}

	@Override
	public LanguageUrlTask get() {
		// Dependencies are fetched on every call, so each task sees whatever the providers return
		// at that moment.
		return newInstance(busProvider.get(), configProvider.get(), languageSourceProvider.get());
	}
}
