package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.confirmation.ConfirmationRequest;
import com.dorvibex.netcash.confirmation.FetchPaymentsTask;
import com.dorvibex.netcash.confirmation.OtpRequestTask;
import com.dorvibex.netcash.confirmation.ResultListener;
import com.dorvibex.netcash.confirmation.SignatureConfirmationTask;
import com.dorvibex.netcash.confirmation.SignatureRequest;
import com.dorvibex.netcash.confirmation.TokenConfirmationTask;
import com.dorvibex.netcash.confirmation.TokenRequest;

/**
 * Binds each MFA confirmation task to the interface that the MFA presenter takes. Each method
 * returns the same object it is given.
 */
public class MfaStateModule {

    ResultListener bindResultListener(FetchPaymentsTask task) {
        return task;
    }

    ConfirmationRequest bindConfirmationRequest(SignatureConfirmationTask task) {
        return task;
    }

    TokenRequest bindTokenRequest(TokenConfirmationTask task) {
        return task;
    }

    SignatureRequest bindSignatureRequest(OtpRequestTask task) {
        return task;
    }
}
