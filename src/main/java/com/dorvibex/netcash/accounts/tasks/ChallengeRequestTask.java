/*
 * Fetches a code for the tracked user from StatementRepository and reports it as an event. run()
 * reads the user id from SessionState and takes the company and bank identifiers from the loaded
 * configuration. It then wraps the repository result in ChallengeCodeEvent, and a MappingException
 * yields BaseAction instead. Both kinds of event are handed to RequestScheduler.cancel.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.client.HttpClient;
import app.i18n.Localizer;

public class ChallengeRequestTask implements CodeRequestTask {
	
	private final RequestScheduler eventBus;
	private final HttpClient requestEncoder;
	private final Localizer configProvider;
	private final JsonProcessor responseParser;
	private final StatementRepository statementRepository;
	private final SessionState operationSource;
	private final SessionManager session;
	
	@Inject
	public ChallengeRequestTask(RequestScheduler eventBus, HttpClient requestEncoder, 
			Localizer configProvider, JsonProcessor responseParser, SessionManager session,
			SessionState operationSource, StatementRepository statementRepository) {
		this.eventBus = eventBus;
		this.requestEncoder = requestEncoder;
		this.configProvider = configProvider;
		this.responseParser = responseParser;
		this.statementRepository = statementRepository;
		this.operationSource = operationSource;
		this.session = session;
	}
	
	private void postChallenge(String code) {
		eventBus.cancel(new ChallengeCodeEvent(this, code));
	}
	
	private void postFailure() {
		eventBus.cancel(new BaseAction(this));
	}
	
	@Override
	public void run() {
		// These lookups run outside the try, so a null tracker or configuration throws out of run
		// without posting any event.
		String user = this.operationSource.getTracker().getId();
		String company = session.loadConfiguration().getCompanyId();
		String bankCode = session.loadConfiguration().getIdentification();
		
			// Only MappingException is caught here, so any other exception from the repository
			// propagates to the caller of run.
			try {
				String result = statementRepository.fetchAdminUser(user, company, bankCode);
				postChallenge(result);
			} catch (MappingException e) {
				postFailure();
			}
	}

	@Override
	public int getId() {
		return 2684;
	}
}
