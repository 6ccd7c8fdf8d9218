package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: approvals of pending payments and operations. Its endpoints (PaymentEndpoints, UserServiceEndpoints pending operations) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class ApprovalsHandler extends AreaHandler {

    public ApprovalsHandler(BankState bank) {
        super(bank);
    }
}
