package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: secure messages and their threads, alerts and system notifications. Its endpoints (MessageEndpoints, DashboardApiPaths) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class MessagesHandler extends AreaHandler {

    public MessagesHandler(BankState bank) {
        super(bank);
    }
}
