package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: reports and statements built from the stored transactions. Its endpoints (ApiRoutes, ServiceEndpoints2 reports) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class ReportsHandler extends AreaHandler {

    public ReportsHandler(BankState bank) {
        super(bank);
    }
}
