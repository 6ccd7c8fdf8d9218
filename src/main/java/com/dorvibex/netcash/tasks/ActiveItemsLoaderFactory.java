/*
 * Provider that builds ActiveItemsLoader instances for dependency injection. get takes a
 * repository and a scheduler from their providers, builds the loader through provideInstance, and
 * then sets its Logger field through ActiveItemsLoaderInjector. create only wraps the constructor.
 */
package com.dorvibex.netcash.tasks;

import javax.inject.Provider;

import app.core.log.Logger;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

public final class ActiveItemsLoaderFactory implements Provider<ActiveItemsLoader> {
	private final Provider<TransactionRepository> repositoryProvider;
	private final Provider<RequestScheduler> responderProvider;
	private final Provider<Logger> executorProvider;

	public ActiveItemsLoaderFactory(
			Provider<TransactionRepository> repositoryProvider,
			Provider<RequestScheduler> responderProvider,
            Provider<Logger> executorProvider) {

		this.repositoryProvider = repositoryProvider;
		this.responderProvider = responderProvider;
		this.executorProvider = executorProvider;
	}

	public static ActiveItemsLoaderFactory create(
			Provider<TransactionRepository> repositoryProvider,
			Provider<RequestScheduler> responderProvider,
            Provider<Logger> executorProvider) {

		return new ActiveItemsLoaderFactory(repositoryProvider, responderProvider, executorProvider);
	}

	/**
	 * Builds the loader from its constructor dependencies only; the executor field stays null
	 * until something injects it.
	 */
	public static ActiveItemsLoader provideInstance(
			TransactionRepository repository, RequestScheduler responder) {
		return new ActiveItemsLoader(repository, responder);
	}

	@Override
	public ActiveItemsLoader get() {
        // The providers are asked again on every call, and each call returns a new loader.
        ActiveItemsLoader result = provideInstance(repositoryProvider.get(), responderProvider.get());
        // The Logger must be set after construction because it is not a constructor parameter.
        ActiveItemsLoaderInjector.injectExecutor(result, executorProvider.get());
        return result;
	}
}
