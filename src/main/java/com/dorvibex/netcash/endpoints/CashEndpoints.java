/*
 * Builds four LocalizedMessage constants, one for each cash service call. Each pairs a short path,
 * given to the builder, with a longer service path registered under six ServerKeys entries:
 * primary, backupOne, backupTwo, mobile, demo and brs. In every entry, all six keys map to the
 * same path. The static block runs once when the class is first initialized, so the fields are
 * assigned before any code can read them through the class.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

// Cash service paths, the same path for every server environment.
public class CashEndpoints {
    /**
     * Each field is assigned once, in the static block below. None is final, so code elsewhere
     * that reassigns one changes the value for every reader.
     */
    public static LocalizedMessage cashActivity;
    public static LocalizedMessage cashFlow;
    public static LocalizedMessage consolidatedCash;
    public static LocalizedMessage opinatorAvailability;

    static {
        // One builder variable is reused, but each block starts with a new MessageBuilder, so keys
        // registered for one endpoint never carry into the next.
        LocalizedMessage.MessageBuilder builder;

        // The three balance-and-transaction paths share the prefix
        // /SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts and differ only in
        // the last segment: getTransactionSummaryTotals here,
        // getTransactionSummaryGroupedByAccount for cashFlow and getTransactionSummary for
        // consolidatedCash.
        builder = new LocalizedMessage.MessageBuilder("/getCashActivity");
        builder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryTotals");
        builder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryTotals");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryTotals");
        builder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryTotals");
        builder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryTotals");
        builder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryTotals");
        // build is called only after all six keys have their entry.
        cashActivity = builder.build();

        builder = new LocalizedMessage.MessageBuilder("/getCashFlow");
        builder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryGroupedByAccount");
        builder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryGroupedByAccount");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryGroupedByAccount");
        builder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryGroupedByAccount");
        builder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryGroupedByAccount");
        builder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummaryGroupedByAccount");
        cashFlow = builder.build();

        builder = new LocalizedMessage.MessageBuilder("/getConsolidated");
        builder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummary");
        builder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummary");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummary");
        builder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummary");
        builder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummary");
        builder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts/getTransactionSummary");
        consolidatedCash = builder.build();

        // Unlike the three entries above, this path has no /SUSDBBT1 prefix and ends in a JSON
        // resource name.
        builder = new LocalizedMessage.MessageBuilder("/checkOpinatorAvailability");
        builder.withTranslation(ServerKeys.primary, "/api/visible.json");
        builder.withTranslation(ServerKeys.backupOne, "/api/visible.json");
        builder.withTranslation(ServerKeys.backupTwo, "/api/visible.json");
        builder.withTranslation(ServerKeys.mobile, "/api/visible.json");
        builder.withTranslation(ServerKeys.demo, "/api/visible.json");
        builder.withTranslation(ServerKeys.brs, "/api/visible.json");
        // After this assignment all four fields are set and the static block completes.
        opinatorAvailability = builder.build();
    }
}
