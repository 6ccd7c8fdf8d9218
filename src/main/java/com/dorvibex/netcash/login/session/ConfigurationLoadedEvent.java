/*
 * Event that UserConfigTask posts once a configuration has been parsed. It carries the
 * UserConfiguration, the keyed list of transaction summaries, and whether the run used the
 * forced-reload endpoint.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ConfigurationLoadedEvent extends TaskEvent {

	private final KeyedList<TransactionSummary> userData;
	private final UserConfiguration configuration;
	private final boolean forceReload;

	/**
	 * The argument order is user data, then the flag, then the configuration, which differs from
	 * the order of the fields.
	 */
	public ConfigurationLoadedEvent(Task task, KeyedList<TransactionSummary> userData, boolean forceReload, UserConfiguration configuration) {
		super(task);
		this.userData = userData;
		this.configuration = configuration;
		this.forceReload = forceReload;
	}

	public UserConfiguration getConfiguration() {
		return configuration;
	}

	public KeyedList<TransactionSummary> getUserData() {
		return userData;
	}

	public boolean isForceReload() {
		return forceReload;
	}
}
