/*
 * Loads the stored recurring transaction for the held product, logging in first if the session is
 * not logged in, and reports it to the request scheduler. run fetches the record through the
 * repository by the product's reference id and sends it in a PayloadEvent; mapping or
 * missing-field failures are reported as a bare BaseAction instead.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Inject;

public class PaymentDetailsTask implements MarkerEvent {
    private final RequestScheduler bus;
    private final AccountRepository repository;
    private final LoginDelegate sessionManager;
    private final SessionManager userContext;
    private final SessionHolder paymentHolder;

    @Inject
    public PaymentDetailsTask(RequestScheduler bus,
                              AccountRepository repository,
                              LoginDelegate sessionManager,
                              SessionManager userContext,
                              SessionHolder paymentHolder) {
        this.bus = bus;
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.userContext = userContext;
        this.paymentHolder = paymentHolder;
    }

    @Override
    public int getId() {
        return 120953;
    }

    @Override
    public void run() {
        try {
            if (!userContext.getFilterSettings().isLoggedIn())
                sessionManager.login();
            // The reference id comes from the shared SessionHolder, so its product must be set
            // before run; the loaded record is forwarded unchanged.
            final RecurringTransaction transaction = repository.loadBeneficiary(paymentHolder.getProduct().getReferenceId());
            bus.cancel(new PayloadEvent(this, transaction));
        } catch (MappingException | FieldNotFoundException e) {
            bus.cancel(new BaseAction(this));
        }
    }
}
