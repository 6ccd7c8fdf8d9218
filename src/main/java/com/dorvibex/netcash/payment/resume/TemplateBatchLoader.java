package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

import javax.inject.Inject;

/**
 * Loads the one-to-many or many-to-one transfer template held in paymentStore (the debit batch
 * for one-to-many, the beneficiary batch for many-to-one) and hands it on in a ProductEvent.
 * Mapping and missing-field failures send a BaseAction instead.
 */
public class TemplateBatchLoader implements DetailRequestBase {
    private final RequestScheduler dispatcher;
    private final AccountRepository templateLoader;
    private final LoginDelegate sessionRefresher;
    private final SessionManager session;
    private final SessionHolder paymentStore;

    @Inject
    public TemplateBatchLoader(RequestScheduler dispatcher, AccountRepository templateLoader, LoginDelegate sessionRefresher, SessionManager session, SessionHolder paymentStore) {
        this.dispatcher = dispatcher;
        this.templateLoader = templateLoader;
        this.sessionRefresher = sessionRefresher;
        this.session = session;
        this.paymentStore = paymentStore;
    }

    @Override
    public void run() {
        try {
            if (!session.getFilterSettings().isValid()) {
                sessionRefresher.login();
            }
            String id = paymentStore.getProduct().getReferenceId();
            TransactionRequest template = paymentStore.getOperation() == TransferType.TRANSFER_MANY_TO_ONE
                    ? templateLoader.loadAccountSummary(id) : templateLoader.loadSummary(id);
            dispatcher.cancel(new ProductEvent(this, template));
        } catch (MappingException | FieldNotFoundException e) {
            dispatcher.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 120987;
    }
}
