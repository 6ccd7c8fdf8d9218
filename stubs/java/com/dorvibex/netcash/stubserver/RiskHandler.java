package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: risk management (positive pay and ACH positive pay decisions). Its endpoints (ApiRoutes, ServiceEndpoints2) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class RiskHandler extends AreaHandler {

    public RiskHandler(BankState bank) {
        super(bank);
    }
}
