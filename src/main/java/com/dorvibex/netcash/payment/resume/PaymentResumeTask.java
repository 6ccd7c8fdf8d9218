/*
 * Runs one balance lookup for the product held in the injected SessionHolder and reports the
 * outcome to the RequestScheduler. run first logs in when the session's filter settings are not
 * valid, then loads a TransferTransaction by the product's reference id. A successful load is
 * posted as a LimitCommand carrying that transaction. A MappingException or FieldNotFoundException
 * is posted as a ClearCommand instead.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public class PaymentResumeTask implements TaskMarker {

    private final RequestScheduler store;
    private final AccountRepository client;
    private final LoginDelegate refresher;
    private final SessionManager session;
    private final SessionHolder request;

    @Inject
    public PaymentResumeTask(RequestScheduler store, AccountRepository client, LoginDelegate refresher,
            SessionManager session, SessionHolder request) {
        this.store = store;
        this.client = client;
        this.refresher = refresher;
        this.session = session;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // Login runs first when the filter settings are not valid, so the lookup below starts
            // only after login returns.
            if (!session.getFilterSettings().isValid()) {
                refresher.login();
            }
            // The lookup key is the reference id of the product that the injected SessionHolder
            // currently holds.
            TransferTransaction draft = client.loadBalance(request.getProduct()
                    .getReferenceId());
            store.cancel(new LimitCommand(this, draft));
        } catch (MappingException | FieldNotFoundException e) {
            // Only these two exception types become a ClearCommand; any other exception propagates
            // out of run.
            store.cancel(new ClearCommand(this));
        }
    }


    @Override
    public int getId() {
        // Fixed id, the same for every instance of this task.
        return 61032;
    }
}
