package com.dorvibex.netcash.stubserver;

/**
 * Stand-in for the bank's backend: devices: automatic-access devices and second-factor token devices. Its endpoints (ServiceEndpoints device services, UserServiceEndpoints devices) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class DevicesHandler extends AreaHandler {

    public DevicesHandler(BankState bank) {
        super(bank);
    }
}
