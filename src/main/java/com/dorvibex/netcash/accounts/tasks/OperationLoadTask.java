/*
 * Reads the operation type of the tracked user from SessionState and hands it to
 * RequestScheduler.cancel inside a LoadedOperationEvent, after first calling reportPhase on the
 * same state.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.state.SessionState;

public class OperationLoadTask implements ValidationTask {
	
	private final RequestScheduler eventBus;
	private final SessionState sessionState;
	
	@Inject
	public OperationLoadTask(RequestScheduler eventBus, SessionState sessionState) {
		this.eventBus = eventBus;
		this.sessionState = sessionState;
	}
	
	@Override
	public void run() {
		
		// reportPhase runs before getTracker, and a null tracker throws on the next line before
		// any event is posted.
		sessionState.reportPhase();
		OperationType operation = sessionState.getTracker().getOperationType();
		
		eventBus.cancel(new LoadedOperationEvent(this, operation));
	}

	@Override
	public int getId() {
		return 911;
	}
}
