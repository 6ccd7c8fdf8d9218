/*
 * Builds a fixed table from endpoint keys to canned Response objects and serves it through the
 * ResponseFactory interface. The constructor fills one HashMap with every pairing before the
 * object is handed out, so create and listMessages only read from it. create looks up a single key
 * and returns whatever was stored for it, and listMessages copies the key set so callers can see
 * which endpoints have a mock reply. Each entry picks XML or JSON on its own, and a few entries
 * attach a 400 status so that callers receive an error reply instead of a success.
 */
package com.dorvibex.netcash.mock2;

import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.endpoints.ApiRoutes;
import com.dorvibex.netcash.endpoints.CashEndpoints;
import com.dorvibex.netcash.endpoints.DashboardApiPaths;
import com.dorvibex.netcash.endpoints.MessageEndpoints;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.endpoints.ProxyEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;

import app.i18n.model.LocalizedMessage;
import app.net.response2.Response;
import app.net.response2.ResponseFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps each endpoint to the mock response file served for it.
 */
public class MockResponseRegistry2 implements ResponseFactory {

    /**
     * Keyed by LocalizedMessage, so lookups rely on that type's equals and hashCode. Two constants
     * that compare equal share one slot, and whichever put runs later in the constructor decides
     * the file served. The field is final and only the constructor writes to it in the code shown,
     * so its contents are settled once construction ends.
     */
    private final HashMap<LocalizedMessage, Response> responseFiles = new HashMap<>();

    /**
     * Marked for injection so a dependency injection container can build the registry with no
     * arguments. All the work happens here, so an injected instance already holds every mapping
     * before the first create call.
     */
    @Inject
    public MockResponseRegistry2() {
        // The login and password entries here go through Response.xml, while most later groups use
        // Response.json. The format is therefore chosen per endpoint rather than once for the
        // whole registry.
        responseFiles.put(ServiceEndpoints.loginSlod,
                Response.xml("Login_MFA.xml"));
        // The outage key is tied to OutageError.json, so with this registry in place an outage
        // check is answered with the error file rather than an empty or normal reply.
        responseFiles.put(ServiceEndpoints.outageInfoData,
                Response.json("OutageError.json"));
        responseFiles.put(ServiceEndpoints.loginChangeSpecialWord,
                Response.xml("LoginChangePasswordOK.xml"));
        responseFiles.put(ServiceEndpoints.loginConsultativeSession,
                Response.xml("CommonResponse_OK.xml"));
        responseFiles.put(ServiceEndpoints.closeSession,
                Response.json("CloseSession.json"));
        responseFiles.put(ServiceEndpoints.publicVersionConfiguration,
                Response.json("GetVersion.json"));
        responseFiles.put(ServiceEndpoints.publicConfiguration,
                Response.json("VersionConfiguration_EN.json"));
        responseFiles.put(ServiceEndpoints.privateConfiguration,
                Response.json("RetrieveUserProfile.json"));
        // privateConfiguration and privateConfigurationModified are separate keys, so the original
        // and modified user profiles sit side by side. The caller selects one by the key it
        // passes, because no state in the map switches between them.
        responseFiles.put(ServiceEndpoints.privateConfigurationModified,
                Response.json("RetrieveUserProfileModified.json"));
        responseFiles.put(ServiceEndpoints.walkthrough,
                Response.json("StaticWalkthrough_EN.json"));
        // This entry and the two after it reuse CommonResponse_OK.xml, the same generic success
        // file given to loginConsultativeSession. Each of these MFA steps therefore returns an
        // identical body.
        responseFiles.put(ServiceEndpoints.mfaRequestOperation,
                Response.xml("CommonResponse_OK.xml"));
        responseFiles.put(ServiceEndpoints.mfaOtpValidation,
                Response.xml("CommonResponse_OK.xml"));
        responseFiles.put(ServiceEndpoints.mfaValidateHwswToken,
                Response.xml("CommonResponse_OK.xml"));
        responseFiles.put(ServiceEndpoints.forgotInitChangeSpecialWord,
                Response.xml("InitChangePassword.xml"));
        responseFiles.put(ServiceEndpoints.forgotValidateUser,
                Response.xml("ValidateUserChangePassword.xml"));
        // This key was already put above. HashMap.put replaces the earlier value, so if the two
        // files ever differ, this later line decides what mfaRequestOperation serves, and the map
        // still holds one entry for it.
        responseFiles.put(ServiceEndpoints.mfaRequestOperation,
                Response.xml("CommonResponse_OK.xml"));
        responseFiles.put(ServiceEndpoints.forgotValidateCredentials,
                Response.xml("ValidateCredentialsChangePassword.xml"));
        responseFiles.put(ServiceEndpoints.forgotRequestSms,
                Response.xml("RequestSMSChangePassword.xml"));
        responseFiles.put(ServiceEndpoints.forgotValidateSms,
                Response.xml("ValidateSMSChangePassword.xml"));
        responseFiles.put(ServiceEndpoints.forgotChangeSpecialWord,
                Response.xml("DoChangePassword.xml"));

        // ADMINISTRATION
        // user service
        responseFiles.put(UserServiceEndpoints.retrieveUsersList,
                Response.json("RetrieveUsersList.json"));
        responseFiles.put(UserServiceEndpoints.retrievePendingOperation,
                Response.json("RetrievePendingValidationOpDetail.json"));
        responseFiles.put(UserServiceEndpoints.retrieveServices,
                Response.json("RetrievePendingServices.json"));
        responseFiles.put(UserServiceEndpoints.retrieveServiceDetail,
                Response.json("RetrieveServiceDetail.json"));
        responseFiles.put(UserServiceEndpoints.blockUser,
                Response.json("BlockUser.json"));
        responseFiles.put(UserServiceEndpoints.unblockUser,
                Response.json("UnblockUser.json"));
        responseFiles.put(UserServiceEndpoints.removeUser,
                Response.json("RemoveUser.json"));
        responseFiles.put(UserServiceEndpoints.administrationChangeUserSpecialWord,
                Response.json("AdministrationChangeUserPassword_OK.json"));
        responseFiles.put(UserServiceEndpoints.requestOtpUserAdmin,
                Response.json("RequestOTP_UserAdmin.json"));
        responseFiles.put(UserServiceEndpoints.lockUserDevice,
                Response.json("LockUserDevice.json"));
        responseFiles.put(UserServiceEndpoints.unlockUserDevice,
                Response.json("UnlockUserDevice.json"));
        responseFiles.put(UserServiceEndpoints.validatePendingOp,
                Response.json("ValidatePendingOperation.json"));
        responseFiles.put(UserServiceEndpoints.rejectPendingOp,
                Response.json("RejectPendingOperation.json"));
        responseFiles.put(UserServiceEndpoints.obtainUserData,
                Response.json("UserData_OK.json"));

        // message service
        responseFiles.put(MessageEndpoints.sentMessages,
                Response.json("RetrieveMessages.json"));
        responseFiles.put(MessageEndpoints.messageThread,
                Response.json("RetrieveMessagesThread.json"));
        // This message entry is keyed by a ServiceEndpoints constant, not a MessageEndpoints one.
        // The section headings are only comments and play no part in lookup, which uses the key
        // object alone.
        responseFiles.put(ServiceEndpoints.messageDestination,
                Response.json("RetrieveMessageDestinations.json"));
        responseFiles.put(MessageEndpoints.deleteMessage,
                Response.json("RemoveMessages.json"));
        responseFiles.put(MessageEndpoints.markMessage,
                Response.json("ChangeStateMessages.json"));
        responseFiles.put(MessageEndpoints.sendMessage,
                Response.json("SendMessages.json"));
        responseFiles.put(MessageEndpoints.unreadMessages,
                Response.json("UnreadMessages.json"));

        // CONSULTATIVE SESSION
        responseFiles.put(UserServiceEndpoints.retrieveUserDevices,
                Response.json("UserListDevices.json"));
        // Both device-list keys point at UserListDevices.json, so asking for only the visible
        // active devices returns the same body as the full device list.
        responseFiles.put(UserServiceEndpoints.retrieveVisibleActiveDevices,
                Response.json("UserListDevices.json"));
        responseFiles.put(ServiceEndpoints.registerDevices,
                Response.xml("RegisterDevice_OK.xml"));
        responseFiles.put(ServiceEndpoints.checkDevices,
                Response.xml("GetCSDevices_OK.xml"));
        responseFiles.put(ServiceEndpoints.unregisterDevices,
                Response.xml("CancelDevice_OK.xml"));
        responseFiles.put(ServiceEndpoints.changeDeviceAlias,
                Response.xml("ChangeDeviceAlias_OK.xml"));
        responseFiles.put(ServiceEndpoints.reactivateConsultativeSession,
                Response.xml("ReactivateDevice_OK.xml"));
        responseFiles.put(ServiceEndpoints.validateCsSpecialWord,
                Response.xml("ValidatePassword_MFA.xml"));
        responseFiles.put(ServiceEndpoints.settingsChangeSpecialWord,
                Response.json("settings_change_password_ok.json"));

        // ACCOUNTS
        responseFiles.put(ApiRoutes.cookiesRoute,
                Response.json("GetBTCookies.html"));
        responseFiles.put(ApiRoutes.shibbolethRoute,
                Response.json("Shibboleth.json"));
        responseFiles.put(ApiRoutes.loginUserRoute,
                Response.json("BTLoginUser.json"));
        responseFiles.put(ApiRoutes.allAccountsRoute,
                Response.json("AllAccounts.json"));
        responseFiles.put(ApiRoutes.depositAccountsRoute,
                Response.json("DepositAccounts.json"));
        responseFiles.put(ApiRoutes.loanAccountDetailRoute,
                Response.json("LoanAccountSummary.json"));
        responseFiles.put(ApiRoutes.loanAccountTransactionsRoute,
                Response.json("LoanAccountTransactions.json"));
        responseFiles.put(ApiRoutes.filterLoanAccountTransactionsRoute,
                Response.json("LoanAccountSummary.json"));
        responseFiles.put(ApiRoutes.depositTransactionsRoute,
                Response.json("DepositTransactions.json"));
        // The filtered deposit transactions key serves the same DepositTransactions.json as the
        // unfiltered one. Because create ignores the body, filter criteria sent with the request
        // cannot narrow the result.
        responseFiles.put(ApiRoutes.filterDepositTransactionsRoute,
                Response.json("DepositTransactions.json"));
        responseFiles.put(ApiRoutes.subAccountsRoute,
                Response.json("LoanSubAccount.json"));
        responseFiles.put(ApiRoutes.balancesRoute,
                Response.json("GetTotalBalance.json"));
        responseFiles.put(ApiRoutes.renameRoute,
                Response.json("RenameAccount.json"));
        // These three image routes share AccountTransactionImage.json, so check, deposit slip and
        // paid-check images all come back as the same document.
        responseFiles.put(ApiRoutes.checkImageRoute1,
                Response.json("AccountTransactionImage.json"));
        responseFiles.put(ApiRoutes.depositSlipImageRoute,
                Response.json("AccountTransactionImage.json"));
        responseFiles.put(ApiRoutes.checkPaidImageRoute,
                Response.json("AccountTransactionImage.json"));
        responseFiles.put(ApiRoutes.positivePayAccountsRoute,
                Response.json("PositivePayAccounts.json"));
        responseFiles.put(ApiRoutes.arpAccountsRoute,
                Response.json("ArpAccounts.json"));


        // CASH
        responseFiles.put(CashEndpoints.cashActivity,
                Response.json("getCashActivities.json"));
        responseFiles.put(CashEndpoints.cashFlow,
                Response.json("getCashFlow.json"));
        responseFiles.put(CashEndpoints.consolidatedCash,
                Response.json("getConsolidated.json"));

        // MOVE MONEY
        responseFiles.put(ApiEndpoints.transferDebitAccounts,
                Response.json("TransferGetDebitAccounts.json"));
        responseFiles.put(ApiEndpoints.transferCreditAccounts,
                Response.json("TransferGetCreditAccounts.json"));
        responseFiles.put(ApiEndpoints.loanDrawFromAccounts,
                Response.json("LoanDrawGetFromAccounts.json"));
        responseFiles.put(ApiEndpoints.loanDrawToAccounts,
                Response.json("LoanDrawGetToAccounts.json"));
        responseFiles.put(ApiEndpoints.loanPaymentDebitAccounts,
                Response.json("LoanPaymentGetDebitAccounts.json"));
        responseFiles.put(ApiEndpoints.loanPaymentCreditAccounts,
                Response.json("LoanPaymentGetCreditAccounts.json"));
        responseFiles.put(ApiEndpoints.loanPaymentAmountTypes,
                Response.json("LoanPaymentAmountTypes.json"));
        // Each create or add call in this group, from transferAdd through createAchPayment (six
        // entries), gets WarningCutoff.json with 400 passed as the status instead of a success
        // file. With this registry in place, submitting a transfer, loan draw, loan payment,
        // domestic or international wire, or ACH payment follows the caller's error path.
        responseFiles.put(ApiEndpoints.transferAdd,
               Response.jsonWithStatus("WarningCutoff.json", 400));
        responseFiles.put(ApiEndpoints.createLoanDraw,
               Response.jsonWithStatus("WarningCutoff.json", 400));
        responseFiles.put(ApiEndpoints.createLoanPayment,
                Response.jsonWithStatus("WarningCutoff.json", 400));
        responseFiles.put(ApiEndpoints.createDomesticWire,
                Response.jsonWithStatus("WarningCutoff.json", 400));
        responseFiles.put(ApiEndpoints.createInternationalWire,
                Response.jsonWithStatus("WarningCutoff.json", 400));
        responseFiles.put(ApiEndpoints.createAchPayment,
                Response.jsonWithStatus("WarningCutoff.json", 400));
        responseFiles.put(ApiEndpoints.datesForPayments,
                Response.json("DatesForPayments.json"));
        responseFiles.put(ApiEndpoints.getBeneficiariesModelInfo,
                Response.json("AchBeneficiariesModelInfo.json"));
        responseFiles.put(ApiEndpoints.saveBeneficiariesData,
                Response.json("SaveAchBeneficiariesData.json"));
        responseFiles.put(ApiEndpoints.payeeNames,
                Response.json("PayeeNames.json"));
        responseFiles.put(ApiEndpoints.smbFromAccountsWire,
                Response.json("SmbFromAccountsWire.json"));
        responseFiles.put(ApiEndpoints.smbFromAccountsWireSecondary,
                Response.json("SmbFromAccountsAch.json"));
        responseFiles.put(ApiEndpoints.originatorNames,
                Response.json("OriginatorNames.json"));
        responseFiles.put(ApiEndpoints.resetChildrenCorporateVendor,
                Response.json("ResetChildren.json"));

        // TEMPLATES
        responseFiles.put(TemplateEndpoints.templateList,
                Response.json("TransferTemplateList.json"));
        responseFiles.put(TemplateEndpoints.templateLoanList,
                Response.json("LoanTemplateList.json"));
        responseFiles.put(TemplateEndpoints.templateWireList,
                Response.json("WireTemplateList.json"));


        // ACH
        responseFiles.put(TemplateEndpoints.templateAchList,
                Response.json("AchTemplateList.json"));
        responseFiles.put(TemplateEndpoints.templateTransferDetail,
                Response.json("TransferTemplateDetail.json"));
        responseFiles.put(TemplateEndpoints.templateLoanDrawDetail,
                Response.json("LoanDrawTemplateDetail.json"));
        responseFiles.put(TemplateEndpoints.templateLoanPaymentDetail,
                Response.json("LoanPaymentTemplateDetail.json"));
        responseFiles.put(TemplateEndpoints.templateDomesticWireDetail,
                Response.json("DomesticWireTemplateDetail.json"));
        responseFiles.put(TemplateEndpoints.templateInternationalWireDetail,
                Response.json("InternationalWireTemplateDetail.json"));
        responseFiles.put(TemplateEndpoints.templateAchDetail,
                Response.json("AchTemplateDetail.json"));
        responseFiles.put(TemplateEndpoints.templateAchBeneficiaries,
                Response.json("AchTemplateBeneficiaries.json"));
        responseFiles.put(TemplateEndpoints.destinationCurrencies,
                Response.json("DestinationCurrencies.json"));
        responseFiles.put(TemplateEndpoints.exchangeRate,
                Response.json("IndicativeRate.json"));
        responseFiles.put(TemplateEndpoints.templateAchBeneficiaryLookup,
                Response.json("SmbBeneficiaries.json"));


        // APPROVE AND TRACKING

        responseFiles.put(PaymentEndpoints.pendingApprovalPayments,
                Response.json("RetrievePendingApprovalPayments.json"));
        responseFiles.put(PaymentEndpoints.trackingPayments,
                Response.json("RetrieveTrackingPayments.json"));
        responseFiles.put(PaymentEndpoints.paymentsByFilter,
                Response.json("RetrievePaymentsByFilter.json"));

        // APPROVAL

        responseFiles.put(PaymentEndpoints.approvePaymentsDryRun,  // dryrun
                Response.json("ApprovePayments_DryRunOnly.json"));
        // The approval flow is split over three keys (dry run, second request and third request),
        // each with its own file. The map keeps no call count, so a multi-step exchange reaches a
        // different reply only when each step sends a different key.
        responseFiles.put(PaymentEndpoints.approvePaymentSecondRequest,
                Response.json("ApprovePayments_2_200OK.json"));
        responseFiles.put(PaymentEndpoints.approvePaymentThirdRequest,
                Response.json("ApprovePayments_3.json"));
        responseFiles.put(PaymentEndpoints.customContent,
                Response.json("GetCustomComponent.json"));
        responseFiles.put(ProxyEndpoints.signDevicesMetadata,
                Response.json("GetSignDevicesMetadata.json"));

        // UNAPPROVE
        responseFiles.put(PaymentEndpoints.rejectPendingPayment,
                Response.jsonWithStatus("WarningCutoff.json", 400 ));
        // Like rejectPendingPayment just above, deleting a pending payment gets the same 400
        // cutoff warning as the create calls. Unapproving, registered next, returns
        // RejectPayments.json through plain Response.json with no status passed.
        responseFiles.put(PaymentEndpoints.deletePendingPayment,
                Response.jsonWithStatus("WarningCutoff.json", 400 ));
        responseFiles.put(PaymentEndpoints.unapprovePendingPayment,
                Response.json("RejectPayments.json" ));

        // PASSTHROUGH
        responseFiles.put(TemplateEndpoints.passthroughFileDetail,
                Response.json("GetPassthroughFileDetail.json"));
        responseFiles.put(TemplateEndpoints.passthroughDeliverySets,
                Response.json("GetPassthroughDeliverySets.json"));

        // SMB transfers

        responseFiles.put(PaymentEndpoints.smbTransferPendingApprovalPayments,
                Response.json("RetrieveSmbTransfersPendingApprovalPayments.json"));
        responseFiles.put(PaymentEndpoints.smbTransfersTrackingPayments,
                Response.json("RetrieveSmbTransfersTrackingPayments.json"));
        responseFiles.put(PaymentEndpoints.smbTransfersPaymentsByFilter,
                Response.json("RetrieveSmbTransfersPaymentsByFilter.json"));


        //Payments
        responseFiles.put(PaymentEndpoints.smbPaymentsPendingApprovalPayments,
                Response.json("RetrieveSmbPaymentsPendingApprovalPayments.json"));
        responseFiles.put(PaymentEndpoints.smbPaymentsTrackingPayments,
                Response.json("RetrieveSmbPaymentsTrackingPayments.json"));
        responseFiles.put(PaymentEndpoints.smbPaymentsPaymentsByFilter,
                Response.json("RetrieveSmbPaymentsByFilter.json"));


        //Employees payments
        responseFiles.put(PaymentEndpoints.smbEmployeesPendingApprovalPayments,
                Response.json("RetrieveSmbEmployeesPendingApprovalPayments.json"));
        responseFiles.put(PaymentEndpoints.smbEmployeesTrackingPayments,
                Response.json("RetrieveSmbEmployeesTrackingPayments.json"));
        responseFiles.put(PaymentEndpoints.smbEmployeesPaymentsByFilter,
                Response.json("RetrieveSmbEmployeesPaymentsByFilter.json"));

        //Stop payment
        responseFiles.put(ApiEndpoints.getStopPaymentList,
                Response.json("StopPaymentList.json"));
        responseFiles.put(ApiEndpoints.getPlaceStopAccounts,
                Response.json("PlaceStopAccounts.json"));
        // The stop payment group reuses the approval files under ApiEndpoints keys.
        // approvePaymentsDryRunOnly serves the same ApprovePayments_DryRunOnly.json as
        // PaymentEndpoints.approvePaymentsDryRun, and the next line serves ApprovePayments_3.json
        // again, so both key sets reach identical bodies.
        responseFiles.put(ApiEndpoints.approvePaymentsDryRunOnly,
                Response.json("ApprovePayments_DryRunOnly.json"));
        responseFiles.put(ApiEndpoints.approvePaymentThirdRequest,
                Response.json("ApprovePayments_3.json"));
        responseFiles.put(ApiEndpoints.deleteStopPayment,
                Response.json("DeleteStopPayment.json"));
        responseFiles.put(ApiEndpoints.createStopPayment,
                Response.json("CreateStopPayment.json"));


        //CHECK INQUIRY
        responseFiles.put(ApiEndpoints.getCheckInquiryAccounts,
                Response.json("CheckInquiryAccounts.json"));
        responseFiles.put(ApiEndpoints.getCheckInquiryList,
                Response.json("CheckInquiryList.json"));
        responseFiles.put(ApiEndpoints.getCheckInquiryDetail,
                Response.json("CheckInquiryDetail.json"));
        responseFiles.put(ApiEndpoints.getCheckInquiryImage,
                Response.json("CheckInquiryImage.json"));
        responseFiles.put(ApiEndpoints.getStopPaymentReasons,
                Response.json("StopPaymentsReasons.json"));
        responseFiles.put(ApiEndpoints.requestPhotocopy,
                Response.json("CheckInquiryRequestPhotocopy.json"));
        responseFiles.put(ApiEndpoints.cancelStopPayment,
                Response.json("CancelStopPayment.json"));

        //Dashboard
        responseFiles.put(DashboardApiPaths.alertsUrl,
                Response.json("Alerts.json"));
        responseFiles.put(DashboardApiPaths.alertDetailUrl,
                Response.json("AlertDetail.json"));
        responseFiles.put(DashboardApiPaths.unreadAlertsUrl,
                Response.json("UnreadAlerts.json"));
        responseFiles.put(DashboardApiPaths.unreadCountUrl,
                Response.json("NumberUnreadAlerts.json"));
        // The delete and mark-read or mark-unread keys return fixed files, and no entry is updated
        // after construction. Acting on an alert therefore does not change what alertsUrl,
        // unreadAlertsUrl or unreadCountUrl return afterwards.
        responseFiles.put(DashboardApiPaths.deleteAlertsUrl,
                Response.json("DeleteAlerts.json"));
        responseFiles.put(DashboardApiPaths.markAlertsReadUrl,
                Response.json("MarkAsReadAlerts.json"));
        responseFiles.put(DashboardApiPaths.markAlertsUnreadUrl,
                Response.json("MarkAsUnreadAlerts.json"));

        //Lockbox
        responseFiles.put(ReportEndpoints.lockboxDates,
                Response.json("LockboxDates.json"));
        responseFiles.put(ReportEndpoints.lockboxTransactionTypes,
                Response.json("LockboxTransactionTypes.json"));
        responseFiles.put(ReportEndpoints.lockboxTypes,
                Response.json("LockboxTypes.json"));
        responseFiles.put(ReportEndpoints.lockboxes,
                Response.json("LockboxSearch.json"));


        //check transactions
        responseFiles.put(ReportEndpoints.checkTransactions,
                Response.json("LockboxTransactionDetail.json"));
        // Check, credit card and document-only transactions all map to
        // LockboxTransactionDetail.json. The transaction kind chosen by the key does not change
        // the body returned.
        responseFiles.put(ReportEndpoints.creditCardTransactions,
                Response.json("LockboxTransactionDetail.json"));
        responseFiles.put(ReportEndpoints.docOnlyTransactions,
                Response.json("LockboxTransactionDetail.json"));
        responseFiles.put(ReportEndpoints.lockboxImage,
                Response.json("LockboxImage.json"));


        //ARP

        responseFiles.put(ReportEndpoints.arpTypes,
                Response.json("ArpTypes.json"));
        responseFiles.put(ReportEndpoints.arpReportsByFilter,
                Response.json("ArpReportsByFilter.json"));
        responseFiles.put(ReportEndpoints.arpReportImage,
                Response.json("ArpReportImage.json"));

        // E-STATEMENTS
        responseFiles.put(ReportEndpoints.estatementTypes,
                Response.json("EstatementsTypes.json"));
        responseFiles.put(ReportEndpoints.estatementDates,
                Response.json("EstatementsDates.json"));
        responseFiles.put(ReportEndpoints.estatementsByFilter,
                Response.json("EstatementsByFilter.json"));
        responseFiles.put(ReportEndpoints.estatementImage,
                Response.json("EstatementsImage.json"));

        //LEGACY

        responseFiles.put(ReportEndpoints.legacyTypes,
                Response.json("LegacyTypes.json"));
        responseFiles.put(ReportEndpoints.legaciesByFilter,
                Response.json("LegaciesByFilter.json"));
        // The legacy image endpoint has its own key, so the filter file registered above is kept.
        responseFiles.put(ReportEndpoints.legacyImage,
                Response.json("LegaciesImage.json"));


        // positivePay
        responseFiles.put(ReportEndpoints.positivePay,
                Response.json("GetPositivePay.json"));
        // History uses the same GetPositivePay.json as the current positive pay list, so both
        // calls return identical data.
        responseFiles.put(ReportEndpoints.positivePayHistory,
                Response.json("GetPositivePay.json"));
        responseFiles.put(ReportEndpoints.positivePayCheck,
                Response.json("PositivePayCheck.json"));
        responseFiles.put(ReportEndpoints.positivePayReturnReasons,
                Response.json("PositivePayReturnReasons.json"));
        responseFiles.put(ReportEndpoints.createIssue,
                Response.json("CreateIssue.json"));
        responseFiles.put(ReportEndpoints.createVoidedIssue,
                Response.json("CreateVoidedIssue.json"));
        responseFiles.put(ReportEndpoints.positivePayApproval,
                Response.json("PositivePayApproval.json"));



    }

    // The request body is ignored; the response depends only on the endpoint.
    @Override
    public Response create(LocalizedMessage key, String body) {
        // HashMap.get returns null for a key that was never put, so an endpoint without a line in
        // the constructor yields a null Response, which is passed straight back to the caller. For
        // transferAdd, for example, the stored Response built from WarningCutoff.json and 400 is
        // returned as it is, and it is the same object on every call.
        return  responseFiles.get(key);
    }

    /**
     * Reports which endpoints have a canned reply. The list holds one entry per distinct key, so a
     * key put twice in the constructor appears only once.
     */
    @Override
    public List<LocalizedMessage> listMessages() {
      // The ArrayList is a fresh copy of the key set, so changing the returned list does not alter
      // the map. Its order follows HashMap iteration and is not guaranteed to match the order of
      // the puts above.
      return   new ArrayList<>(responseFiles.keySet());
    }
}
