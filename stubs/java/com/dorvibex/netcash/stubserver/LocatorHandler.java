package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: the branch and ATM locator. Its endpoints (ServiceEndpoints getAtms, getBranches, getBranchDetails) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class LocatorHandler extends AreaHandler {

    public LocatorHandler(BankState bank) {
        super(bank);
    }
}
