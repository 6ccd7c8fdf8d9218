/*
 * Provider that builds TransactionListLoader instances. get takes a repository and a scheduler
 * from their providers, builds the loader through provideInstance, and then sets its Logger field
 * through TransactionListLoaderInjector. create only wraps the constructor, and calling
 * provideInstance alone leaves the Logger unset.
 */
package com.dorvibex.netcash.tasks;

import javax.inject.Provider;

import app.core.log.Logger;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

public final class TransactionListLoaderFactory implements Provider<TransactionListLoader> {
	private final Provider<TransactionRepository> repositoryProvider;
	private final Provider<RequestScheduler> responderProvider;
	private final Provider<Logger> executorProvider;

	public TransactionListLoaderFactory(
			Provider<TransactionRepository> repositoryProvider,
			Provider<RequestScheduler> responderProvider,
            Provider<Logger> executorProvider) {

		this.repositoryProvider = repositoryProvider;
		this.responderProvider = responderProvider;
		this.executorProvider = executorProvider;
	}

	public static TransactionListLoaderFactory create(
			Provider<TransactionRepository> repositoryProvider,
			Provider<RequestScheduler> responderProvider,
            Provider<Logger> executorProvider) {

		return new TransactionListLoaderFactory(repositoryProvider, responderProvider, executorProvider);
	}

	public static TransactionListLoader provideInstance(
			TransactionRepository repository, RequestScheduler responder) {
		// Each new loader starts with dataLoaded false and no criteria, so setPrimaryOption or
		// setSecondaryOption must be called before it runs.
		return new TransactionListLoader(repository, responder);
	}

	@Override
	public TransactionListLoader get() {
        TransactionListLoader result = provideInstance(repositoryProvider.get(), responderProvider.get());
        // The Logger is set after construction because it is not a constructor parameter.
        TransactionListLoaderInjector.injectExecutor(result, executorProvider.get());
        return result;
	}
}
