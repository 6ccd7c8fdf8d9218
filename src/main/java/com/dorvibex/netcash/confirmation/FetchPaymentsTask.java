package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Inject;

/**
 * Task that fetches a list of payments and posts it to the bus as an event.
 */
public class FetchPaymentsTask implements ResultListener {
    private final RequestScheduler bus;
    private final ViewState paymentRepository;

    @Inject
    public FetchPaymentsTask(RequestScheduler bus, ViewState paymentRepository) {
        this.bus = bus;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public void run() {
	    	/* Pull payments from cache */
        KeyedList cache = paymentRepository.getCache();
        // The raw-typed cache goes unchecked into a new KeyedList<AuthMethod> before posting; no
        // network call is made.
        bus.cancel(new PaymentsLoadedEvent(this, new KeyedList<>(cache)));
    }

    @Override
    public int getId() {
        // Fixed id 931 marks this task type; the other tasks here use 3543, 555 and 945.
        return 931;
    }
}
