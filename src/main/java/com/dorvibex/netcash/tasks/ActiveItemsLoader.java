/*
 * Fetches items from the repository, keeps the ones that are not archived, and sends them to the
 * scheduler inside an ActiveItemsLoaded event. If a MappingException is thrown, a ListLoadFailed
 * event is sent instead.
 */
package com.dorvibex.netcash.tasks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.log.Logger;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

public class ActiveItemsLoader implements ActiveItemsTask {
	private final TransactionRepository repository;
	private final RequestScheduler responder;
	@Inject Logger executor;

	@Inject
	public ActiveItemsLoader(TransactionRepository repository, RequestScheduler responder) {
		this.repository = repository;
		this.responder = responder;
	}

    @Override
	public void run() {
		try {
			List<SystemMessage> items = repository.fetchCategories();
			List<SystemMessage> filteredItems = new ArrayList<SystemMessage>();
			// Items keep the order fetchCategories returned; an empty fetch still sends a success
			// event, with no items.
			for (final SystemMessage item: items) {
				if (!item.isArchived()) {
					filteredItems.add(item);
				}
			}
			KeyedList<SystemMessage> result = new KeyedList<SystemMessage>(filteredItems);
			// The event refers to this task, so the receiver can match the result to its request.
			responder.cancel(new ActiveItemsLoaded(this, result));
		} catch (MappingException e) {
			responder.cancel(new ListLoadFailed(this));
		}
	}

	@Override
	public int getId() {
		// Fixed identifier, the same for every instance of this task.
		return 8334851;
	}
}
