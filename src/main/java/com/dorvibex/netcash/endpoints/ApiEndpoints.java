/*
 * Defines the REST paths for payments, loans, wires, ACH batches, stop payments and check inquiry,
 * with one public static LocalizedMessage per operation. Each field is built once, at class
 * initialization, by passing a name to LocalizedMessage.MessageBuilder and registering a path
 * under each of six ServerKeys environments: primary, backupOne, backupTwo, mobile, demo and brs.
 * Within any one builder, those six registered paths are the same string, and each begins with
 * /SUSDBBT1/banking-services/api, so the environment chosen never changes the path text a field
 * holds. There are no methods; callers read the fields directly, and several fields register the
 * same path.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;

import static com.dorvibex.netcash.config.ServerKeys.backupOne;
import static com.dorvibex.netcash.config.ServerKeys.backupTwo;
import static com.dorvibex.netcash.config.ServerKeys.brs;
import static com.dorvibex.netcash.config.ServerKeys.demo;
import static com.dorvibex.netcash.config.ServerKeys.mobile;
import static com.dorvibex.netcash.config.ServerKeys.primary;

/**
 * Endpoint paths, each keyed by the server environment it is resolved for.
 */
public class ApiEndpoints {

    //Payment Menu Options
    public static LocalizedMessage transferDebitAccounts = new LocalizedMessage.MessageBuilder("/getTransferDebitAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .build();

    /**
     * Registers the same tableMaintenance/getQueryResults path as transferDebitAccounts, so the
     * path alone does not tell the debit and credit account lists apart. Each field is a separate
     * builder with its own copy of the string, so moving one side to another path means editing
     * only that builder.
     */
    public static LocalizedMessage transferCreditAccounts = new LocalizedMessage.MessageBuilder("/getTransferCreditAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .build();

    /**
     * Uses the inquiry/getQueryResults path, not the tableMaintenance/getQueryResults path used by
     * the transfer account lists; the two differ in one segment and are easy to swap by mistake.
     * For example, resolved for brs this entry holds
     * /SUSDBBT1/banking-services/api/inquiry/getQueryResults.
     */
    public static LocalizedMessage loanDrawFromAccounts = new LocalizedMessage.MessageBuilder("/getLoanDrawFromAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();

    /**
     * Identical in every environment to loanDrawFromAccounts. The "from" and "to" lists share one
     * path, so anything that separates them lies outside this table. createLoanDraw is the entry
     * that submits the draw.
     */
    public static LocalizedMessage loanDrawToAccounts = new LocalizedMessage.MessageBuilder("/getLoanDrawToAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();

    /**
     * The debit-side account list for loan payments. It shares the inquiry/getQueryResults path
     * with both loan-draw account lists and with loanPaymentCreditAccounts.
     */
    public static LocalizedMessage loanPaymentDebitAccounts = new LocalizedMessage.MessageBuilder("/getLoanPaymentDebitAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();

    /**
     * The credit-side counterpart of loanPaymentDebitAccounts, with the same path in all six
     * environments. Changing the inquiry path for loan payments means editing both of these
     * builders, since neither refers to the other.
     */
    public static LocalizedMessage loanPaymentCreditAccounts = new LocalizedMessage.MessageBuilder("/getLoanPaymentCreditAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();

    /**
     * The only entry under payment/loan/getPreferences. Note the segment "loan" here, as against
     * "loanPayment" in createLoanPayment and "loanDraw" in createLoanDraw; the three are separate
     * server paths and are not interchangeable.
     */
    public static LocalizedMessage loanPaymentAmountTypes = new LocalizedMessage.MessageBuilder("/getLoanPaymentAmountTypes")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/loan/getPreferences")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/loan/getPreferences")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/loan/getPreferences")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/loan/getPreferences")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/loan/getPreferences")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/loan/getPreferences")
            .build();

    /**
     * The single-transfer submit path ends in a lower-case "add". That distinguishes it from
     * multiTransferAdd, whose path adds a "multi" segment and ends in upper-case "ADD".
     */
    public static LocalizedMessage transferAdd =new LocalizedMessage.MessageBuilder("/transferAdd")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/transfer/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/transfer/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/transfer/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/transfer/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/transfer/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/transfer/add")
            .build();

    /**
     * Keep the upper-case "ADD" exactly as written. URL paths are compared case-sensitively unless
     * the server says otherwise, so normalizing it to "add" would send a different path from the
     * one registered here for all six environments.
     */
    public static LocalizedMessage multiTransferAdd =new LocalizedMessage.MessageBuilder("/multiTransferAdd")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/transfer/multi/ADD")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/transfer/multi/ADD")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/transfer/multi/ADD")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/transfer/multi/ADD")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/transfer/multi/ADD")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/transfer/multi/ADD")
            .build();

    /**
     * Submits a loan draw to payment/loanDraw/add. For the mobile key, the builder yields
     * /SUSDBBT1/banking-services/api/payment/loanDraw/add, the same as for every other listed key.
     */
    public static LocalizedMessage createLoanDraw =new LocalizedMessage.MessageBuilder("/createLoanDraw")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/loanDraw/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/loanDraw/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/loanDraw/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/loanDraw/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/loanDraw/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/loanDraw/add")
            .build();

    /**
     * The path segment is "loanPayment", in camel case. It is a sibling of payment/loanDraw/add
     * and differs from the payment/loan/getPreferences path that loanPaymentAmountTypes uses for
     * amount types.
     */
    public static LocalizedMessage createLoanPayment =new LocalizedMessage.MessageBuilder("/createLoanPayment")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/loanPayment/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/loanPayment/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/loanPayment/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/loanPayment/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/loanPayment/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/loanPayment/add")
            .build();

    /**
     * The domestic wire is posted under the "fedwire" segment, so the field name and the path
     * segment differ. Search by path segment, not by field name, when tracing server-side
     * handling.
     */
    public static LocalizedMessage createDomesticWire =new LocalizedMessage.MessageBuilder("/createDomesticWire")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/fedwire/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/fedwire/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/fedwire/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/fedwire/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/fedwire/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/fedwire/add")
            .build();

    /**
     * The segment "Wire-International" is mixed case and hyphenated, unlike the other camel-case
     * segments. Copy it exactly when adding environments, because a lower-cased or un-hyphenated
     * form is a different path.
     */
    public static LocalizedMessage createInternationalWire =new LocalizedMessage.MessageBuilder("/createInternationalWire")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/payment/Wire-International/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/payment/Wire-International/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/payment/Wire-International/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/payment/Wire-International/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/payment/Wire-International/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/payment/Wire-International/add")
            .build();

    /**
     * The bare api/batch path, with no further segment, is shared by getBeneficiariesModelInfo and
     * saveBeneficiariesData. Nothing in these three entries separates ACH creation from the
     * beneficiary calls.
     */
    public static LocalizedMessage createAchPayment =new LocalizedMessage.MessageBuilder("/createAchPayment")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batch")
            .build();


    /**
     * The first of the cm/listView/stopCancels family. This entry ends in getListView,
     * approvePaymentsDryRunOnly and approvePaymentThirdRequest end in approve, and
     * deleteStopPayment ends in delete. Changing the family prefix means editing all four
     * builders.
     */
    public static LocalizedMessage getStopPaymentList =new LocalizedMessage.MessageBuilder("/getStopPaymentList")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/getListView")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/getListView")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/getListView")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/getListView")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/getListView")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/getListView")
            .build();

    /**
     * Uses the "batchPayment" segment, which differs from the plain "batch" segment used by
     * createAchPayment and the resetChildren entries. The two prefixes are distinct paths.
     */
    public static LocalizedMessage getBatchSequenceNumber =new LocalizedMessage.MessageBuilder("/getBatchSequenceNumber")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batchPayment/getBatchSequence")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batchPayment/getBatchSequence")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batchPayment/getBatchSequence")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batchPayment/getBatchSequence")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batchPayment/getBatchSequence")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batchPayment/getBatchSequence")
            .build();

    /**
     * Follows the same listView/getListView pattern as getStopPaymentList, but under checkInquiry
     * instead of stopCancels. The check-inquiry flow continues through getCheckInquiryAccounts,
     * getCheckInquiryDetail and getCheckInquiryImage.
     */
    public static LocalizedMessage getCheckInquiryList =new LocalizedMessage.MessageBuilder("/getCheckInquiryList")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/listView/checkInquiry/getListView")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/listView/checkInquiry/getListView")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/listView/checkInquiry/getListView")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/listView/checkInquiry/getListView")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/listView/checkInquiry/getListView")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/listView/checkInquiry/getListView")
            .build();

    /**
     * Shares the tableMaintenance/getQueryResults path with the transfer account lists,
     * getStopPaymentReasons and originatorNames: five fields in all register this one string.
     */
    public static LocalizedMessage getPlaceStopAccounts =new LocalizedMessage.MessageBuilder("/getPlaceStopAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .build();

    /**
     * Stop payments are created at cm/placeStop/multi. Unlike most submit paths in this table, it
     * has no trailing action segment such as "add". Cancelling a stop goes through the cminst
     * prefix instead (see cancelStopPayment).
     */
    public static LocalizedMessage createStopPayment =new LocalizedMessage.MessageBuilder("/createStopPayment")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/placeStop/multi")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/placeStop/multi")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/placeStop/multi")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/placeStop/multi")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/placeStop/multi")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/placeStop/multi")
            .build();

    /**
     * The builder name starts with an upper-case letter ("/ApprovePaymentsDryRunOnly"), unlike
     * most names here; keep it as written if anything matches on it. The approve path is identical
     * to approvePaymentThirdRequest's.
     */
    public static LocalizedMessage approvePaymentsDryRunOnly =new LocalizedMessage.MessageBuilder("/ApprovePaymentsDryRunOnly")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .build();

    /**
     * Registers the same stopCancels/approve path in all six environments as
     * approvePaymentsDryRunOnly. The two fields differ only in the name passed to the builder.
     */
    public static LocalizedMessage approvePaymentThirdRequest =new LocalizedMessage.MessageBuilder("/ApprovePaymentThirdRequest")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/approve")
            .build();

    /**
     * Also uses an upper-case builder name ("/DeleteStopPayment"). The path sits under
     * cm/listView/stopCancels and is separate from cancelStopPayment's cminst/cancelStop/add.
     */
    public static LocalizedMessage deleteStopPayment =new LocalizedMessage.MessageBuilder("/DeleteStopPayment")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/delete")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/delete")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/delete")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/delete")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/delete")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/listView/stopCancels/delete")
            .build();

    /**
     * Ends in getLookupResults, not getQueryResults. It is the only entry that reaches this
     * tableMaintenance path, so switching it to the query variant would change which server
     * operation is called.
     */
    public static LocalizedMessage getCheckInquiryAccounts =new LocalizedMessage.MessageBuilder("/getCheckInquiryAccounts")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getLookupResults")
            .build();

    /**
     * checkImageDetail/read and checkImage/read (used by getCheckInquiryImage) differ by one word.
     * Editing one does not affect the other, since each builder holds its own string.
     */
    public static LocalizedMessage getCheckInquiryDetail =new LocalizedMessage.MessageBuilder("/getCheckInquiryDetail")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/checkImageDetail/read")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/checkImageDetail/read")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/checkImageDetail/read")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/checkImageDetail/read")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/checkImageDetail/read")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/checkImageDetail/read")
            .build();

    /**
     * Reads the check image at cm/checkImage/read. The path is the same in all six environments,
     * like every other entry in this table.
     */
    public static LocalizedMessage getCheckInquiryImage =new LocalizedMessage.MessageBuilder("/getCheckInquiryImage")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cm/checkImage/read")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cm/checkImage/read")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cm/checkImage/read")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cm/checkImage/read")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cm/checkImage/read")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cm/checkImage/read")
            .build();

    /**
     * Uses the "cminst" prefix rather than "cm". The photocopy request lives beside
     * cancelStop/add, not beside the cm listView paths.
     */
    public static LocalizedMessage requestPhotocopy =new LocalizedMessage.MessageBuilder("/requestPhotocopy")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cminst/photocopy/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cminst/photocopy/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cminst/photocopy/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cminst/photocopy/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cminst/photocopy/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cminst/photocopy/add")
            .build();

    /**
     * Cancelling a stop payment posts to cminst/cancelStop/add. This is a different path from both
     * createStopPayment (cm/placeStop/multi) and deleteStopPayment
     * (cm/listView/stopCancels/delete).
     */
    public static LocalizedMessage cancelStopPayment =new LocalizedMessage.MessageBuilder("/cancelStopPayment")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/cminst/cancelStop/add")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/cminst/cancelStop/add")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/cminst/cancelStop/add")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/cminst/cancelStop/add")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/cminst/cancelStop/add")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/cminst/cancelStop/add")
            .build();

    /**
     * Stop-payment reasons come from the shared tableMaintenance/getQueryResults path used by four
     * other fields. The path does not distinguish this lookup from those.
     */
    public static LocalizedMessage getStopPaymentReasons =new LocalizedMessage.MessageBuilder("/getStopPaymentReasons")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .build();

    // used for getting Dates for, some payments.
    public static LocalizedMessage datesForPayments =new LocalizedMessage.MessageBuilder("/datesForPayments")
            .withTranslation(LanguageConstants.undefined,"/datesForPayments")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/date/list")
            .withTranslation(backupOne,"/SUSDBBT1/banking-services/api/date/list")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/date/list")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/date/list")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/date/list")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/date/list")
            .build();

    /**
     * The beneficiary model lookup shares the bare api/batch path with createAchPayment and
     * saveBeneficiariesData.
     */
    public static LocalizedMessage getBeneficiariesModelInfo =new LocalizedMessage.MessageBuilder("/getBeneficiariesModelInfo")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batch")
            .build();

    /**
     * Saving beneficiary data registers the same api/batch path as getBeneficiariesModelInfo. Read
     * and save are not separated by path in this table.
     */
    public static LocalizedMessage saveBeneficiariesData =new LocalizedMessage.MessageBuilder("/saveBeneficiariesData")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batch")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batch")
            .build();

    /**
     * This builder and the ones after it register demo earlier in the chain than the entries
     * above. Each environment still maps to the inquiry/getQueryResults path.
     */
    public static LocalizedMessage payeeNames =new LocalizedMessage.MessageBuilder("/payeeNames")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();

    /**
     * Maps the wire "from" account list to inquiry/getQueryResults, the same path as the loan
     * account lists and payeeNames.
     */
    public static LocalizedMessage smbFromAccountsWire =new LocalizedMessage.MessageBuilder("/smbFromAccountsWire")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();

    /**
     * Every value matches smbFromAccountsWire, including the "/smbFromAccountsWire" builder name.
     * Because the two are built as separate objects, editing one leaves the other unchanged.
     */
    public static LocalizedMessage smbFromAccountsWireSecondary =new LocalizedMessage.MessageBuilder("/smbFromAccountsWire")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/inquiry/getQueryResults")
            .build();



    /**
     * Originator names come from tableMaintenance/getQueryResults, while payee names above come
     * from inquiry/getQueryResults. The two name lookups use different path families.
     */
    public static LocalizedMessage originatorNames =new LocalizedMessage.MessageBuilder("/originatorNames")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/tableMaintenance/getQueryResults")
            .build();

    /**
     * The builder name "/resetChildren" is shared with resetChildrenConsumer and
     * resetChildrenPayroll. Only the batch-type segment of the path differs: here it is
     * CorporateVendorPayments, under batch/.../details/resetChildren.
     */
    public static LocalizedMessage resetChildrenCorporateVendor =new LocalizedMessage.MessageBuilder("/resetChildren")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batch/CorporateVendorPayments/details/resetChildren")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batch/CorporateVendorPayments/details/resetChildren")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batch/CorporateVendorPayments/details/resetChildren")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batch/CorporateVendorPayments/details/resetChildren")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batch/CorporateVendorPayments/details/resetChildren")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batch/CorporateVendorPayments/details/resetChildren")
            .build();

    /**
     * Same builder name as the other resetChildren fields. The path differs only in the segment
     * ConsumerPayments, so the field itself, not the name, selects the batch type.
     */
    public static LocalizedMessage resetChildrenConsumer =new LocalizedMessage.MessageBuilder("/resetChildren")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batch/ConsumerPayments/details/resetChildren")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batch/ConsumerPayments/details/resetChildren")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batch/ConsumerPayments/details/resetChildren")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batch/ConsumerPayments/details/resetChildren")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batch/ConsumerPayments/details/resetChildren")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batch/ConsumerPayments/details/resetChildren")
            .build();

    /**
     * The Payroll variant of batch/.../details/resetChildren. Adding another batch type means
     * another builder following this pattern with its own segment, registered for all six
     * environments.
     */
    public static LocalizedMessage resetChildrenPayroll =new LocalizedMessage.MessageBuilder("/resetChildren")
            .withTranslation(primary, "/SUSDBBT1/banking-services/api/batch/Payroll/details/resetChildren")
            .withTranslation(demo, "/SUSDBBT1/banking-services/api/batch/Payroll/details/resetChildren")
            .withTranslation(backupOne, "/SUSDBBT1/banking-services/api/batch/Payroll/details/resetChildren")
            .withTranslation(backupTwo, "/SUSDBBT1/banking-services/api/batch/Payroll/details/resetChildren")
            .withTranslation(mobile, "/SUSDBBT1/banking-services/api/batch/Payroll/details/resetChildren")
            .withTranslation(brs, "/SUSDBBT1/banking-services/api/batch/Payroll/details/resetChildren")
            .build();

}
