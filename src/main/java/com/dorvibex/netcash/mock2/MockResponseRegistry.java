/*
 * Builds a fixed table from endpoint keys to canned XML or JSON fixtures, and serves it through
 * the ResponseFactory interface. The constructor is the only code that writes the table. Each of
 * its puts pairs a key constant from one of the endpoint classes with a Response built by
 * Response.xml or Response.json from a fixture file name. create then looks a key up in that map,
 * and listMessages hands out a copy of the registered keys. Both read state that the constructor
 * fills, and a key that was never registered comes back from create as null.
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

import app.net.response2.Response;
import app.net.response2.ResponseFactory;
import app.i18n.model.LocalizedMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps each {@link LocalizedMessage} endpoint key to the mock {@link Response}
 * fixture (XML or JSON file) served for it.
 */
public class MockResponseRegistry implements ResponseFactory {

  /**
   * Lookups use the equals and hashCode of LocalizedMessage, so two key constants that compare
   * equal share one slot, and the later put wins. The map is written only in the constructor;
   * create and listMessages only read it.
   */
  private final HashMap<LocalizedMessage, Response> responses = new HashMap<>();

  @Inject
  public MockResponseRegistry() {
    // --- Login / session ---
    responses.put(ServiceEndpoints.loginSlod, Response.xml("Login_MFA.xml"));
    // Each line chooses Response.xml or Response.json apart from its file name. Switching a
    // fixture's format therefore means changing both the factory call and the name passed to it.
    responses.put(ServiceEndpoints.outageInfoData, Response.json("OutageError.json"));
    responses.put(ServiceEndpoints.loginChangeSpecialWord, Response.xml("LoginChangePasswordOK.xml"));
    // CommonResponse_OK.xml is shared by this key and by the MFA keys below. Editing that one file
    // changes the reply for all of them.
    responses.put(ServiceEndpoints.loginConsultativeSession, Response.xml("CommonResponse_OK.xml"));
    responses.put(ServiceEndpoints.closeSession, Response.json("CloseSession.json"));
    responses.put(ServiceEndpoints.publicVersionConfiguration, Response.json("GetVersion.json"));
    responses.put(ServiceEndpoints.publicConfiguration, Response.json("VersionConfiguration_EN.json"));
    // privateConfiguration and privateConfigurationModified are separate keys with separate
    // fixtures. A caller gets the modified profile only by asking with the second key.
    responses.put(ServiceEndpoints.privateConfiguration, Response.json("RetrieveUserProfile.json"));
    responses.put(ServiceEndpoints.privateConfigurationModified, Response.json("RetrieveUserProfileModified.json"));
    responses.put(ServiceEndpoints.walkthrough, Response.json("StaticWalkthrough_EN.json"));

    // --- MFA services ---
    responses.put(ServiceEndpoints.mfaRequestOperation, Response.xml("CommonResponse_OK.xml"));
    // The MFA keys map to the same file as mfaRequestOperation. They stay distinct entries only if
    // the constants are not equal to one another.
    responses.put(ServiceEndpoints.mfaOtpValidation, Response.xml("CommonResponse_OK.xml"));
    responses.put(ServiceEndpoints.mfaValidateHwswToken, Response.xml("CommonResponse_OK.xml"));

    // --- Forgot password flows (service XML) ---
    responses.put(ServiceEndpoints.forgotInitChangeSpecialWord, Response.xml("InitChangePassword.xml"));
    responses.put(ServiceEndpoints.forgotValidateUser, Response.xml("ValidateUserChangePassword.xml"));
    // mfaRequestOperation was already put under MFA services. HashMap.put replaces the earlier
    // value, and both lines name CommonResponse_OK.xml, so the entry still yields that fixture. If
    // only one of the two lines is edited, this later line decides what create returns.
    responses.put(ServiceEndpoints.mfaRequestOperation, Response.xml("CommonResponse_OK.xml"));
    responses.put(ServiceEndpoints.forgotValidateCredentials, Response.xml("ValidateCredentialsChangePassword.xml"));
    responses.put(ServiceEndpoints.forgotRequestSms, Response.xml("RequestSMSChangePassword.xml"));
    responses.put(ServiceEndpoints.forgotValidateSms, Response.xml("ValidateSMSChangePassword.xml"));
    // The forgot-password steps each map to their own XML fixture. A flow that walks init,
    // validate, SMS and change gets a step-specific reply from each distinct key.
    responses.put(ServiceEndpoints.forgotChangeSpecialWord, Response.xml("DoChangePassword.xml"));

    // --- User management (service JSON) ---
    responses.put(UserServiceEndpoints.retrieveUsersList, Response.json("RetrieveUsersList.json"));
    // The user-management keys all come from UserServiceEndpoints and all use JSON fixtures.
    responses.put(UserServiceEndpoints.retrievePendingOperation, Response.json("RetrievePendingValidationOpDetail.json"));
    responses.put(UserServiceEndpoints.retrieveServices, Response.json("RetrievePendingServices.json"));
    responses.put(UserServiceEndpoints.retrieveServiceDetail, Response.json("RetrieveServiceDetail.json"));
    responses.put(UserServiceEndpoints.blockUser, Response.json("BlockUser.json"));
    responses.put(UserServiceEndpoints.unblockUser, Response.json("UnblockUser.json"));
    responses.put(UserServiceEndpoints.removeUser, Response.json("RemoveUser.json"));
    responses.put(UserServiceEndpoints.administrationChangeUserSpecialWord, Response.json("AdministrationChangeUserPassword_OK.json"));
    responses.put(UserServiceEndpoints.requestOtpUserAdmin, Response.json("RequestOTP_UserAdmin.json"));
    responses.put(UserServiceEndpoints.lockUserDevice, Response.json("LockUserDevice.json"));
    responses.put(UserServiceEndpoints.unlockUserDevice, Response.json("UnlockUserDevice.json"));
    responses.put(UserServiceEndpoints.validatePendingOp, Response.json("ValidatePendingOperation.json"));
    responses.put(UserServiceEndpoints.rejectPendingOp, Response.json("RejectPendingOperation.json"));
    responses.put(UserServiceEndpoints.obtainUserData, Response.json("UserData_OK.json"));

    // --- Messages (service JSON) ---
    responses.put(MessageEndpoints.sentMessages, Response.json("RetrieveMessages.json"));
    responses.put(MessageEndpoints.messageThread, Response.json("RetrieveMessagesThread.json"));
    // This message key comes from ServiceEndpoints while its neighbours come from
    // MessageEndpoints. Only the key object matters for lookup, not the class that holds it.
    responses.put(ServiceEndpoints.messageDestination, Response.json("RetrieveMessageDestinations.json"));
    responses.put(MessageEndpoints.deleteMessage, Response.json("RemoveMessages.json"));
    responses.put(MessageEndpoints.markMessage, Response.json("ChangeStateMessages.json"));
    responses.put(MessageEndpoints.sendMessage, Response.json("SendMessages.json"));
    responses.put(MessageEndpoints.unreadMessages, Response.json("UnreadMessages.json"));

    // --- Devices (service XML/JSON) ---
    responses.put(UserServiceEndpoints.retrieveUserDevices, Response.json("UserListDevices.json"));
    // Both device-list keys name UserListDevices.json, so the full list and the visible-active
    // list return the same fixture content. Editing that file affects both.
    responses.put(UserServiceEndpoints.retrieveVisibleActiveDevices, Response.json("UserListDevices.json"));
    responses.put(ServiceEndpoints.registerDevices, Response.xml("RegisterDevice_OK.xml"));
    responses.put(ServiceEndpoints.checkDevices, Response.xml("GetCSDevices_OK.xml"));
    responses.put(ServiceEndpoints.unregisterDevices, Response.xml("CancelDevice_OK.xml"));
    responses.put(ServiceEndpoints.changeDeviceAlias, Response.xml("ChangeDeviceAlias_OK.xml"));
    responses.put(ServiceEndpoints.reactivateConsultativeSession, Response.xml("ReactivateDevice_OK.xml"));
    // validateCsSpecialWord is served an XML fixture even though it sits in the device group.
    responses.put(ServiceEndpoints.validateCsSpecialWord, Response.xml("ValidatePassword_MFA.xml"));

    // --- Settings password change (service JSON) ---
    responses.put(ServiceEndpoints.settingsChangeSpecialWord, Response.json("settings_change_password_ok.json"));

    // =========================================================================
    // --- Bank API
    // --- BT cookies / Shibboleth / login
    responses.put(ApiRoutes.cookiesRoute, Response.json("GetBTCookies.html"));
    // The bank API section begins with the cookie and login routes, which come from ApiRoutes
    // rather than ServiceEndpoints, and all use the JSON factory.
    responses.put(ApiRoutes.shibbolethRoute, Response.json("Shibboleth.json"));
    responses.put(ApiRoutes.loginUserRoute, Response.json("BTLoginUser.json"));

    // --- Accounts dashboard
    responses.put(ApiRoutes.allAccountsRoute, Response.json("AllAccounts.json"));
    responses.put(ApiRoutes.depositAccountsRoute, Response.json("DepositAccounts.json"));
    // The loan detail key and the filtered loan transactions key below both name
    // LoanAccountSummary.json. The unfiltered loan transactions key names
    // LoanAccountTransactions.json instead.
    responses.put(ApiRoutes.loanAccountDetailRoute, Response.json("LoanAccountSummary.json"));
    responses.put(ApiRoutes.loanAccountTransactionsRoute, Response.json("LoanAccountTransactions.json"));
    responses.put(ApiRoutes.filterLoanAccountTransactionsRoute, Response.json("LoanAccountSummary.json"));
    responses.put(ApiRoutes.depositTransactionsRoute, Response.json("DepositTransactions.json"));
    // The filtered and unfiltered deposit transaction keys share one fixture. create receives only
    // a key and a language, so filter values can never change the mock output.
    responses.put(ApiRoutes.filterDepositTransactionsRoute, Response.json("DepositTransactions.json"));
    responses.put(ApiRoutes.subAccountsRoute, Response.json("LoanSubAccount.json"));
    responses.put(ApiRoutes.balancesRoute, Response.json("GetTotalBalance.json"));
    responses.put(ApiRoutes.renameRoute, Response.json("RenameAccount.json"));
    // Three image routes share AccountTransactionImage.json: this one, the deposit slip route and
    // the paid check route.
    responses.put(ApiRoutes.checkImageRoute1, Response.json("AccountTransactionImage.json"));
    responses.put(ApiRoutes.depositSlipImageRoute, Response.json("AccountTransactionImage.json"));
    responses.put(ApiRoutes.checkPaidImageRoute, Response.json("AccountTransactionImage.json"));
    responses.put(ApiRoutes.positivePayAccountsRoute, Response.json("PositivePayAccounts.json"));
    responses.put(ApiRoutes.arpAccountsRoute, Response.json("ArpAccounts.json"));

    // --- Cash management
    responses.put(CashEndpoints.cashActivity, Response.json("getCashActivities.json"));
    // The cash management keys come from CashEndpoints, each with its own fixture.
    responses.put(CashEndpoints.cashFlow, Response.json("getCashFlow.json"));
    responses.put(CashEndpoints.consolidatedCash, Response.json("getConsolidated.json"));

    // --- Transfers
    responses.put(ApiEndpoints.transferDebitAccounts, Response.json("TransferGetDebitAccounts.json"));
    // The debit and credit account lists for transfers are separate keys and separate fixtures.
    responses.put(ApiEndpoints.transferCreditAccounts, Response.json("TransferGetCreditAccounts.json"));

    // --- Loan draw
    responses.put(ApiEndpoints.loanDrawFromAccounts, Response.json("LoanDrawGetFromAccounts.json"));
    responses.put(ApiEndpoints.loanDrawToAccounts, Response.json("LoanDrawGetToAccounts.json"));

    // --- Loan payment
    responses.put(ApiEndpoints.loanPaymentDebitAccounts, Response.json("LoanPaymentGetDebitAccounts.json"));
    responses.put(ApiEndpoints.loanPaymentCreditAccounts, Response.json("LoanPaymentGetCreditAccounts.json"));
    // The amount-type list for loan payments is registered beside the account lists it is used
    // with.
    responses.put(ApiEndpoints.loanPaymentAmountTypes, Response.json("LoanPaymentAmountTypes.json"));

    // --- Payment creation
    responses.put(ApiEndpoints.transferAdd, Response.json("TransferAdd.json"));
    // Each payment-creation key, from transfer through international wire and ACH, maps to its own
    // Create or Add fixture.
    responses.put(ApiEndpoints.createLoanDraw, Response.json("CreateLoanDraw.json"));
    responses.put(ApiEndpoints.createLoanPayment, Response.json("CreateLoanPayment.json"));
    responses.put(ApiEndpoints.createDomesticWire, Response.json("CreateDomesticWirePayment.json"));

    responses.put(ApiEndpoints.createInternationalWire, Response.json("CreateInternationalWirePayment.json"));

    responses.put(ApiEndpoints.createAchPayment, Response.json("CreateAchPayment.json"));
    responses.put(ApiEndpoints.datesForPayments, Response.json("DatesForPayments.json"));
    responses.put(ApiEndpoints.getBeneficiariesModelInfo, Response.json("AchBeneficiariesModelInfo.json"));
    responses.put(ApiEndpoints.saveBeneficiariesData, Response.json("SaveAchBeneficiariesData.json"));
    responses.put(ApiEndpoints.payeeNames, Response.json("PayeeNames.json"));
    responses.put(ApiEndpoints.smbFromAccountsWire, Response.json("SmbFromAccountsWire.json"));
    // The secondary wire from-accounts key is served SmbFromAccountsAch.json, unlike the primary
    // key above it.
    responses.put(ApiEndpoints.smbFromAccountsWireSecondary, Response.json("SmbFromAccountsAch.json"));
    responses.put(ApiEndpoints.originatorNames, Response.json("OriginatorNames.json"));
    responses.put(ApiEndpoints.resetChildrenCorporateVendor, Response.json("ResetChildren.json"));

    // --- Templates
    responses.put(TemplateEndpoints.templateList, Response.json("TransferTemplateList.json"));
    // Each template list key maps to a list fixture for its payment type, and each detail key maps
    // to a separate detail fixture.
    responses.put(TemplateEndpoints.templateLoanList, Response.json("LoanTemplateList.json"));
    responses.put(TemplateEndpoints.templateWireList, Response.json("WireTemplateList.json"));
    responses.put(TemplateEndpoints.templateAchList, Response.json("AchTemplateList.json"));
    responses.put(TemplateEndpoints.templateTransferDetail, Response.json("TransferTemplateDetail.json"));
    responses.put(TemplateEndpoints.templateLoanDrawDetail, Response.json("LoanDrawTemplateDetail.json"));
    responses.put(TemplateEndpoints.templateLoanPaymentDetail, Response.json("LoanPaymentTemplateDetail.json"));
    responses.put(TemplateEndpoints.templateDomesticWireDetail, Response.json("DomesticWireTemplateDetail.json"));
    responses.put(TemplateEndpoints.templateInternationalWireDetail, Response.json("InternationalWireTemplateDetail.json"));
    responses.put(TemplateEndpoints.templateAchDetail, Response.json("AchTemplateDetail.json"));
    responses.put(TemplateEndpoints.templateAchBeneficiaries, Response.json("AchTemplateBeneficiaries.json"));
    responses.put(TemplateEndpoints.destinationCurrencies, Response.json("DestinationCurrencies.json"));
    // The exchangeRate key is served IndicativeRate.json.
    responses.put(TemplateEndpoints.exchangeRate, Response.json("IndicativeRate.json"));
    // The ACH beneficiary lookup key for templates is served SmbBeneficiaries.json.
    responses.put(TemplateEndpoints.templateAchBeneficiaryLookup, Response.json("SmbBeneficiaries.json"));

    // --- Payments (pay / approve / reject / unapprove / delete)
    responses.put(PaymentEndpoints.pendingApprovalPayments, Response.json("RetrievePendingApprovalPayments.json"));
    responses.put(PaymentEndpoints.trackingPayments, Response.json("RetrieveTrackingPayments.json"));
    responses.put(PaymentEndpoints.paymentsByFilter, Response.json("RetrievePaymentsByFilter.json"));
    // Approval uses three distinct keys: dry run, second request and third request. Because the
    // map is keyed by endpoint alone, each step can return its own fixture only through its own
    // key.
    responses.put(PaymentEndpoints.approvePaymentsDryRun, Response.json("ApprovePayments_DryRunOnly.json"));
    responses.put(PaymentEndpoints.approvePaymentSecondRequest, Response.json("ApprovePayments_2_200OK.json"));
    responses.put(PaymentEndpoints.approvePaymentThirdRequest, Response.json("ApprovePayments_3.json"));
    responses.put(PaymentEndpoints.customContent, Response.json("GetCustomComponent.json"));
    // A ProxyEndpoints key is registered inside the payments group. Placement here has no effect
    // on lookup.
    responses.put(ProxyEndpoints.signDevicesMetadata, Response.json("GetSignDevicesMetadata.json"));
    // Reject, delete and unapprove all name RejectPayments.json, so the three actions return
    // identical mock content.
    responses.put(PaymentEndpoints.rejectPendingPayment, Response.json("RejectPayments.json"));
    responses.put(PaymentEndpoints.deletePendingPayment, Response.json("RejectPayments.json"));
    responses.put(PaymentEndpoints.unapprovePendingPayment, Response.json("RejectPayments.json"));
    // Two TemplateEndpoints passthrough keys sit among the payment entries, each with its own
    // fixture.
    responses.put(TemplateEndpoints.passthroughFileDetail, Response.json("GetPassthroughFileDetail.json"));
    responses.put(TemplateEndpoints.passthroughDeliverySets, Response.json("GetPassthroughDeliverySets.json"));
    // The SMB transfer, payment and employee groups each register pending-approval, tracking and
    // by-filter keys, nine entries in all.
    responses.put(PaymentEndpoints.smbTransferPendingApprovalPayments, Response.json("RetrieveSmbTransfersPendingApprovalPayments.json"));
    responses.put(PaymentEndpoints.smbTransfersTrackingPayments, Response.json("RetrieveSmbTransfersTrackingPayments.json"));
    responses.put(PaymentEndpoints.smbTransfersPaymentsByFilter, Response.json("RetrieveSmbTransfersPaymentsByFilter.json"));

    // SMB payments
    responses.put(PaymentEndpoints.smbPaymentsPendingApprovalPayments, Response.json("RetrieveSmbPaymentsPendingApprovalPayments.json"));
    responses.put(PaymentEndpoints.smbPaymentsTrackingPayments, Response.json("RetrieveSmbPaymentsTrackingPayments.json"));
    responses.put(PaymentEndpoints.smbPaymentsPaymentsByFilter, Response.json("RetrieveSmbPaymentsByFilter.json"));

    // SMB employees
    responses.put(PaymentEndpoints.smbEmployeesPendingApprovalPayments, Response.json("RetrieveSmbEmployeesPendingApprovalPayments.json"));
    responses.put(PaymentEndpoints.smbEmployeesTrackingPayments, Response.json("RetrieveSmbEmployeesTrackingPayments.json"));
    responses.put(PaymentEndpoints.smbEmployeesPaymentsByFilter, Response.json("RetrieveSmbEmployeesPaymentsByFilter.json"));

    // Stop payments
    responses.put(ApiEndpoints.getStopPaymentList, Response.json("StopPaymentList.json"));
    responses.put(ApiEndpoints.getPlaceStopAccounts, Response.json("PlaceStopAccounts.json"));
    // These two ApiEndpoints keys reuse the same fixture files as the PaymentEndpoints approval
    // keys. If the constants compare equal, they collapse into one map entry. Otherwise, they are
    // separate entries that happen to name the same files.
    responses.put(ApiEndpoints.approvePaymentsDryRunOnly, Response.json("ApprovePayments_DryRunOnly.json"));
    responses.put(ApiEndpoints.approvePaymentThirdRequest, Response.json("ApprovePayments_3.json"));
    responses.put(ApiEndpoints.deleteStopPayment, Response.json("DeleteStopPayment.json"));
    // The stop-payment list, accounts, delete and create keys each have their own fixture.
    responses.put(ApiEndpoints.createStopPayment, Response.json("CreateStopPayment.json"));

    // Check inquiry
    responses.put(ApiEndpoints.getCheckInquiryAccounts, Response.json("CheckInquiryAccounts.json"));
    // The check inquiry group covers accounts, list, detail, image, stop reasons, photocopy
    // request and stop cancellation, one fixture each.
    responses.put(ApiEndpoints.getCheckInquiryList, Response.json("CheckInquiryList.json"));
    responses.put(ApiEndpoints.getCheckInquiryDetail, Response.json("CheckInquiryDetail.json"));
    responses.put(ApiEndpoints.getCheckInquiryImage, Response.json("CheckInquiryImage.json"));
    responses.put(ApiEndpoints.getStopPaymentReasons, Response.json("StopPaymentsReasons.json"));
    responses.put(ApiEndpoints.requestPhotocopy, Response.json("CheckInquiryRequestPhotocopy.json"));
    responses.put(ApiEndpoints.cancelStopPayment, Response.json("CancelStopPayment.json"));

    // Alerts (dashboard)
    responses.put(DashboardApiPaths.alertsUrl, Response.json("Alerts.json"));
    // The dashboard alert keys come from DashboardApiPaths, seven entries with a separate fixture
    // per action.
    responses.put(DashboardApiPaths.alertDetailUrl, Response.json("AlertDetail.json"));
    responses.put(DashboardApiPaths.unreadAlertsUrl, Response.json("UnreadAlerts.json"));
    responses.put(DashboardApiPaths.unreadCountUrl, Response.json("NumberUnreadAlerts.json"));
    responses.put(DashboardApiPaths.deleteAlertsUrl, Response.json("DeleteAlerts.json"));
    responses.put(DashboardApiPaths.markAlertsReadUrl, Response.json("MarkAsReadAlerts.json"));
    responses.put(DashboardApiPaths.markAlertsUnreadUrl, Response.json("MarkAsUnreadAlerts.json"));

    // =========================================================================
    // --- Core services batch: lockbox, ARP, estatement, legacy, positive pay, issue
    // =========================================================================
    // Lockbox
    responses.put(ReportEndpoints.lockboxDates, Response.json("LockboxDates.json"));
    // The lockbox keys come from ReportEndpoints, like every entry from here to the end of the
    // constructor.
    responses.put(ReportEndpoints.lockboxTransactionTypes, Response.json("LockboxTransactionTypes.json"));
    responses.put(ReportEndpoints.lockboxTypes, Response.json("LockboxTypes.json"));
    responses.put(ReportEndpoints.lockboxes, Response.json("LockboxSearch.json"));
    // The check, credit card and document-only transaction keys all name
    // LockboxTransactionDetail.json, so the three transaction kinds return the same detail
    // content.
    responses.put(ReportEndpoints.checkTransactions, Response.json("LockboxTransactionDetail.json"));
    responses.put(ReportEndpoints.creditCardTransactions, Response.json("LockboxTransactionDetail.json"));
    responses.put(ReportEndpoints.docOnlyTransactions, Response.json("LockboxTransactionDetail.json"));
    responses.put(ReportEndpoints.lockboxImage, Response.json("LockboxImage.json"));

    // ARP
    responses.put(ReportEndpoints.arpTypes, Response.json("ArpTypes.json"));
    responses.put(ReportEndpoints.arpReportsByFilter, Response.json("ArpReportsByFilter.json"));
    // The ARP group has three entries: types, filtered reports and report image.
    responses.put(ReportEndpoints.arpReportImage, Response.json("ArpReportImage.json"));

    // E-statement
    responses.put(ReportEndpoints.estatementTypes, Response.json("EstatementsTypes.json"));
    responses.put(ReportEndpoints.estatementDates, Response.json("EstatementsDates.json"));
    responses.put(ReportEndpoints.estatementsByFilter, Response.json("EstatementsByFilter.json"));
    // The e-statement group mirrors ARP with types, dates, filtered list and image fixtures.
    responses.put(ReportEndpoints.estatementImage, Response.json("EstatementsImage.json"));

    // Legacy
    responses.put(ReportEndpoints.legacyTypes, Response.json("LegacyTypes.json"));
    responses.put(ReportEndpoints.legaciesByFilter, Response.json("LegaciesByFilter.json"));
    // The legacy group has types, filtered list and image, each with its own file.
    responses.put(ReportEndpoints.legacyImage, Response.json("LegaciesImage.json"));

    // Positive pay
    responses.put(ReportEndpoints.positivePay, Response.json("GetPositivePay.json"));
    // positivePayHistory shares GetPositivePay.json with positivePay. Editing that file changes
    // both replies.
    responses.put(ReportEndpoints.positivePayHistory, Response.json("GetPositivePay.json"));
    responses.put(ReportEndpoints.positivePayApprovalHistory, Response.json("PositivePayApprovalHistory.json"));
    responses.put(ReportEndpoints.positivePayCheck, Response.json("PositivePayCheck.json"));
    responses.put(ReportEndpoints.positivePayReturnReasons, Response.json("PositivePayReturnReasons.json"));
    // The remaining positive pay keys, approval history, check, return reasons and approval, each
    // name their own fixture.
    responses.put(ReportEndpoints.positivePayApproval, Response.json("PositivePayApproval.json"));

    // Issue
    responses.put(ReportEndpoints.createIssue, Response.json("CreateIssue.json"));
    // The issue group's two create keys are the last entries registered. Nothing is added to the
    // map after the constructor ends.
    responses.put(ReportEndpoints.createVoidedIssue, Response.json("CreateVoidedIssue.json"));

  }

  /**
   * Reads the map that the constructor filled and never writes to it.
   */
  @Override
  public Response create(LocalizedMessage key, String language) {
    // HashMap.get returns the Response registered for an equal key, or null when none was
    // registered. A caller must handle null for any endpoint that lacks a put in the constructor.
    return responses.get(key);
  }

  /**
   * Reports which keys have a fixture, one element per distinct map entry.
   */
  @Override
  public List<LocalizedMessage> listMessages() {
    // Copies the key set into a new ArrayList, so changes to the returned list leave the map
    // untouched. Order follows HashMap iteration, not the order of registration. Keys put twice,
    // or constants that compare equal, appear once.
    return new ArrayList<>(responses.keySet());
  }
}
