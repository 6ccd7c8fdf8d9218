/*
 * Builds four host catalogs at class initialization, each keyed by ServerKeys, and lets one system
 * property redirect every host to a single server. Each host literal passes through resolveHost
 * before it is stored, so the property only takes effect while the static block runs; setting it
 * later changes nothing already built. The production and fallback catalogs match except at the
 * vendor key. The public-site and survey catalogs give the same host for all seven keys.
 */
package com.dorvibex.netcash.config;

import app.i18n.model.Catalog;

/**
 * Server endpoints
 */
public class ServerEndpoints {

    public static Catalog productionHosts;
    public static Catalog fallbackHosts;
    public static Catalog publicSiteHosts;
    public static Catalog surveyHosts;

    /**
     * Java system property that points every host of the catalogs below at one server, e.g.
     * -Dnetcash.server=http://127.0.0.1:8080 for the stub server on this machine. It is read when
     * the catalogs are built; unset or empty, the given hosts stay.
     */
    public static final String SERVER_PROPERTY = "netcash.server";

    /**
     * Returns url with its scheme and host replaced by the server that SERVER_PROPERTY names, the
     * path and query kept; returns url unchanged when the property is not set.
     */
    public static String resolveHost(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        return pathStart < 0 ? server : server + url.substring(pathStart);
    }

    static {

        // Each builder gets an entry for all seven ServerKeys, and build yields the Catalog stored
        // in the static field.
        Catalog.CatalogBuilder productionHostsBuilder = new Catalog.CatalogBuilder();
        productionHostsBuilder.withTranslation(ServerKeys.primary, resolveHost("https://203.0.113.75"));
        productionHostsBuilder.withTranslation(ServerKeys.backupOne, resolveHost("https://203.0.113.202"));
        productionHostsBuilder.withTranslation(ServerKeys.backupTwo, resolveHost("https://203.0.113.203"));
        productionHostsBuilder.withTranslation(ServerKeys.mobile, resolveHost("https://mobile.corpbanking.example"));
        productionHostsBuilder.withTranslation(ServerKeys.demo, resolveHost("https://demo.corpbanking-us.example"));
        productionHostsBuilder.withTranslation(ServerKeys.brs, resolveHost("https://brs.mobile.corpbanking.example"));
        productionHostsBuilder.withTranslation(ServerKeys.vendor, resolveHost("http://vendor.example"));
        productionHosts = productionHostsBuilder.build();

        Catalog.CatalogBuilder fallbackHostsBuilder = new Catalog.CatalogBuilder();
        fallbackHostsBuilder.withTranslation(ServerKeys.primary, resolveHost("https://203.0.113.75"));
        fallbackHostsBuilder.withTranslation(ServerKeys.backupOne, resolveHost("https://203.0.113.202"));
        fallbackHostsBuilder.withTranslation(ServerKeys.backupTwo, resolveHost("https://203.0.113.203"));
        fallbackHostsBuilder.withTranslation(ServerKeys.mobile, resolveHost("https://mobile.corpbanking.example"));
        fallbackHostsBuilder.withTranslation(ServerKeys.demo, resolveHost("https://demo.corpbanking-us.example"));
        fallbackHostsBuilder.withTranslation(ServerKeys.brs, resolveHost("https://brs.mobile.corpbanking.example"));
        // This is the only entry where fallback differs from production: vendor points at the
        // primary https address instead of the plain-http vendor host.
        fallbackHostsBuilder.withTranslation(ServerKeys.vendor, resolveHost("https://203.0.113.75"));
        fallbackHosts = fallbackHostsBuilder.build();

        Catalog.CatalogBuilder publicSiteHostsBuilder = new Catalog.CatalogBuilder();
        publicSiteHostsBuilder.withTranslation(ServerKeys.primary, resolveHost("https://www.retailbank.example"));
        publicSiteHostsBuilder.withTranslation(ServerKeys.backupOne, resolveHost("https://www.retailbank.example"));
        publicSiteHostsBuilder.withTranslation(ServerKeys.backupTwo, resolveHost("https://www.retailbank.example"));
        publicSiteHostsBuilder.withTranslation(ServerKeys.mobile, resolveHost("https://www.retailbank.example"));
        publicSiteHostsBuilder.withTranslation(ServerKeys.demo, resolveHost("https://www.retailbank.example"));
        publicSiteHostsBuilder.withTranslation(ServerKeys.brs, resolveHost("https://www.retailbank.example"));
        publicSiteHostsBuilder.withTranslation(ServerKeys.vendor, resolveHost("https://www.retailbank.example"));
        publicSiteHosts = publicSiteHostsBuilder.build();

        Catalog.CatalogBuilder surveyHostsBuilder = new Catalog.CatalogBuilder();
        surveyHostsBuilder.withTranslation(ServerKeys.primary, resolveHost("https://www.opinator.com"));
        surveyHostsBuilder.withTranslation(ServerKeys.backupOne, resolveHost("https://www.opinator.com"));
        surveyHostsBuilder.withTranslation(ServerKeys.backupTwo, resolveHost("https://www.opinator.com"));
        surveyHostsBuilder.withTranslation(ServerKeys.mobile, resolveHost("https://www.opinator.com"));
        surveyHostsBuilder.withTranslation(ServerKeys.demo, resolveHost("https://www.opinator.com"));
        surveyHostsBuilder.withTranslation(ServerKeys.brs, resolveHost("https://www.opinator.com"));
        surveyHostsBuilder.withTranslation(ServerKeys.vendor, resolveHost("https://www.opinator.com"));
        surveyHosts = surveyHostsBuilder.build();
    }
}
