/*
 * Builds, once during class initialization, a fixed table of relative request paths for a banking
 * web service, one LocalizedMessage per route, each holding a path for six ServerKeys constants.
 * The static block creates a fresh MessageBuilder for each route and registers a path under
 * primary, backupOne, backupTwo, mobile, demo and brs. It then stores the result of build() in a
 * public static field that other classes read. The cookie route is the one whose server entries
 * differ from each other, because its relayState query value embeds a per-server address passed
 * through ServerEndpoints.resolveHost. The JVM runs the static block once, before the first read
 * of any field, so readers never see these fields before they are assigned.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * This class houses the endpoints. These endpoints require a base URL
 * associated with them when forming the url, e.g:
 * <p/>
 * randomBaseURL + endpointRoute
 */

public class ApiRoutes {

    /**
     * Every field here is public, static and not final. The static block assigns each one once,
     * but any class could later replace it. Each value is a LocalizedMessage whose entries are
     * keyed by ServerKeys constants rather than by languages, so the path is selected per server
     * instead of per locale.
     */
    public static LocalizedMessage cookiesRoute;
    /**
     * Holds the same Shibboleth.sso SAML2 POST path for all six server keys. It is the one route
     * whose path does not go through an api segment.
     */
    public static LocalizedMessage shibbolethRoute;
    public static LocalizedMessage loginUserRoute;
    public static LocalizedMessage allAccountsRoute;
    public static LocalizedMessage depositAccountsRoute;
    public static LocalizedMessage loanAccountDetailRoute;
    public static LocalizedMessage searchDepositAccountsRoute;
    public static LocalizedMessage searchLoanAccountsRoute;
    public static LocalizedMessage loanAccountTransactionsRoute;
    public static LocalizedMessage filterLoanAccountTransactionsRoute;
    public static LocalizedMessage depositTransactionsRoute;
    public static LocalizedMessage filterDepositTransactionsRoute;
    public static LocalizedMessage subAccountsRoute;
    public static LocalizedMessage balancesRoute;
    public static LocalizedMessage renameRoute;
    public static LocalizedMessage checkImageRoute1;
    public static LocalizedMessage depositSlipImageRoute;
    public static LocalizedMessage checkPaidImageRoute;
    public static LocalizedMessage arpAccountsRoute;
    public static LocalizedMessage positivePayAccountsRoute;
    public static LocalizedMessage estatementAccountsRoute;

    static {

        // The constructor string "/getCookies" is repeated under LanguageConstants.undefined on
        // the next line, so that key yields the short route name rather than a server path. Each
        // ServerKeys entry gets the full servlet path instead.
        LocalizedMessage.MessageBuilder cookiesBuilder = new LocalizedMessage.MessageBuilder("/getCookies");
        cookiesBuilder.withTranslation(LanguageConstants.undefined, "/getCookies");
        // Each server entry is the same IdPInitiatedSSOServlet path followed by a relayState value
        // built by passing a version.txt address through ServerEndpoints.resolveHost. That call
        // runs here during class initialization, so whatever it returns at that moment is fixed
        // into the stored string for as long as the class stays loaded.
        cookiesBuilder.withTranslation(ServerKeys.primary, "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet?providerId=bbvasp2&relayState=" + ServerEndpoints.resolveHost("https://203.0.113.75/SUSDBBT1/static/portal/version.txt"));
        cookiesBuilder.withTranslation(ServerKeys.backupOne, "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet?providerId=bbvasp2&relayState=" + ServerEndpoints.resolveHost("https://203.0.113.202/SUSDBBT1/static/portal/version.txt"));
        cookiesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet?providerId=bbvasp2&relayState=" + ServerEndpoints.resolveHost("https://203.0.113.203/SUSDBBT1/static/portal/version.txt"));
        // The primary, backupOne, backupTwo and mobile entries differ only in the host inside the
        // relayState address. Their providerId value is identical, so a provider change for these
        // four keys means editing four lines.
        cookiesBuilder.withTranslation(ServerKeys.mobile, "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet?providerId=bbvasp2&relayState=" + ServerEndpoints.resolveHost("https://mobile.portal.example/SUSDBBT1/static/portal/version.txt"));
        // The demo entry is the one whose providerId value differs from the other five. Its
        // relayState host also differs, so demo can be changed on this line without touching the
        // other servers.
        cookiesBuilder.withTranslation(ServerKeys.demo, "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet?providerId=bbvaspdemo&relayState=" + ServerEndpoints.resolveHost("https://demo.portal-demo.example/SUSDBBT1/static/portal/version.txt"));
        // For brs, the relayState address has no /SUSDBBT1 segment before
        // /static/portal/version.txt, while the other five entries include it. Keep that
        // difference in mind when editing the shared part of these strings.
        cookiesBuilder.withTranslation(ServerKeys.brs, "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet?providerId=bbvasp2&relayState=" + ServerEndpoints.resolveHost("https://brs.portal.example/static/portal/version.txt"));
        // build() is called only after all seven withTranslation calls on this builder, so the
        // stored message is formed with every server entry already registered. Each route below
        // follows the same pattern with its own builder instance.
        cookiesRoute = cookiesBuilder.build();

        // From this route on, every builder registers an identical path under all six server keys.
        // A change to any path must therefore be repeated on each of the six lines, or different
        // servers will be sent to different endpoints.
        LocalizedMessage.MessageBuilder shibbolethBuilder = new LocalizedMessage.MessageBuilder("/shibboleth");
        shibbolethBuilder.withTranslation(LanguageConstants.undefined, "/shibboleth");
        shibbolethBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/Shibboleth.sso/SAML2/POST");
        shibbolethBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/Shibboleth.sso/SAML2/POST");
        shibbolethBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/Shibboleth.sso/SAML2/POST");
        shibbolethBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/Shibboleth.sso/SAML2/POST");
        shibbolethBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/Shibboleth.sso/SAML2/POST");
        shibbolethBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/Shibboleth.sso/SAML2/POST");
        shibbolethRoute = shibbolethBuilder.build();

        // This builder also registers its constructor string under LanguageConstants.undefined, as
        // do the cookie, shibboleth, allAccounts, balances, arpAccounts, positivePayAccounts and
        // estatementAccounts builders. The other thirteen builders add no undefined entry and set
        // only the constructor string and the six server paths.
        LocalizedMessage.MessageBuilder loginUserBuilder = new LocalizedMessage.MessageBuilder("/loginUser");
        loginUserBuilder.withTranslation(LanguageConstants.undefined, "/loginUser");
        // Following the base-plus-route rule in the class comment, a base URL B with key
        // ServerKeys.mobile gives B + "/SUSDBBT1/banking-services/api/security/user". Because
        // every path here starts with a slash, a base ending in a slash would produce a double
        // slash.
        loginUserBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/security/user");
        loginUserBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/security/user");
        loginUserBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/security/user");
        loginUserBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/security/user");
        loginUserBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/security/user");
        loginUserBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/security/user");
        loginUserRoute = loginUserBuilder.build();

        // This route and balancesRoute both sit under balanceAndTransaction/combinedAccounts but
        // name different operations. This one uses getBalancesListView; balancesRoute uses
        // getBalancesGroupedByCurrency.
        LocalizedMessage.MessageBuilder allAccountsBuilder = new LocalizedMessage.MessageBuilder("/allAccounts");
        allAccountsBuilder.withTranslation(LanguageConstants.undefined, "/allAccounts");
        allAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesListView");
        allAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesListView");
        allAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesListView");
        allAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesListView");
        allAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesListView");
        allAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesListView");
        allAccountsRoute = allAccountsBuilder.build();

        // ALLACCOUNTS is a literal path segment written the same way for every key. This class
        // substitutes nothing into it, so any account filter has to be supplied by the caller in
        // some other part of the request.
        LocalizedMessage.MessageBuilder depositAccountsBuilder = new LocalizedMessage.MessageBuilder("/depositAccounts");
        depositAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        depositAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        depositAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        depositAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        depositAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        depositAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        depositAccountsRoute = depositAccountsBuilder.build();

        LocalizedMessage.MessageBuilder loanAccountDetailBuilder = new LocalizedMessage.MessageBuilder("/loanAccountDetail");
        loanAccountDetailBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        loanAccountDetailBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        loanAccountDetailBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        loanAccountDetailBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        loanAccountDetailBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        loanAccountDetailBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/ALLACCOUNTS/accountSummary/getListView");
        loanAccountDetailRoute = loanAccountDetailBuilder.build();

        // This deposit search path and the loan search path below share the
        // getSearchTransactions/getListView tail. They sit under different services:
        // balanceAndTransaction/depositAccounts here and loanreporting there.
        LocalizedMessage.MessageBuilder searchDepositAccountsBuilder = new LocalizedMessage.MessageBuilder("/searchDepositAccounts");
        searchDepositAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getSearchTransactions/getListView");
        searchDepositAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getSearchTransactions/getListView");
        searchDepositAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getSearchTransactions/getListView");
        searchDepositAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getSearchTransactions/getListView");
        searchDepositAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getSearchTransactions/getListView");
        searchDepositAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getSearchTransactions/getListView");
        searchDepositAccountsRoute = searchDepositAccountsBuilder.build();

        LocalizedMessage.MessageBuilder searchLoanAccountsBuilder = new LocalizedMessage.MessageBuilder("/searchDepositAccounts");
        // Every loan path in this class lives under banking-services/api/loanreporting: search
        // here, then the transaction list and the tiered sub-account list further down.
        searchLoanAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/loanreporting/getSearchTransactions/getListView");
        searchLoanAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/loanreporting/getSearchTransactions/getListView");
        searchLoanAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/loanreporting/getSearchTransactions/getListView");
        searchLoanAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/loanreporting/getSearchTransactions/getListView");
        searchLoanAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/loanreporting/getSearchTransactions/getListView");
        searchLoanAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/loanreporting/getSearchTransactions/getListView");
        searchLoanAccountsRoute = searchLoanAccountsBuilder.build();

        // The transaction list for loans uses the getTransactions/getListView operation. The
        // filter route that follows reuses this path unchanged.
        LocalizedMessage.MessageBuilder loanAccountTransactionsBuilder = new LocalizedMessage.MessageBuilder("/loanAccountTransactions");
        loanAccountTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        loanAccountTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        loanAccountTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        loanAccountTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        loanAccountTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        loanAccountTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        loanAccountTransactionsRoute = loanAccountTransactionsBuilder.build();

        // filterLoanAccountTransactionsRoute stores exactly the same path as
        // loanAccountTransactionsRoute for every key. The two messages differ only in the
        // constructor string, so any difference between a filtered and an unfiltered request comes
        // from the caller, not from this table.
        LocalizedMessage.MessageBuilder filterLoanAccountTransactionsBuilder = new LocalizedMessage.MessageBuilder("/filterLoanAccountTransactions");
        filterLoanAccountTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        filterLoanAccountTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        filterLoanAccountTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        filterLoanAccountTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        filterLoanAccountTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        filterLoanAccountTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/loanreporting/getTransactions/getListView");
        filterLoanAccountTransactionsRoute = filterLoanAccountTransactionsBuilder.build();

        // The deposit transaction list uses
        // balanceAndTransaction/depositAccounts/getTransactions/getListView for all six keys. This
        // mirrors the loan pair above, with its filter counterpart following.
        LocalizedMessage.MessageBuilder depositTransactionsBuilder = new LocalizedMessage.MessageBuilder("/depositTransactions");
        depositTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        depositTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        depositTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        depositTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        depositTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        depositTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        depositTransactionsRoute = depositTransactionsBuilder.build();

        // As with the loan pair, this filter route repeats the deposit transaction path exactly.
        // Editing one of the two blocks does not update the other, so both need the same change.
        LocalizedMessage.MessageBuilder filterDepositTransactionsBuilder = new LocalizedMessage.MessageBuilder("/filterDepositTransactions");
        filterDepositTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        filterDepositTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        filterDepositTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        filterDepositTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        filterDepositTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        filterDepositTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/depositAccounts/getTransactions/getListView");
        filterDepositTransactionsRoute = filterDepositTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder subAccountsBuilder = new LocalizedMessage.MessageBuilder("/getSubAccounts");
        // The sub-account path targets loanreporting/tieredLoanSubAccount/getListView. The
        // builder's constructor string "/getSubAccounts" does not include the word tiered.
        subAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/loanreporting/tieredLoanSubAccount/getListView");
        subAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/loanreporting/tieredLoanSubAccount/getListView");
        subAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/loanreporting/tieredLoanSubAccount/getListView");
        subAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/loanreporting/tieredLoanSubAccount/getListView");
        subAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/loanreporting/tieredLoanSubAccount/getListView");
        subAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/loanreporting/tieredLoanSubAccount/getListView");
        subAccountsRoute = subAccountsBuilder.build();

        // The balances route is registered under LanguageConstants.undefined as well. This route,
        // allAccountsRoute and loginUserRoute are the three SUSDBBT1 api routes with that entry.
        LocalizedMessage.MessageBuilder balancesBuilder = new LocalizedMessage.MessageBuilder("/getBalances");
        balancesBuilder.withTranslation(LanguageConstants.undefined, "/getBalances");
        balancesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency");
        balancesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency");
        balancesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency");
        balancesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency");
        balancesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency");
        balancesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency");
        balancesRoute = balancesBuilder.build();

        LocalizedMessage.MessageBuilder renameBuilder = new LocalizedMessage.MessageBuilder("/rename");
        // This is the only path under tableMaintenance and the only one here that ends in /update.
        // The account-rename operation is reached through this field.
        renameBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/tableMaintenance/renameAccount/update");
        renameBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/renameAccount/update");
        renameBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/renameAccount/update");
        renameBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/renameAccount/update");
        renameBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/tableMaintenance/renameAccount/update");
        renameBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/tableMaintenance/renameAccount/update");
        renameRoute = renameBuilder.build();

        // The three image routes share the getImage operation and differ only in the service
        // segment before it: returnedItem here, then depositSlip, then checkPaid.
        LocalizedMessage.MessageBuilder checkImage1Builder = new LocalizedMessage.MessageBuilder("/checkImage1");
        checkImage1Builder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/returnedItem/getImage");
        checkImage1Builder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/returnedItem/getImage");
        checkImage1Builder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/returnedItem/getImage");
        checkImage1Builder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/returnedItem/getImage");
        checkImage1Builder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/returnedItem/getImage");
        checkImage1Builder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/returnedItem/getImage");
        checkImageRoute1 = checkImage1Builder.build();

        LocalizedMessage.MessageBuilder depositSlipImageBuilder = new LocalizedMessage.MessageBuilder("/checkImage2");
        // The deposit-slip image path is stored in depositSlipImageRoute. The builder's
        // constructor string is "/checkImage2", not a name based on the field.
        depositSlipImageBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/depositSlip/getImage");
        depositSlipImageBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/depositSlip/getImage");
        depositSlipImageBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/depositSlip/getImage");
        depositSlipImageBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/depositSlip/getImage");
        depositSlipImageBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/depositSlip/getImage");
        depositSlipImageBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/depositSlip/getImage");
        depositSlipImageRoute = depositSlipImageBuilder.build();

        LocalizedMessage.MessageBuilder checkPaidImageBuilder = new LocalizedMessage.MessageBuilder("/checkImage2");
        // The paid-check image path goes into checkPaidImageRoute and uses the same six-key layout
        // as the other image routes.
        checkPaidImageBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/checkPaid/getImage");
        checkPaidImageBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/checkPaid/getImage");
        checkPaidImageBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/checkPaid/getImage");
        checkPaidImageBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/checkPaid/getImage");
        checkPaidImageBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/checkPaid/getImage");
        checkPaidImageBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/checkPaid/getImage");
        checkPaidImageRoute = checkPaidImageBuilder.build();

        // The arp and positivePay routes are the only ones rooted at /SUSARPAPI/NCARPAPI instead
        // of /SUSDBBT1. The same base URL therefore reaches a different application root for these
        // two fields.
        LocalizedMessage.MessageBuilder arpAccountsBuilder = new LocalizedMessage.MessageBuilder("/arpAccounts");
        arpAccountsBuilder.withTranslation(LanguageConstants.undefined, "/arpAccounts");
        // The numeric block segment in this path is a literal written identically for all keys.
        // This class inserts no value into it at runtime.
        arpAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7208/accounts");
        arpAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7208/accounts");
        arpAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7208/accounts");
        arpAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7208/accounts");
        arpAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7208/accounts");
        arpAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7208/accounts");
        arpAccountsRoute = arpAccountsBuilder.build();

        LocalizedMessage.MessageBuilder positivePayAccountsBuilder = new LocalizedMessage.MessageBuilder("/positivePayAccounts");
        positivePayAccountsBuilder.withTranslation(LanguageConstants.undefined, "/positivePayAccounts");
        // Here the block segment is a hyphenated range written inside a single path segment. It is
        // passed through unchanged for every key, just like the single block number in the arp
        // route.
        positivePayAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7201-7204/accounts");
        positivePayAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7201-7204/accounts");
        positivePayAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7201-7204/accounts");
        positivePayAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7201-7204/accounts");
        positivePayAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7201-7204/accounts");
        positivePayAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/blocks/7201-7204/accounts");
        positivePayAccountsRoute = positivePayAccountsBuilder.build();

        // estatementAccountsRoute points at the inquiry/getRowsData operation for all six keys. It
        // is the last assignment in the block, so once the block ends all twenty-one public fields
        // declared above hold a built message.
        LocalizedMessage.MessageBuilder estatementAccountsBuilder = new LocalizedMessage.MessageBuilder("/estatementAccounts");
        estatementAccountsBuilder.withTranslation(LanguageConstants.undefined, "/estatementAccounts");
        estatementAccountsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementAccountsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementAccountsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementAccountsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementAccountsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementAccountsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementAccountsRoute = estatementAccountsBuilder.build();
    }
}
