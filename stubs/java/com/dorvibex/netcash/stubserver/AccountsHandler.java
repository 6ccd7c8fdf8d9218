package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: accounts, balances, transactions, checks and stop payments. Its endpoints (ApiRoutes, CashEndpoints) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class AccountsHandler extends AreaHandler {

    public AccountsHandler(BankState bank) {
        super(bank);
    }
}
