package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: user administration (users, blocking, passwords, entitlements). Its endpoints (UserServiceEndpoints) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class UserAdminHandler extends AreaHandler {

    public UserAdminHandler(BankState bank) {
        super(bank);
    }
}
