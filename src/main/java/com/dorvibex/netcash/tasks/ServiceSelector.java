/*
 * When run, deactivates the named services in the repository and then reports through the
 * scheduler. It sends an ActiveItemsLoadedEvent on success and a BaseAction on a MappingException.
 * serviceNames stays null until withServiceNames is called, and run passes the field on as it is.
 */
package com.dorvibex.netcash.tasks;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

public class ServiceSelector implements ServiceSelectionTask {
	private final TransactionRepository repository;
	private final RequestScheduler responder;
	/**
	 * Set by withServiceNames; a later call replaces the earlier list.
	 */
	private List<String> serviceNames;

	@Inject
	public ServiceSelector(TransactionRepository repository, RequestScheduler responder) {
		this.repository = repository;
		this.responder = responder;
	}

	@Override
	public ServiceSelectionTask withServiceNames(List<String> serviceNames) {
		this.serviceNames = serviceNames;
		// Returns this same instance, so setup and scheduling can be chained.
		return this;
	}

    @Override
	public void run() {
		try {
			repository.deactivate(serviceNames);
			responder.cancel(new ActiveItemsLoadedEvent(this));
		} catch (MappingException e) {
			responder.cancel(new BaseAction(this));
		}
	}

	@Override
	public int getId() {
		return 445456776;
	}
}
