package com.dorvibex.netcash.config;

import app.i18n.model.Catalog;

/**
 * Server endpoints
 */
public class ServerEndpoints {

    /**
     * Each catalog gives a host for all seven ServerKeys entries. A new key needs an entry added
     * to every catalog.
     */
    public static Catalog productionHosts;
    public static Catalog fallbackHosts;
    public static Catalog publicSiteHosts;
    public static Catalog surveyHosts;

    static {

        // Reading ServerKeys fields here triggers ServerKeys class initialisation first, so the
        // keys are set before they are used.
        Catalog.CatalogBuilder productionHostsBuilder = new Catalog.CatalogBuilder();
        productionHostsBuilder.withTranslation(ServerKeys.primary, "https://203.0.113.75");
        productionHostsBuilder.withTranslation(ServerKeys.backupOne, "https://203.0.113.202");
        productionHostsBuilder.withTranslation(ServerKeys.backupTwo, "https://203.0.113.203");
        productionHostsBuilder.withTranslation(ServerKeys.mobile, "https://mobile.corpbanking.example");
        productionHostsBuilder.withTranslation(ServerKeys.demo, "https://demo.corpbanking-us.example");
        productionHostsBuilder.withTranslation(ServerKeys.brs, "https://brs.mobile.corpbanking.example");
        productionHostsBuilder.withTranslation(ServerKeys.vendor, "http://vendor.example");
        productionHosts = productionHostsBuilder.build();

        Catalog.CatalogBuilder fallbackHostsBuilder = new Catalog.CatalogBuilder();
        fallbackHostsBuilder.withTranslation(ServerKeys.primary, "https://203.0.113.75");
        fallbackHostsBuilder.withTranslation(ServerKeys.backupOne, "https://203.0.113.202");
        fallbackHostsBuilder.withTranslation(ServerKeys.backupTwo, "https://203.0.113.203");
        fallbackHostsBuilder.withTranslation(ServerKeys.mobile, "https://mobile.corpbanking.example");
        fallbackHostsBuilder.withTranslation(ServerKeys.demo, "https://demo.corpbanking-us.example");
        fallbackHostsBuilder.withTranslation(ServerKeys.brs, "https://brs.mobile.corpbanking.example");
        // vendor is the only key whose fallback host differs from its production host, and here it
        // reuses the primary host. The other six entries match productionHosts exactly.
        fallbackHostsBuilder.withTranslation(ServerKeys.vendor, "https://203.0.113.75");
        fallbackHosts = fallbackHostsBuilder.build();

        Catalog.CatalogBuilder publicSiteHostsBuilder = new Catalog.CatalogBuilder();
        // Every key resolves to the same public site host, so the chosen server does not change
        // this value.
        publicSiteHostsBuilder.withTranslation(ServerKeys.primary, "https://www.retailbank.example");
        publicSiteHostsBuilder.withTranslation(ServerKeys.backupOne, "https://www.retailbank.example");
        publicSiteHostsBuilder.withTranslation(ServerKeys.backupTwo, "https://www.retailbank.example");
        publicSiteHostsBuilder.withTranslation(ServerKeys.mobile, "https://www.retailbank.example");
        publicSiteHostsBuilder.withTranslation(ServerKeys.demo, "https://www.retailbank.example");
        publicSiteHostsBuilder.withTranslation(ServerKeys.brs, "https://www.retailbank.example");
        publicSiteHostsBuilder.withTranslation(ServerKeys.vendor, "https://www.retailbank.example");
        publicSiteHosts = publicSiteHostsBuilder.build();

        Catalog.CatalogBuilder surveyHostsBuilder = new Catalog.CatalogBuilder();
        // Every key resolves to the same survey host, so the chosen server does not change this
        // value.
        surveyHostsBuilder.withTranslation(ServerKeys.primary, "https://www.opinator.com");
        surveyHostsBuilder.withTranslation(ServerKeys.backupOne, "https://www.opinator.com");
        surveyHostsBuilder.withTranslation(ServerKeys.backupTwo, "https://www.opinator.com");
        surveyHostsBuilder.withTranslation(ServerKeys.mobile, "https://www.opinator.com");
        surveyHostsBuilder.withTranslation(ServerKeys.demo, "https://www.opinator.com");
        surveyHostsBuilder.withTranslation(ServerKeys.brs, "https://www.opinator.com");
        surveyHostsBuilder.withTranslation(ServerKeys.vendor, "https://www.opinator.com");
        surveyHosts = surveyHostsBuilder.build();
    }
}
