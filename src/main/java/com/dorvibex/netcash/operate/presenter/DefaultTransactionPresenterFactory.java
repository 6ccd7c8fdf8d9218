/*
 * Builds DefaultTransactionPresenter from a SessionHolder provider and a SessionState provider,
 * resolving both anew on every get().
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;

import javax.inject.Provider;

public final class DefaultTransactionPresenterFactory implements Provider<DefaultTransactionPresenter> {
    private final Provider<SessionHolder> transactionModelProvider;

    private final Provider<SessionState> transactionEventsProvider;

    public DefaultTransactionPresenterFactory(Provider<SessionHolder> transactionModelProvider,
            Provider<SessionState> transactionEventsProvider) {
        this.transactionModelProvider = transactionModelProvider;
        this.transactionEventsProvider = transactionEventsProvider;
    }

    @Override
    public DefaultTransactionPresenter get() {
        // Each call returns a new presenter with no view bound, so bindView must come before
        // showConfirmation.
        return newInstance(transactionModelProvider.get(), transactionEventsProvider.get());
    }

    public static DefaultTransactionPresenterFactory create(Provider<SessionHolder> transactionModelProvider,
            Provider<SessionState> transactionEventsProvider) {
        // Only stores the providers; nothing is resolved until get().
        return new DefaultTransactionPresenterFactory(transactionModelProvider, transactionEventsProvider);
    }

    public static DefaultTransactionPresenter newInstance(SessionHolder transactionModel,
            SessionState transactionEvents) {
        // Lets callers build a presenter directly from values, without the providers.
        return new DefaultTransactionPresenter(transactionModel, transactionEvents);
    }
}
