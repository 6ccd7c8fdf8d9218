/*
 * Loads the details of the product held in paymentStore by its reference id and reports the result
 * as an event. run() renews the login when the filter settings are not valid and calls the
 * repository with the reference id. On success it passes the result to dispatcher.cancel in a
 * ContractEvent; on the mapping or field failures caught here it passes a BaseAction instead.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

import javax.inject.Inject;

public class PaymentListLoader implements ListRequestBase {
    private final RequestScheduler dispatcher;
    private final AccountRepository paymentLoader;
    private final LoginDelegate sessionRefresher;
    private final SessionManager session;
    private final SessionHolder paymentStore;

    @Inject
    public PaymentListLoader(RequestScheduler dispatcher, AccountRepository paymentLoader, LoginDelegate sessionRefresher, SessionManager session, SessionHolder paymentStore) {
        this.dispatcher = dispatcher;
        this.paymentLoader = paymentLoader;
        this.sessionRefresher = sessionRefresher;
        this.session = session;
        this.paymentStore = paymentStore;
    }

    @Override
    public void run() {
        try {
            // The login is renewed before the repository call, so the load runs with a valid
            // session.
            if (!session.getFilterSettings().isValid()) {
                sessionRefresher.login();
            }
            // paymentStore must already hold a product. A missing product would throw outside the
            // caught exception types.
            DraftTransaction d = paymentLoader.loadCardDetails(paymentStore.getProduct().getReferenceId());
            dispatcher.cancel(new ContractEvent(this, d));
        } catch (MappingException | FieldNotFoundException e) {
            dispatcher.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 120986;
    }
}
