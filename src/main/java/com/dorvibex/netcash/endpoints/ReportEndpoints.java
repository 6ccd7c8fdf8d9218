/*
 * Builds a fixed table of request paths for report services once, when the class is initialized,
 * with one LocalizedMessage per public static field. Each message starts from a MessageBuilder
 * seeded with a short default path. The builder then gets that same default under
 * LanguageConstants.undefined and one server path under each of six ServerKeys entries: primary,
 * backupOne, backupTwo, mobile, demo and brs. Within every message all six server keys get the
 * identical path, so choosing a different server key never changes the path produced here. The
 * fields are null only until the static block finishes, and any read of a static field runs class
 * initialization first, so code outside this class sees the built values.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * Report service paths (lockbox, e-statements, reports, ARP, positive pay, issues), each with a
 * default path and one path per server key.
 */
@SuppressWarnings("SpellCheckingInspection")
public class ReportEndpoints {
    /**
     * Lockbox group of eight messages, all with server paths under the banking-services api
     * prefix. Six of them point into its lockbox area, and lockboxTransactionTypes and
     * lockboxTypes instead use the shared inquiry getData path.
     */
    public static LocalizedMessage lockboxDates;
    public static LocalizedMessage lockboxTransactionTypes;
    public static LocalizedMessage lockboxTypes;
    public static LocalizedMessage lockboxes;
    /**
     * These three list messages have server paths that differ only in the lockbox segment before
     * getListView.
     */
    public static LocalizedMessage checkTransactions;
    public static LocalizedMessage creditCardTransactions;
    public static LocalizedMessage docOnlyTransactions;
    /**
     * The server path has no item identifier in it, unlike the {id} template stored for
     * positivePayApprovalHistory.
     */
    public static LocalizedMessage lockboxImage;

    /**
     * E-statement group of four messages. Types and dates use generic inquiry paths,
     * getQueryResults and getRowsData, while the filtered list and the image use the
     * balanceAndTransaction eStatement area.
     */
    public static LocalizedMessage estatementTypes;
    public static LocalizedMessage estatementDates;
    public static LocalizedMessage estatementsByFilter;
    public static LocalizedMessage estatementImage;

    /**
     * Legacy group of four messages. Types and the filtered list use legacyReports list views,
     * report ids use a tableMaintenance lookup, and the image uses a downloadReports path.
     */
    public static LocalizedMessage legacyTypes;
    public static LocalizedMessage legaciesByFilter;
    public static LocalizedMessage legacyReportIds;
    public static LocalizedMessage legacyImage;

    /**
     * ARP group of three messages, all under the second prefix at version v1 in its arpReports
     * area.
     */
    public static LocalizedMessage arpTypes;
    public static LocalizedMessage arpReportsByFilter;
    public static LocalizedMessage arpReportImage;

    /**
     * Positive pay group of seven messages. Five use v2 decisioning paths, positivePayCheck uses
     * v1 images, and positivePayReturnReasons stays on v1 decisioning.
     */
    public static LocalizedMessage positivePay;
    public static LocalizedMessage positivePayHistory;
    /**
     * This message resolves to the positivePayById path template, not to the /history path used by
     * positivePayHistory.
     */
    public static LocalizedMessage positivePayApprovalHistory;
    public static LocalizedMessage positivePayCheck;
    /**
     * positivePayDecisioning and positivePayApproval are the only positive pay messages whose
     * server paths begin with submit.
     */
    public static LocalizedMessage positivePayDecisioning;
    public static LocalizedMessage positivePayApproval;
    public static LocalizedMessage positivePayReturnReasons;

    /**
     * Issue group of four messages, all on v1. Both create messages use quicklinks post paths, and
     * both view messages use statistics paths.
     */
    public static LocalizedMessage createIssue;
    public static LocalizedMessage createVoidedIssue;
    public static LocalizedMessage viewIssues;
    public static LocalizedMessage viewVoidCancelStatistics;

    static {
        // Every block below follows the same pattern. It constructs a builder with the default
        // path, adds the undefined translation, adds the six server-key translations, then calls
        // build() and assigns the field. build() comes after all seven withTranslation calls in
        // each block, and the built message is the only value each field receives in this class.
        LocalizedMessage.MessageBuilder lockboxDatesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxDates");
        // In this and every later block, the undefined key gets exactly the string passed to the
        // builder's constructor. The seed value and the undefined translation therefore always
        // agree on the short path.
        lockboxDatesBuilder.withTranslation(LanguageConstants.undefined,"/getLockboxDates");
        // Worked example: for lockboxDates, ServerKeys.primary maps to lockbox
        // getLockboxDataRetentionDetails, and the five other server keys map to the same string.
        // The default and the undefined key both stay /getLockboxDates.
        lockboxDatesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        lockboxDatesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/getLockboxDataRetentionDetails");
        // The local builder goes out of scope once the static block ends, so the built message in
        // this field is all that is kept.
        lockboxDates = lockboxDatesBuilder.build();

        LocalizedMessage.MessageBuilder lockboxTransactionTypesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxTransactionTypes");
        lockboxTransactionTypesBuilder.withTranslation(LanguageConstants.undefined,"/getLockboxTransactionTypes");
        // lockboxTransactionTypes and lockboxTypes resolve to inquiry getData on every server key.
        // The paths alone therefore do not tell these two requests apart.
        lockboxTransactionTypesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTransactionTypes = lockboxTransactionTypesBuilder.build();

        LocalizedMessage.MessageBuilder lockboxTypesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxTypes");
        lockboxTypesBuilder.withTranslation(LanguageConstants.undefined,"/getLockboxTypes");
        // This is the same inquiry getData string as the block above. Editing only one of the two
        // blocks makes the two messages resolve to different server paths.
        lockboxTypesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getData");
        lockboxTypesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getData");
        // lockboxTypes is assigned only here, after its six server-key translations.
        lockboxTypes = lockboxTypesBuilder.build();

        LocalizedMessage.MessageBuilder lockboxesBuilder = new LocalizedMessage.MessageBuilder("/getLockboxes");
        lockboxesBuilder.withTranslation(LanguageConstants.undefined,"/getLockboxes");
        // The server path nests getListView under getGroupSummary, two segments deeper than the
        // default /getLockboxes.
        lockboxesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/getGroupSummary/getListView");
        lockboxes = lockboxesBuilder.build();

        LocalizedMessage.MessageBuilder checkTransactionsBuilder = new LocalizedMessage.MessageBuilder("/getCheckTransactions");
        checkTransactionsBuilder.withTranslation(LanguageConstants.undefined,"/getCheckTransactions");
        // checkTransactions, creditCardTransactions and docOnlyTransactions differ on the server
        // side only in the lockbox segment before getListView: checktransactions,
        // creditcardtransactions and doconlytransactions.
        checkTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/checktransactions/getListView");
        checkTransactions = checkTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder creditCardTransactionsBuilder = new LocalizedMessage.MessageBuilder("/getCheckTransactions");
        creditCardTransactionsBuilder.withTranslation(LanguageConstants.undefined,"/getCheckTransactions");
        // Credit card list view. The creditcardtransactions segment is in lowercase, exactly as it
        // appears on all six server keys.
        creditCardTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/creditcardtransactions/getListView");
        creditCardTransactions = creditCardTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder docOnlyTransactionsBuilder = new LocalizedMessage.MessageBuilder("/getCheckTransactions");
        docOnlyTransactionsBuilder.withTranslation(LanguageConstants.undefined,"/getCheckTransactions");
        // Document-only list view, the third of the lockbox transaction list paths that end in
        // getListView.
        docOnlyTransactionsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactionsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/doconlytransactions/getListView");
        docOnlyTransactions = docOnlyTransactionsBuilder.build();

        LocalizedMessage.MessageBuilder lockboxImageBuilder = new LocalizedMessage.MessageBuilder("/getLockboxImage");
        lockboxImageBuilder.withTranslation(LanguageConstants.undefined,"/getLockboxImage");
        // lockboxImage's server path ends at lockbox getImage. Only the e-statement image shares a
        // getImage ending, and that one sits under a different prefix segment.
        lockboxImageBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImageBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/lockbox/getImage");
        lockboxImage = lockboxImageBuilder.build();

        LocalizedMessage.MessageBuilder estatementTypesBuilder = new LocalizedMessage.MessageBuilder("/getEstatementsTypes");
        estatementTypesBuilder.withTranslation(LanguageConstants.undefined,"/getEstatementsTypes");
        // E-statement types come from inquiry getQueryResults, a generic inquiry path, rather than
        // from the eStatement area used by the list and image blocks that follow.
        estatementTypesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults");
        estatementTypes = estatementTypesBuilder.build();

        LocalizedMessage.MessageBuilder estatementDatesBuilder = new LocalizedMessage.MessageBuilder("/getEstatementsDates");
        estatementDatesBuilder.withTranslation(LanguageConstants.undefined,"/getEstatementsDates");
        // Dates come from inquiry getRowsData. This is a third inquiry endpoint, next to getData
        // used by the lockbox type lookups and getQueryResults just above.
        estatementDatesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDatesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/inquiry/getRowsData");
        estatementDates = estatementDatesBuilder.build();

        LocalizedMessage.MessageBuilder estatementsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getEstatementsByFilter");
        estatementsByFilterBuilder.withTranslation(LanguageConstants.undefined,"/getEstatementsByFilter");
        // The filtered list and the image in the next block share the balanceAndTransaction
        // eStatement prefix and differ only in the last segment, getListView versus getImage.
        estatementsByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getListView");
        estatementsByFilter = estatementsByFilterBuilder.build();

        LocalizedMessage.MessageBuilder estatementImageBuilder = new LocalizedMessage.MessageBuilder("/getEstatementImage");
        estatementImageBuilder.withTranslation(LanguageConstants.undefined,"/getEstatementImage");
        // The image path is the list path above with getListView swapped for getImage. Moving the
        // eStatement prefix means editing both blocks.
        estatementImageBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImageBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/balanceAndTransaction/eStatement/getImage");
        estatementImage = estatementImageBuilder.build();

        LocalizedMessage.MessageBuilder legacyTypesBuilder = new LocalizedMessage.MessageBuilder("/getLegacyTypes");
        legacyTypesBuilder.withTranslation(LanguageConstants.undefined,"/getLegacyTypes");
        // Legacy types map to the systemID list view, and the filtered list in the next block maps
        // to the reports list view, both under legacyReports.
        legacyTypesBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypesBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/legacyReports/systemID/getListView");
        legacyTypes = legacyTypesBuilder.build();

        LocalizedMessage.MessageBuilder legaciesByFilterBuilder = new LocalizedMessage.MessageBuilder("/getLegaciesByFilter");
        legaciesByFilterBuilder.withTranslation(LanguageConstants.undefined,"/getLegaciesByFilter");
        // Filtered legacy list, the second legacyReports getListView path. It differs from the
        // types path only in reports versus systemID.
        legaciesByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/legacyReports/reports/getListView");
        legaciesByFilter = legaciesByFilterBuilder.build();

        LocalizedMessage.MessageBuilder legacyReportIdsBuilder = new LocalizedMessage.MessageBuilder("/getLegacyReportIds");
        legacyReportIdsBuilder.withTranslation(LanguageConstants.undefined,"/getLegacyReportIds");
        // Report ids come from tableMaintenance getLookupResults, outside the legacyReports area.
        // A change to the legacyReports prefix does not reach this path.
        legacyReportIdsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIdsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults");
        legacyReportIds = legacyReportIdsBuilder.build();

        LocalizedMessage.MessageBuilder legacyImageBuilder = new LocalizedMessage.MessageBuilder("/getLegacyImage");
        legacyImageBuilder.withTranslation(LanguageConstants.undefined,"/getLegacyImage");
        // legacyImage is the only message whose server path is a download endpoint,
        // downloadReports download, rather than a get or list path.
        legacyImageBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImageBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/downloadReports/download");
        legacyImage = legacyImageBuilder.build();

        LocalizedMessage.MessageBuilder arpTypesBuilder = new LocalizedMessage.MessageBuilder("/getArpTypes");
        arpTypesBuilder.withTranslation(LanguageConstants.undefined,"/getArpTypes");
        // From here to the end of the block, every server path starts with the second prefix,
        // /SUSARPAPI/NCARPAPI/api, followed by a version segment. The ARP report paths use v1.
        arpTypesBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypesBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getReportTypes");
        arpTypes = arpTypesBuilder.build();

        LocalizedMessage.MessageBuilder arpReportsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getArpReportsByFilter");
        arpReportsByFilterBuilder.withTranslation(LanguageConstants.undefined,"/getArpReportsByFilter");
        // The filtered ARP list sits beside getReportTypes and getfile under the same v1
        // arpReports prefix, so a change to that prefix touches all three ARP blocks.
        arpReportsByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getlistARPReports");
        arpReportsByFilter = arpReportsByFilterBuilder.build();

        LocalizedMessage.MessageBuilder arpReportImageBuilder = new LocalizedMessage.MessageBuilder("/getArpReportImage");
        arpReportImageBuilder.withTranslation(LanguageConstants.undefined,"/getArpReportImage");
        // ARP report files are fetched through getfile, so the image message for this group does
        // not use a getImage path like the lockbox and e-statement groups do.
        arpReportImageBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImageBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/arpReports/getfile");
        arpReportImage = arpReportImageBuilder.build();

        LocalizedMessage.MessageBuilder positivePayBuilder = new LocalizedMessage.MessageBuilder("/getPositivePay");
        positivePayBuilder.withTranslation(LanguageConstants.undefined,"/getPositivePay");
        // positivePay ends in the literal segment ALL. positivePayHistory in the next block
        // appends /history to exactly this string, so editing one without the other stops them
        // sharing a prefix.
        positivePayBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePayBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL");
        positivePay = positivePayBuilder.build();

        LocalizedMessage.MessageBuilder positivePayHistoryBuilder = new LocalizedMessage.MessageBuilder("/getPositivePayHistory");
        positivePayHistoryBuilder.withTranslation(LanguageConstants.undefined,"/getPositivePayHistory");
        // Worked example: the positivePay path plus /history gives this string on every server
        // key.
        positivePayHistoryBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistoryBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePay/ALL/history");
        positivePayHistory = positivePayHistoryBuilder.build();

        LocalizedMessage.MessageBuilder positivePayApprovalHistoryBuilder = new LocalizedMessage.MessageBuilder("/getPositivePayApprovalHistory");
        positivePayApprovalHistoryBuilder.withTranslation(LanguageConstants.undefined,"/getPositivePayApprovalHistory");
        // The stored path keeps {id} as literal text. Nothing in this class substitutes it, so
        // whatever reads positivePayApprovalHistory gets the braces and the word id unchanged.
        positivePayApprovalHistoryBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistoryBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/positivePayById/{id}");
        positivePayApprovalHistory = positivePayApprovalHistoryBuilder.build();

        LocalizedMessage.MessageBuilder positivePayCheckBuilder = new LocalizedMessage.MessageBuilder("/getPositivePayCheck");
        positivePayCheckBuilder.withTranslation(LanguageConstants.undefined,"/getPositivePayCheck");
        // positivePayCheck leaves the decisioning area for v1 images image, the only images path
        // in this class.
        positivePayCheckBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheckBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/images/image");
        positivePayCheck = positivePayCheckBuilder.build();

        LocalizedMessage.MessageBuilder positivePayDecisioningBuilder = new LocalizedMessage.MessageBuilder("/positivePayDecisioning");
        positivePayDecisioningBuilder.withTranslation(LanguageConstants.undefined,"/positivePayDecisioning");
        // Decisioning and approval (next block) are the two submit paths in this class,
        // submitPositivePayDecisioning and submitApproval, both under v2 decisioning.
        positivePayDecisioningBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioningBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitPositivePayDecisioning");
        positivePayDecisioning = positivePayDecisioningBuilder.build();

        LocalizedMessage.MessageBuilder positivePayApprovalBuilder = new LocalizedMessage.MessageBuilder("/positivePayApproval");
        positivePayApprovalBuilder.withTranslation(LanguageConstants.undefined,"/positivePayApproval");
        // Approval submit shares the v2 decisioning prefix with the decisioning submit above and
        // differs only in the final segment.
        positivePayApprovalBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApprovalBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v2/decisioning/submitApproval");
        positivePayApproval = positivePayApprovalBuilder.build();

        LocalizedMessage.MessageBuilder positivePayReturnReasonsBuilder = new LocalizedMessage.MessageBuilder("/positivePayReturnReasons");
        positivePayReturnReasonsBuilder.withTranslation(LanguageConstants.undefined,"/positivePayReturnReasons");
        // Return reasons stay on v1 decisioning while the other decisioning paths use v2. A
        // version change to v2 decisioning does not reach this block.
        positivePayReturnReasonsBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasonsBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/decisioning/returnReason");
        positivePayReturnReasons = positivePayReturnReasonsBuilder.build();

        LocalizedMessage.MessageBuilder createIssueBuilder = new LocalizedMessage.MessageBuilder("/createIssue");
        createIssueBuilder.withTranslation(LanguageConstants.undefined,"/createIssue");
        // Manual issue and manual void (next block) both sit under v1 quicklinks, as
        // postManualIssue and postManualVoid.
        createIssueBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssueBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualIssue");
        createIssue = createIssueBuilder.build();

        LocalizedMessage.MessageBuilder createVoidedIssueBuilder = new LocalizedMessage.MessageBuilder("/createVoidedIssue");
        createVoidedIssueBuilder.withTranslation(LanguageConstants.undefined,"/createVoidedIssue");
        // The void path differs from the manual issue path above only in its last segment,
        // postManualVoid versus postManualIssue.
        createVoidedIssueBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssueBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/quicklinks/postManualVoid");
        createVoidedIssue = createVoidedIssueBuilder.build();

        LocalizedMessage.MessageBuilder viewIssuesBuilder = new LocalizedMessage.MessageBuilder("/viewIssues");
        viewIssuesBuilder.withTranslation(LanguageConstants.undefined,"/viewIssues");
        // viewIssues and viewVoidCancelStatistics both read from v1 statistics:
        // viewAllIssuedCheckDetails here and viewAllVoidCancelStatistics in the last block.
        viewIssuesBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssuesBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllIssuedCheckDetails");
        viewIssues = viewIssuesBuilder.build();

        LocalizedMessage.MessageBuilder viewVoidCancelStatisticsBuilder = new LocalizedMessage.MessageBuilder("/createVoidedIssue");
        viewVoidCancelStatisticsBuilder.withTranslation(LanguageConstants.undefined,"/createVoidedIssue");
        // The six server-key lines that follow are what tie this message to the void and cancel
        // statistics service. When that service path moves, these are the lines to edit.
        viewVoidCancelStatisticsBuilder.withTranslation(ServerKeys.primary, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.withTranslation(ServerKeys.backupOne, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.withTranslation(ServerKeys.mobile, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.withTranslation(ServerKeys.demo, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        viewVoidCancelStatisticsBuilder.withTranslation(ServerKeys.brs, "/SUSARPAPI/NCARPAPI/api/v1/statistics/viewAllVoidCancelStatistics");
        // This is the last assignment in the static block. Once it runs, all thirty fields hold
        // built messages.
        viewVoidCancelStatistics = viewVoidCancelStatisticsBuilder.build();
    }
}
