/*
 * Stand-in (stubs/) for the device-risk library com.talratia.tas, which no registry serves:
 * the client identity handed to atas.a. It only holds the three values the app sets.
 */
package com.talratia.tas;

public class TAS_CLIENT_INFO {

    private String vendorId;
    private String clientId;
    private String clientKey;

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
