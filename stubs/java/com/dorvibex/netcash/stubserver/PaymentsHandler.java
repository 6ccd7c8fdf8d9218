package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: payments, transfers, templates, payees and beneficiaries. Its endpoints (ApiEndpoints, TemplateEndpoints) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class PaymentsHandler extends AreaHandler {

    public PaymentsHandler(BankState bank) {
        super(bank);
    }
}
