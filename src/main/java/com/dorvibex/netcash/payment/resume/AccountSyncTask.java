package com.dorvibex.netcash.payment.resume;

import app.i18n.Localizer;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;

import javax.inject.Inject;

/**
 * Makes sure the session product is a loaded TransactionBatch, then posts a BasicRequest. A
 * MappingException or FieldNotFoundException posts a BaseAction instead.
 */
public class AccountSyncTask implements SimpleTask {
	
	private final Localizer httpClient;
	private final RequestScheduler repository;
	private final SessionManager accountCache;
	private final LoginDelegate retryPolicy;
	private final AccountRepository accountMapper;
	private final SessionHolder session;
	
	@Inject
	public AccountSyncTask(Localizer httpClient,
			RequestScheduler eventBus,
			SessionManager cache, LoginDelegate retryPolicy,
			AccountRepository accountQueryParser, 
			SessionHolder session) {
		
		this.httpClient = httpClient;
		this.repository = eventBus;
		this.accountCache = cache;
		this.retryPolicy = retryPolicy;
		this.accountMapper = accountQueryParser;
		this.session = session;
	}
	
	/**
	 * Order matters here. The product is replaced first, then the current entry takes the batch's
	 * items and date (as its opened date, which the schedule screen shows). Only after that is the current entry set as pending.
	 */
	private void applyAccount(TransactionBatch account) {
		
		session.setProduct(account);
		session.getCurrent().setItems(account.getItems());
		
		session.getCurrent().setOpenedDate(account.getDate());
		session.setPending(session.getCurrent());
	}

	@Override
	public void run() {
		
		// The product is already a loaded batch, nothing to fetch
		if (session.getProduct() instanceof TransactionBatch) {
			repository.cancel(new BasicRequest(this));
		} else {
			try {
				// Login runs before the fetch whenever the cached filter settings are not valid.
				if (!accountCache.getFilterSettings().isValid()) {
	        	    retryPolicy.login();
				}
				
				TransactionBatch account = accountMapper.startTransfer(session.getProduct().getReferenceId(),
						session.getProduct().getTransactionType());
	        	
				applyAccount(account);
	        	// A SilentException posts a BaseAction but does not stop the BasicRequest
	        	// below, so both can be queued.
	        	try {
	        		session.getPending().setItems(account.getItems());
	        	} catch (SilentException e) {
	        		repository.cancel(new BaseAction(this));
	        	}
	        	
	        	repository.cancel(new BasicRequest(this));
			} catch (MappingException | FieldNotFoundException e) {
				repository.cancel(new BaseAction(this));
			}
		}
	}

	@Override
	public int getId() {
		return 120912;
	}

}
