/*
 * Creates VersionChecker instances for javax.inject, keeping one Provider for each of the five
 * constructor dependencies. Every get call pulls a value from each provider and passes them to
 * newInstance, which calls the constructor directly. The static create builds a factory from
 * providers, and newInstance lets callers skip providers when they already hold the dependencies.
 * Whether two checkers share a client or scheduler depends only on what the providers return,
 * because the factory caches nothing.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.mapping.AppVersionParser;
import com.dorvibex.netcash.mapping.SystemOutageParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class VersionCheckerFactory implements Provider<VersionChecker> {
	private final Provider<RequestScheduler> taskRunnerProvider;

	private final Provider<HttpClient> httpClientProvider;

	/**
	 * Supplies the Localizer that the checker uses to build its request URL.
	 */
	private final Provider<Localizer> preferencesProvider;

	private final Provider<AppVersionParser> versionParserProvider;

	private final Provider<SystemOutageParser> versionMapperProvider;

	public VersionCheckerFactory(
			Provider<RequestScheduler> taskRunnerProvider,
			Provider<HttpClient> httpClientProvider,
			Provider<Localizer> preferencesProvider,
			Provider<AppVersionParser> versionParserProvider,
			Provider<SystemOutageParser> versionMapperProvider) {
		this.taskRunnerProvider = taskRunnerProvider;
		this.httpClientProvider = httpClientProvider;
		this.preferencesProvider = preferencesProvider;
		this.versionParserProvider = versionParserProvider;
		this.versionMapperProvider = versionMapperProvider;
	}

	@Override
	public VersionChecker get() {
		// Provider order matches the constructor order: scheduler, client, localizer, version
		// parser, outage parser.
		return newInstance(taskRunnerProvider.get(), httpClientProvider.get(), preferencesProvider.get(), versionParserProvider.get(), versionMapperProvider.get());
	}

	public static VersionCheckerFactory create(
			Provider<RequestScheduler> taskRunnerProvider,
			Provider<HttpClient> httpClientProvider,
			Provider<Localizer> preferencesProvider,
			Provider<AppVersionParser> versionParserProvider,
			Provider<SystemOutageParser> versionMapperProvider) {
		return new VersionCheckerFactory(taskRunnerProvider, httpClientProvider, preferencesProvider, versionParserProvider, versionMapperProvider);
	}

	/**
	 * Passes its arguments straight to the constructor in the same order. Keep the two in step
	 * when a constructor parameter is added.
	 */
	public static VersionChecker newInstance(
			RequestScheduler taskRunner,
			HttpClient httpClient,
			Localizer preferences,
			AppVersionParser versionParser,
			SystemOutageParser versionMapper) {
		return new VersionChecker(
				taskRunner,
				httpClient,
				preferences,
				versionParser,
				versionMapper);
	}
}
