package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * Service paths, each with a default path and one path per server key.
 */
@SuppressWarnings("SpellCheckingInspection")
public class ServiceEndpoints2 {
    /**
     * Every field here is assigned once, in the static block below, when the class is first
     * initialized. The block never assigns a field twice. This first group holds the lockbox
     * paths, all under the banking-services prefix.
     */
    public static LocalizedMessage lockboxDates;
    public static LocalizedMessage lockboxTransactionTypes;
    public static LocalizedMessage lockboxTypes;
    public static LocalizedMessage lockboxes;
    public static LocalizedMessage checkTransactions;
    public static LocalizedMessage creditCardTransactions;
    public static LocalizedMessage docOnlyTransactions;
    public static LocalizedMessage lockboxImage;

    /**
     * E-statement paths, also under the banking-services prefix. The types and dates lookups go
     * through the generic inquiry endpoints, not a path specific to e-statements.
     */
    public static LocalizedMessage estatementTypes;
    public static LocalizedMessage estatementDates;
    public static LocalizedMessage estatementsByFilter;
    public static LocalizedMessage estatementImage;

    /**
     * Legacy report paths under the banking-services prefix. Only the first two use legacyReports
     * paths: the report ids come from a tableMaintenance lookup, and the image comes from
     * downloadReports.
     */
    public static LocalizedMessage legacyTypes;
    public static LocalizedMessage legaciesByFilter;
    public static LocalizedMessage legacyReportIds;
    public static LocalizedMessage legacyImage;

    /**
     * ARP report paths. From here on, every server path uses the SUSARPAPI/NCARPAPI prefix instead
     * of banking-services.
     */
    public static LocalizedMessage arpTypes;
    public static LocalizedMessage arpReportsByFilter;
    public static LocalizedMessage arpReportImage;

    /**
     * Positive pay paths mix v1 and v2 API segments. Each path keeps the version segment listed
     * for it below, so they cannot all be moved to one version together.
     */
    public static LocalizedMessage positivePay;
    public static LocalizedMessage positivePayHistory;
    public static LocalizedMessage positivePayApprovalHistory;
    public static LocalizedMessage positivePayCheck;
    public static LocalizedMessage positivePayDecisioning;
    public static LocalizedMessage positivePayApproval;
    public static LocalizedMessage positivePayReturnReasons;

    /**
     * Issue creation and issue statistics paths, all on API v1.
     */
    public static LocalizedMessage createIssue;
    public static LocalizedMessage createVoidedIssue;
    public static LocalizedMessage viewIssues;
    public static LocalizedMessage viewVoidCancelStatistics;

    static {
        // Every block follows the same steps. It creates the builder with a default path and puts
        // that same default under LanguageConstants.undefined. It then puts one path for each of
        // the six server keys, calls build() after the last put and assigns the result to the
        // field. In each block all six server keys get the identical path, so a path change has to
        // be made on all six lines, or the keys will point at different services. A server key
        // added to ServerKeys later gets no path of its own here until a put for it is added to
        // every block.
        LocalizedMessage.MessageBuilder lockboxDatesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxDates");
        lockboxDatesBuilder.put(LanguageConstants.undefined,"/getLockboxDates");
        // The server path is a data retention details call, while the default path asks for
        // lockbox dates.
        lockboxDatesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDates = lockboxDatesBuilder.build();

        LocalizedMessage.MessageBuilder lockboxTransactionTypesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxTransactionTypes");
        lockboxTransactionTypesBuilder.put(LanguageConstants.undefined,"/getLockboxTransactionTypes");
        // inquiry/getData is also the server path for lockboxTypes below, so the path alone does
        // not tell these two requests apart.
        lockboxTransactionTypesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypes = lockboxTransactionTypesBuilder.build();

        LocalizedMessage.MessageBuilder lockboxTypesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxes");
        lockboxTypesBuilder.put(LanguageConstants.undefined,"/getLockboxTypes");
        // This is the same server path as lockboxTransactionTypes above.
        lockboxTypesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypes = lockboxTypesBuilder.build();

        LocalizedMessage.MessageBuilder lockboxesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxes");
        lockboxesBuilder.put(LanguageConstants.undefined,"/getLockboxes");
        // getListView sits under getGroupSummary here, one level deeper than in the transaction
        // list paths below.
        lockboxesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxes = lockboxesBuilder.build();

        LocalizedMessage.MessageBuilder checkTransactionsBuilder = new LocalizedMessage.MessageBuilder("/getCheckTransactions");
        checkTransactionsBuilder.put(LanguageConstants.undefined,"/getCheckTransactions");
        // The check, credit card and document-only transaction paths differ only in the segment
        // before getListView.
        checkTransactionsBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactions = checkTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder creditCardTransactionsBuilder = new LocalizedMessage.MessageBuilder("/getCheckTransactions");
        creditCardTransactionsBuilder.put(LanguageConstants.undefined,"/getCheckTransactions");
        // Credit card transactions use the creditcardtransactions segment, under the same lockbox
        // prefix as check transactions.
        creditCardTransactionsBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactions = creditCardTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder docOnlyTransactionsBuilder = new LocalizedMessage.MessageBuilder("/getCheckTransactions");
        docOnlyTransactionsBuilder.put(LanguageConstants.undefined,"/getCheckTransactions");
        // Document-only transactions use the doconlytransactions segment in the same pattern.
        docOnlyTransactionsBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactions = docOnlyTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder lockboxImageBuilder = new LocalizedMessage.MessageBuilder("/getLockboxImage");
        lockboxImageBuilder.put(LanguageConstants.undefined,"/getLockboxImage");
        // The lockbox image comes straight from lockbox/getImage, not from a getListView path.
        lockboxImageBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImage = lockboxImageBuilder.build();

        LocalizedMessage.MessageBuilder estatementTypesBuilder = new LocalizedMessage.MessageBuilder("/getEstatementsTypes");
        estatementTypesBuilder.put(LanguageConstants.undefined,"/getEstatementsTypes");
        // getQueryResults is a generic inquiry endpoint shared with nothing else in this class.
        estatementTypesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypes = estatementTypesBuilder.build();

        LocalizedMessage.MessageBuilder estatementDatesBuilder = new LocalizedMessage.MessageBuilder("/getEstatementsDates");
        estatementDatesBuilder.put(LanguageConstants.undefined,"/getEstatementsDates");
        // Dates come from inquiry/getRowsData, a different generic inquiry endpoint from the one
        // for types.
        estatementDatesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDates = estatementDatesBuilder.build();

        LocalizedMessage.MessageBuilder estatementsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getEstatementsByFilter");
        estatementsByFilterBuilder.put(LanguageConstants.undefined,"/getEstatementsByFilter");
        // The filtered e-statement list sits under balanceAndTransaction/eStatement, next to the
        // image path below.
        estatementsByFilterBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilter = estatementsByFilterBuilder.build();

        LocalizedMessage.MessageBuilder estatementImageBuilder = new LocalizedMessage.MessageBuilder("/getEstatementImage");
        estatementImageBuilder.put(LanguageConstants.undefined,"/getEstatementImage");
        // This is the same eStatement base as the list path, ending in getImage.
        estatementImageBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImage = estatementImageBuilder.build();

        LocalizedMessage.MessageBuilder legacyTypesBuilder = new LocalizedMessage.MessageBuilder("/getLegacyTypes");
        legacyTypesBuilder.put(LanguageConstants.undefined,"/getLegacyTypes");
        // Legacy types are read from the systemID list view.
        legacyTypesBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypes = legacyTypesBuilder.build();

        LocalizedMessage.MessageBuilder legaciesByFilterBuilder = new LocalizedMessage.MessageBuilder("/getLegaciesByFilter");
        legaciesByFilterBuilder.put(LanguageConstants.undefined,"/getLegaciesByFilter");
        // The filtered legacy report list uses the reports list view, beside systemID.
        legaciesByFilterBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilter = legaciesByFilterBuilder.build();

        LocalizedMessage.MessageBuilder legacyReportIdsBuilder = new LocalizedMessage.MessageBuilder("/getLegacyReportIds");
        legacyReportIdsBuilder.put(LanguageConstants.undefined,"/getLegacyReportIds");
        // Report ids come from tableMaintenance/getLookupResults, outside the legacyReports tree.
        legacyReportIdsBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIds = legacyReportIdsBuilder.build();

        LocalizedMessage.MessageBuilder legacyImageBuilder = new LocalizedMessage.MessageBuilder("/getLegacyImage");
        legacyImageBuilder.put(LanguageConstants.undefined,"/getLegacyImage");
        // The legacy image is fetched through downloadReports/download.
        legacyImageBuilder.put(ServerKeys.primary, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.put(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.put(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.put(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.put(ServerKeys.demo, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.put(ServerKeys.brs, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImage = legacyImageBuilder.build();

        LocalizedMessage.MessageBuilder arpTypesBuilder = new LocalizedMessage.MessageBuilder("/getArpTypes");
        arpTypesBuilder.put(LanguageConstants.undefined,"/getArpTypes");
        // This is the first path on the SUSARPAPI/NCARPAPI prefix. It is on API v1.
        arpTypesBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypes = arpTypesBuilder.build();

        LocalizedMessage.MessageBuilder arpReportsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getArpReportsByFilter");
        arpReportsByFilterBuilder.put(LanguageConstants.undefined,"/getArpReportsByFilter");
        // The segment getlistARPReports is lower case at its start, unlike getReportTypes. The
        // case must be kept exactly as written.
        arpReportsByFilterBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilter = arpReportsByFilterBuilder.build();

        LocalizedMessage.MessageBuilder arpReportImageBuilder = new LocalizedMessage.MessageBuilder("/getArpReportImage");
        arpReportImageBuilder.put(LanguageConstants.undefined,"/getArpReportImage");
        // The report file is fetched from getfile, also lower case, under the same arpReports
        // base.
        arpReportImageBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImage = arpReportImageBuilder.build();

        LocalizedMessage.MessageBuilder positivePayBuilder = new LocalizedMessage.MessageBuilder("/getPositivePay");
        positivePayBuilder.put(LanguageConstants.undefined,"/getPositivePay");
        // ALL is a fixed path segment. positivePayHistory uses the same path with /history
        // appended, so a change to this base must also be made there.
        positivePayBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePay = positivePayBuilder.build();

        LocalizedMessage.MessageBuilder positivePayHistoryBuilder = new LocalizedMessage.MessageBuilder("/getPositivePayHistory");
        positivePayHistoryBuilder.put(LanguageConstants.undefined,"/getPositivePayHistory");
        // This is the positivePay path plus /history.
        positivePayHistoryBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistory = positivePayHistoryBuilder.build();

        LocalizedMessage.MessageBuilder positivePayApprovalHistoryBuilder = new LocalizedMessage.MessageBuilder("/getPositivePayApprovalHistory");
        positivePayApprovalHistoryBuilder.put(LanguageConstants.undefined,"/getPositivePayApprovalHistory");
        // {id} is left as a literal placeholder in every server path, so whoever uses this path
        // has to replace it before sending the request. The default path has no placeholder.
        positivePayApprovalHistoryBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistory = positivePayApprovalHistoryBuilder.build();

        LocalizedMessage.MessageBuilder positivePayCheckBuilder = new LocalizedMessage.MessageBuilder("/getPositivePayCheck");
        positivePayCheckBuilder.put(LanguageConstants.undefined,"/getPositivePayCheck");
        // The check image comes from the v1 images endpoint, not from the v2 decisioning paths
        // around it.
        positivePayCheckBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheck = positivePayCheckBuilder.build();

        LocalizedMessage.MessageBuilder positivePayDecisioningBuilder = new LocalizedMessage.MessageBuilder("/positivePayDecisioning");
        positivePayDecisioningBuilder.put(LanguageConstants.undefined,"/positivePayDecisioning");
        // Decisions are submitted on v2, beside submitApproval below.
        positivePayDecisioningBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioning = positivePayDecisioningBuilder.build();

        LocalizedMessage.MessageBuilder positivePayApprovalBuilder = new LocalizedMessage.MessageBuilder("/positivePayApproval");
        positivePayApprovalBuilder.put(LanguageConstants.undefined,"/positivePayApproval");
        // Approvals are submitted on v2 under the same decisioning base as the decisioning path.
        positivePayApprovalBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApproval = positivePayApprovalBuilder.build();

        LocalizedMessage.MessageBuilder positivePayReturnReasonsBuilder = new LocalizedMessage.MessageBuilder("/positivePayReturnReasons");
        positivePayReturnReasonsBuilder.put(LanguageConstants.undefined,"/positivePayReturnReasons");
        // Return reasons stay on v1 decisioning, while the submit paths above are on v2.
        positivePayReturnReasonsBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasons = positivePayReturnReasonsBuilder.build();

        LocalizedMessage.MessageBuilder createIssueBuilder = new LocalizedMessage.MessageBuilder("/createIssue");
        createIssueBuilder.put(LanguageConstants.undefined,"/createIssue");
        // A manual issue is posted to quicklinks on v1.
        createIssueBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssue = createIssueBuilder.build();

        LocalizedMessage.MessageBuilder createVoidedIssueBuilder = new LocalizedMessage.MessageBuilder("/createVoidedIssue");
        createVoidedIssueBuilder.put(LanguageConstants.undefined,"/createVoidedIssue");
        // A manual void is posted to quicklinks as well; it differs from the issue path only in
        // its last segment.
        createVoidedIssueBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssue = createVoidedIssueBuilder.build();

        LocalizedMessage.MessageBuilder viewIssuesBuilder = new LocalizedMessage.MessageBuilder("/viewIssues");
        viewIssuesBuilder.put(LanguageConstants.undefined,"/viewIssues");
        // Issued check details are read from the v1 statistics endpoint.
        viewIssuesBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssues = viewIssuesBuilder.build();

        LocalizedMessage.MessageBuilder viewVoidCancelStatisticsBuilder = new LocalizedMessage.MessageBuilder("/createVoidedIssue");
        viewVoidCancelStatisticsBuilder.put(LanguageConstants.undefined,"/createVoidedIssue");
        // Void and cancel statistics come from the same statistics base as viewIssues.
        viewVoidCancelStatisticsBuilder.put(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.put(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.put(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.put(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.put(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.put(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatistics = viewVoidCancelStatisticsBuilder.build();
    }
}
