/*
 * Provider that builds ServiceSelector instances. get takes a repository and a scheduler from
 * their providers and builds the selector through provideInstance. There is no injector step,
 * because ServiceSelector has no field-injected members.
 */
package com.dorvibex.netcash.tasks;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

public final class ServiceSelectorFactory implements Provider<ServiceSelector> {
	private final Provider<TransactionRepository> repositoryProvider;
	private final Provider<RequestScheduler> responderProvider;

	public ServiceSelectorFactory(
			Provider<TransactionRepository> repositoryProvider,
			Provider<RequestScheduler> responseDispatcherProvider) {

		this.repositoryProvider = repositoryProvider;
		// The scheduler provider comes in as responseDispatcherProvider and is stored as the
		// responder provider.
		this.responderProvider = responseDispatcherProvider;
	}

	public static ServiceSelectorFactory create(
			Provider<TransactionRepository> repositoryProvider,
			Provider<RequestScheduler> responseDispatcherProvider) {

		return new ServiceSelectorFactory(repositoryProvider, responseDispatcherProvider);
	}

	public static ServiceSelector provideInstance(
			TransactionRepository repository, RequestScheduler responder) {
		return new ServiceSelector(repository, responder);
	}

	@Override
	public ServiceSelector get() {
		// Every call returns a new selector, so service names set on one instance do not carry
		// over to the next.
		return provideInstance(repositoryProvider.get(), responderProvider.get());
	}
}
