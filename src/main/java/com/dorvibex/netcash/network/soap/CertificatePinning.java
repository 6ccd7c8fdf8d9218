/*
 * Supplies the pinning policy: one host pinned to the SHA-256 hash of its leaf certificate's
 * public key, exposed as a single CertificatePinner validator, while trustAll reports
 * AppConfig.isNotReleaseBuild.
 */
package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.config2.AppConfig;

import app.net.client.PinningPolicy;
import app.net.pinning.CertificatePinner;
import app.net.pinning.PinValidator;

import okio.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificatePinning implements PinningPolicy {

    /**
     * Keyed by host name; a host may hold several pins, and each validators call wraps this same
     * map in a new CertificatePinner.
     */
    private Map<String, CertificatePinner.Pin[]> pinnedHosts = new HashMap<String, CertificatePinner.Pin[]>() {
        {
            put("mobile.northwind.example", new CertificatePinner.Pin[] {
                    new CertificatePinner.Pin(
                            ByteString.decodeHex("642A719E3EC348C22DAFEF7E81B733FE64B6D9F0E24C070C1D3E17E4072D034B"),
                            CertificatePinner.HashAlgorithm.SHA256,
                            CertificatePinner.KeyKind.PublicKey,
                            CertificatePinner.Scope.Leaf
                    )
            });
        }
    };

    @Override
    public List<PinValidator> validators() {
        List<PinValidator> list = new ArrayList<>();
        list.add(new CertificatePinner(pinnedHosts));
        return list;
    }

    @Override
    public boolean trustAll() {
        // SoapClient checks this before validators; when it returns true, the pin validators are
        // not used.
        return AppConfig.isNotReleaseBuild;
    }
}
