/*
 * Builds a fixed table of LocalizedMessage values once, at class initialization, and publishes
 * each one in a public static field. A single static block does all the work. For every field it
 * creates a MessageBuilder from an app-side key, adds one withTranslation call per ServerKeys
 * entry giving a server path, then stores the result of build() in that field. Java runs the block
 * before outside code first reads any field, so no setup call is needed. Within each block all six
 * paths are one literal, and the 21 distinct app-side keys map onto only 10 distinct server paths.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * Carries no instance state and declares no methods, so its whole behavior is the assignments in
 * the static block. The fields are public and non-final, so an assignment anywhere else in the
 * program replaces that message for every later reader.
 */
public class PaymentEndpoints {
    /**
     * First of the three corporate list-view fields. This one, trackingPayments and
     * paymentsByFilter all receive the same corp getListView path under every server key, so only
     * their app-side keys tell them apart.
     */
    public static LocalizedMessage pendingApprovalPayments;
    public static LocalizedMessage trackingPayments;
    public static LocalizedMessage paymentsByFilter;
    /**
     * The three approve fields are declared, and built in the static block, in the order dry run,
     * second request, third request. Nothing in this class ties them into a sequence or checks
     * that they are used in that order.
     */
    public static LocalizedMessage approvePaymentsDryRun;
    public static LocalizedMessage approvePaymentSecondRequest;
    public static LocalizedMessage approvePaymentThirdRequest;
    /**
     * The reject, delete and unapprove fields each get a path ending in its own segment under
     * corp. Unlike the list-view and approve groups, each of these three maps one key to one path.
     */
    public static LocalizedMessage rejectPendingPayment;
    public static LocalizedMessage deletePendingPayment;
    public static LocalizedMessage unapprovePendingPayment;
    /**
     * The only field whose path lies outside the payment tree; it points under cxp/externalWidget
     * instead.
     */
    public static LocalizedMessage customContent;
    /**
     * Corporate transfer pair: this field and trackingApprovalTransfers both map to
     * payment/transfer/getListView. That path is separate from the corp payment list path used by
     * the first three fields.
     */
    public static LocalizedMessage pendingApprovalTransfers;
    public static LocalizedMessage trackingApprovalTransfers;
    /**
     * The nine smb fields form a grid of three views (pending approval, tracking, by filter) over
     * three path segments (smbTransfer, smb, smbEmployee). The path depends only on the segment.
     * For example, smbPaymentsPendingApprovalPayments, smbPaymentsTrackingPayments and
     * smbPaymentsPaymentsByFilter all map to listView/smb/getListView.
     */
    public static LocalizedMessage smbTransferPendingApprovalPayments;
    public static LocalizedMessage smbPaymentsPendingApprovalPayments;
    public static LocalizedMessage smbEmployeesPendingApprovalPayments;
    /**
     * The tracking trio repeats the pending trio's three paths in the same transfer, payments,
     * employees order, so each of its paths already appears once above.
     */
    public static LocalizedMessage smbTransfersTrackingPayments;
    public static LocalizedMessage smbPaymentsTrackingPayments;
    public static LocalizedMessage smbEmployeesTrackingPayments;
    /**
     * The by-filter trio is the third and last use of the same three smb paths. After it, each of
     * those paths is shared by exactly three keys.
     */
    public static LocalizedMessage smbTransfersPaymentsByFilter;
    public static LocalizedMessage smbPaymentsPaymentsByFilter;
    public static LocalizedMessage smbEmployeesPaymentsByFilter;

    static {
        // Every block has one fixed shape: construct a builder from the app-side key, add six
        // translations, then build into the field. Blocks write disjoint fields and read none, so
        // reordering them changes nothing. A field whose block is dropped keeps Java's default of
        // null. All builders are locals of this one static block, so a new block needs a new
        // variable name or it will not compile.
        LocalizedMessage.MessageBuilder pendingApprovalPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getPendingApprovalPayments");
        // Every builder in this block lists the same six ServerKeys in the same order. Adding a
        // server key means adding a translation line to every block here.
        pendingApprovalPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        pendingApprovalPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        pendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        pendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        pendingApprovalPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        pendingApprovalPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        // build() is the last call on each builder, and the local is not used again. If any call
        // in this block throws, class initialization fails. The first access then raises
        // ExceptionInInitializerError and later accesses raise NoClassDefFoundError, so every
        // field becomes unreachable, not only the one being built.
        pendingApprovalPayments = pendingApprovalPaymentsBuilder.build();

        // The key literal and the field name are independent. Renaming trackingPayments leaves the
        // key as spelled here, and editing this literal changes the key without touching any code
        // that refers to the field.
        LocalizedMessage.MessageBuilder trackingPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getTrackinPayments");
        trackingPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        trackingPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        trackingPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        trackingPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        trackingPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        trackingPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        trackingPayments = trackingPaymentsBuilder.build();

        // Third block with the corp getListView path. Changing that path for every server and all
        // three keys means 18 edits, six servers times three blocks, since each literal is
        // repeated rather than shared.
        LocalizedMessage.MessageBuilder paymentsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getPaymentsByFilter");
        paymentsByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        paymentsByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        paymentsByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        paymentsByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        paymentsByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        paymentsByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/getListView");
        paymentsByFilter = paymentsByFilterBuilder.build();

        // Path values are repeated verbatim on all six lines. Pointing a single server, such as
        // ServerKeys.demo, at a different approve path would mean editing only its line and
        // leaving the other five unchanged.
        LocalizedMessage.MessageBuilder approvePaymentsDryRunBuilder = new LocalizedMessage.MessageBuilder("/ApprovePaymentsDryRunOnly");
        approvePaymentsDryRunBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentsDryRunBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentsDryRunBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentsDryRunBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentsDryRunBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentsDryRunBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentsDryRun = approvePaymentsDryRunBuilder.build();

        // All three approve messages, including the dry run, use the same approve path on every
        // server. The path alone does not tell the dry run,
        // second and third requests apart; the app-side key does.
        LocalizedMessage.MessageBuilder approvePaymentSecondRequestBuilder = new LocalizedMessage.MessageBuilder("/ApprovePaymentSecondRequest");
        approvePaymentSecondRequestBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentSecondRequestBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentSecondRequestBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentSecondRequestBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentSecondRequestBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentSecondRequestBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentSecondRequest = approvePaymentSecondRequestBuilder.build();

        // Last of the three approve blocks. Its six lines are identical to the second request's,
        // so a change made in one of these blocks is not reflected in the other.
        LocalizedMessage.MessageBuilder approvePaymentThirdRequestBuilder = new LocalizedMessage.MessageBuilder("/ApprovePaymentThirdRequest");
        approvePaymentThirdRequestBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentThirdRequestBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentThirdRequestBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentThirdRequestBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentThirdRequestBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentThirdRequestBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/approve");
        approvePaymentThirdRequest = approvePaymentThirdRequestBuilder.build();

        // Reject uses its own corp path, so unlike the approve group, the path alone already
        // distinguishes this message from the others in the file.
        LocalizedMessage.MessageBuilder rejectPendingPaymentBuilder = new LocalizedMessage.MessageBuilder("/rejectPendingPayment");
        rejectPendingPaymentBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/reject");
        rejectPendingPaymentBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/reject");
        rejectPendingPaymentBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/reject");
        rejectPendingPaymentBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/reject");
        rejectPendingPaymentBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/reject");
        rejectPendingPaymentBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/reject");
        rejectPendingPayment = rejectPendingPaymentBuilder.build();

        // Delete path; it shares the corp prefix with reject and unapprove and differs only in the
        // last segment.
        LocalizedMessage.MessageBuilder deletePendingPaymentBuilder = new LocalizedMessage.MessageBuilder("/deletePendingPayment");
        deletePendingPaymentBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/delete");
        deletePendingPaymentBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/delete");
        deletePendingPaymentBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/delete");
        deletePendingPaymentBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/delete");
        deletePendingPaymentBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/delete");
        deletePendingPaymentBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/delete");
        deletePendingPayment = deletePendingPaymentBuilder.build();

        // Unapprove is the last of the single-key corp actions. After this block the corp prefix
        // has been used by nine keys across five paths: getListView, approve, reject, delete and
        // unapprove.
        LocalizedMessage.MessageBuilder unapprovePendingPaymentBuilder = new LocalizedMessage.MessageBuilder("/unapprovePendingPayment");
        unapprovePendingPaymentBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/corp/unapprove");
        unapprovePendingPaymentBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/corp/unapprove");
        unapprovePendingPaymentBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/corp/unapprove");
        unapprovePendingPaymentBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/corp/unapprove");
        unapprovePendingPaymentBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/corp/unapprove");
        unapprovePendingPaymentBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/corp/unapprove");
        unapprovePendingPayment = unapprovePendingPaymentBuilder.build();

        // The custom-content key begins with a capital letter, like the three approve keys, while
        // the other keys start in lowercase after the slash. Keys are passed to the builder
        // exactly as written, so the case here is part of the key.
        LocalizedMessage.MessageBuilder customContentBuilder = new LocalizedMessage.MessageBuilder("/GetCustomContent");
        customContentBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/cxp/externalWidget/getCustomContent");
        customContentBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/cxp/externalWidget/getCustomContent");
        customContentBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/cxp/externalWidget/getCustomContent");
        customContentBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/cxp/externalWidget/getCustomContent");
        customContentBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/cxp/externalWidget/getCustomContent");
        customContentBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/cxp/externalWidget/getCustomContent");
        customContent = customContentBuilder.build();

        // Corporate transfers have their own path under payment/transfer, outside the listView
        // tree used by every other list field in this file.
        LocalizedMessage.MessageBuilder pendingApprovalTransfersBuilder = new LocalizedMessage.MessageBuilder("/getPendingApprovalTransfersCorporate");
        pendingApprovalTransfersBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        pendingApprovalTransfersBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        pendingApprovalTransfersBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        pendingApprovalTransfersBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        pendingApprovalTransfersBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        pendingApprovalTransfersBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        pendingApprovalTransfers = pendingApprovalTransfersBuilder.build();

        // Same path as pendingApprovalTransfers on every server. The key suffix Corporate is the
        // only marker of this group, since the path has no corp segment.
        LocalizedMessage.MessageBuilder trackingApprovalTransfersBuilder = new LocalizedMessage.MessageBuilder("/getTrackingApprovalTransfersCorporate");
        trackingApprovalTransfersBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        trackingApprovalTransfersBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        trackingApprovalTransfersBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        trackingApprovalTransfersBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        trackingApprovalTransfersBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        trackingApprovalTransfersBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/transfer/getListView");
        trackingApprovalTransfers = trackingApprovalTransfersBuilder.build();

        // First smb block. Its field name uses the singular smbTransfer while the tracking and
        // filter fields use smbTransfers, and the path segment is smbTransfer for all three.
        LocalizedMessage.MessageBuilder smbTransferPendingApprovalPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getSmbTransferPendingApprovalPayments");
        smbTransferPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransferPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransferPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransferPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransferPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransferPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransferPendingApprovalPayments = smbTransferPendingApprovalPaymentsBuilder.build();

        // The smb segment here is shared with the tracking and by-filter payments blocks below, so
        // a change to it needs editing in each of the three blocks separately.
        LocalizedMessage.MessageBuilder smbPaymentsPendingApprovalPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getSmbPaymentsPendingApprovalPayments");
        smbPaymentsPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPendingApprovalPayments = smbPaymentsPendingApprovalPaymentsBuilder.build();

        // smbEmployee path, the third and last segment in the smb grid; the tracking and by-filter
        // employee blocks reuse it.
        LocalizedMessage.MessageBuilder smbEmployeesPendingApprovalPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getSmbEmployeesPendingApprovalPayments");
        smbEmployeesPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPendingApprovalPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPendingApprovalPayments = smbEmployeesPendingApprovalPaymentsBuilder.build();

        // Same smbTransfer path as smbTransferPendingApprovalPayments; only the key distinguishes
        // tracking from pending.
        LocalizedMessage.MessageBuilder smbTransfersTrackingPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getSmbTransfersTrackingPayments");
        smbTransfersTrackingPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersTrackingPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersTrackingPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersTrackingPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersTrackingPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersTrackingPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersTrackingPayments = smbTransfersTrackingPaymentsBuilder.build();

        // Tracking view on the smb segment, with paths identical to
        // smbPaymentsPendingApprovalPayments above and smbPaymentsPaymentsByFilter below.
        LocalizedMessage.MessageBuilder smbPaymentsTrackingPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getSmbPaymentsTrackingPayments");
        smbPaymentsTrackingPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsTrackingPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsTrackingPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsTrackingPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsTrackingPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsTrackingPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsTrackingPayments = smbPaymentsTrackingPaymentsBuilder.build();

        // Tracking view on smbEmployee. With this block the tracking trio is complete and mirrors
        // the pending trio line for line, apart from the keys.
        LocalizedMessage.MessageBuilder smbEmployeesTrackingPaymentsBuilder = new LocalizedMessage.MessageBuilder("/getSmbEmployeesTrackingPayments");
        smbEmployeesTrackingPaymentsBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesTrackingPaymentsBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesTrackingPaymentsBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesTrackingPaymentsBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesTrackingPaymentsBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesTrackingPaymentsBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesTrackingPayments = smbEmployeesTrackingPaymentsBuilder.build();

        // By-filter view on smbTransfer; this is the third key sharing that path, after the
        // pending and tracking transfer keys.
        LocalizedMessage.MessageBuilder smbTransfersPaymentsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getSmbTransfersPaymentsByFilter");
        smbTransfersPaymentsByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersPaymentsByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersPaymentsByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersPaymentsByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersPaymentsByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersPaymentsByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smbTransfer/getListView");
        smbTransfersPaymentsByFilter = smbTransfersPaymentsByFilterBuilder.build();

        // By-filter view on the smb segment, completing the three keys that map to
        // listView/smb/getListView.
        LocalizedMessage.MessageBuilder smbPaymentsPaymentsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getSmbPaymentsPaymentsByFilter");
        smbPaymentsPaymentsByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPaymentsByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPaymentsByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPaymentsByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPaymentsByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPaymentsByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smb/getListView");
        smbPaymentsPaymentsByFilter = smbPaymentsPaymentsByFilterBuilder.build();

        // Last block: by-filter view on smbEmployee, the third key for that path.
        LocalizedMessage.MessageBuilder smbEmployeesPaymentsByFilterBuilder = new LocalizedMessage.MessageBuilder("/getSmbEmployeesPaymentsByFilter");
        smbEmployeesPaymentsByFilterBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPaymentsByFilterBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPaymentsByFilterBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPaymentsByFilterBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPaymentsByFilterBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        smbEmployeesPaymentsByFilterBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/banking-services/api/payment/listView/smbEmployee/getListView");
        // Final assignment of the static block. Once it returns, all 21 fields are set and class
        // initialization completes. The JVM's class-initialization rules make the values written
        // here visible to every thread that uses the class afterwards.
        smbEmployeesPaymentsByFilter = smbEmployeesPaymentsByFilterBuilder.build();
    }
}
