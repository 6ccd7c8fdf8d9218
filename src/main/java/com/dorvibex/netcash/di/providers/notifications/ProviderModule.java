package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.tasks.AccountsRequest;
import com.dorvibex.netcash.tasks.LoadAccountRequest;
import com.dorvibex.netcash.tasks.LoadAccountTask;
import com.dorvibex.netcash.tasks.SaveCodesRequest;
import com.dorvibex.netcash.tasks.SaveCodesTask;
import com.dorvibex.netcash.tasks.SendCodesRequest;
import com.dorvibex.netcash.tasks.SendCodesTask;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.tasks.ServiceSelector;
import com.dorvibex.netcash.tasks.TransactionListLoader;

/**
 * The alerts screens' tasks, each handed on under the request interface that the presenters call.
 */
public class ProviderModule {

    AccountsRequest provideAccountsRequest(TransactionListLoader transactionListLoader) {
        return transactionListLoader;
    }

    SaveCodesRequest provideSaveCodesRequest(SaveCodesTask saveCodesTask) {
        return saveCodesTask;
    }

    ServiceSelectionTask provideServiceSelectionTask(ServiceSelector serviceSelector) {
        return serviceSelector;
    }

    SendCodesRequest provideSendCodesRequest(SendCodesTask sendCodesTask) {
        return sendCodesTask;
    }

    LoadAccountRequest provideLoadAccountRequest(LoadAccountTask loadAccountTask) {
        return loadAccountTask;
    }
}
