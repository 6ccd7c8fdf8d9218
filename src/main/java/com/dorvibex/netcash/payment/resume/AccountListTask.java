/*
 * Runs as a ReportTask that reads the product from the shared SessionHolder, may renew the login
 * through LoginDelegate, queries AccountRepository, and hands the outcome to the RequestScheduler
 * as an event.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;

import javax.inject.Inject;

/**
 * Looks up the payment order for the session product's reference and posts it in an
 * EntityRequest. A MappingException or FieldNotFoundException posts a BaseAction instead.
 */
public class AccountListTask implements ReportTask {
	
	private final RequestScheduler eventBus;
	private final AccountRepository accountApi;
	private final LoginDelegate retryPolicy;
	private final SessionManager cache;
	private final SessionHolder session;
	
	@Inject
	public AccountListTask(RequestScheduler eventBus, 
			AccountRepository accountApi, LoginDelegate retry, SessionManager cache, SessionHolder session)
	{
		this.eventBus = eventBus;
		this.accountApi = accountApi;
		this.retryPolicy = retry;
		this.cache = cache;
		this.session = session;
	}

	@Override
	public void run() {
		
		try {
			
			// The login check sits ahead of the lookup so any login happens before the repository
			// is queried; valid settings skip it.
			if (!cache.getFilterSettings().isValid()) {
        	    retryPolicy.login();
			}
				
        	// The session product is read afresh on every run; a null product throws an exception
        	// that the catch below does not handle.
        	PaymentOrder order = accountApi.loadLoanDetails(session.getProduct().getReferenceId());
        	
        	eventBus.cancel(new EntityRequest(this, order));
			
		} catch (MappingException | FieldNotFoundException e) {
			// Only these two exception types become a BaseAction; any other exception leaves
			// run().
			eventBus.cancel(new BaseAction(this));
		}
	}

	@Override
	public int getId() {
		// A fixed constant, so every instance reports the same id.
		return 120924;
	}

}
