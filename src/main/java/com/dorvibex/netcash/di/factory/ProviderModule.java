/*
 * Maps session state and injected presenters to the interface types the screens ask for. Four pick
 * methods read the current session objects (the operation state, the transaction type from
 * SessionHolder.getLoanType and the PaymentState action) and return one of the candidate
 * presenters passed in, so every candidate must already exist as an argument before the choice is
 * made. The remaining bind methods each return their argument unchanged, widened to a view or
 * presenter interface, which makes the view and its presenter the same object.
 * RouteProvidesFactory, OperateMenuViewFactory and PaymentMethodViewFactory call pickPaymentRoute,
 * bindOperateMenuView and bindPaymentMethodView, and they reject a null result.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.checkinquiry.presenter.ActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationView;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationView;
import com.dorvibex.netcash.checkinquiry.presenter.CheckDetailPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckDetailView;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFilterResultPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryDetailPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryResultsPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckPhotocopyPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenterImpl;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryView;
import com.dorvibex.netcash.checkinquiry.presenter.CheckPhotocopyView;
import com.dorvibex.netcash.checkinquiry.presenter.CheckListPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ContactDetailsPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ContactDetailsView;
import com.dorvibex.netcash.checkinquiry.presenter.ResultView;
import com.dorvibex.netcash.checkinquiry.presenter.RiskAccountsView;
import com.dorvibex.netcash.checkinquiry.presenter.RiskStopPaymentsPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.StopPaymentPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.StopPaymentsPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryPresenter;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSummaryView;
import com.dorvibex.netcash.approvepayment.ApprovePaymentOperativePresenter;
import com.dorvibex.netcash.approvepayment.ApprovePaymentResumePresenter;
import com.dorvibex.netcash.approvepayment.ApproveReviewOperationPresenter;
import com.dorvibex.netcash.approvepayment.ApproveReviewSignPresenter;
import com.dorvibex.netcash.approvepayment.DocumentPresenter;
import com.dorvibex.netcash.approvepayment.SignPresenter;
import com.dorvibex.netcash.approvepayment.UnapprovePaymentPresenter;
import com.dorvibex.netcash.domain.entities.checks.CheckOperation;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.mfa.sign.DualPaymentSummaryPresenter;
import com.dorvibex.netcash.mfa.sign.MfaSignSignaturePresenter;
import com.dorvibex.netcash.mfa.sign.PaymentConfirmPresenter;
import com.dorvibex.netcash.mfa.sign.PaymentSignPresenter;
import com.dorvibex.netcash.mfa.sign.PaymentSummaryPresenter;
import com.dorvibex.netcash.mfa.sign.InternationalWireSignPresenter;
import com.dorvibex.netcash.mfa.sign.SignView;
import com.dorvibex.netcash.operate.payment.LoanDrawPresenter;
import com.dorvibex.netcash.operate.payment.LoanDrawView;
import com.dorvibex.netcash.operate.payment.PaymentPresenter;
import com.dorvibex.netcash.operate.payment.SmbFormPresenter;
import com.dorvibex.netcash.operate.payment.PaymentView;
import com.dorvibex.netcash.operate.payment.SmbFormView;
import com.dorvibex.netcash.operate.payment.ScheduleReviewView;
import com.dorvibex.netcash.operate.payment.ScheduleTransferPresenter;
import com.dorvibex.netcash.operate.payment.ScheduleTransferView;
import com.dorvibex.netcash.operate.payment.TransferFormPresenter;
import com.dorvibex.netcash.operate.payment.TransferFormView;
import com.dorvibex.netcash.operate.payment.TransferPresenter;
import com.dorvibex.netcash.operate.payment.TransferView;
import com.dorvibex.netcash.operate.payment.WireTransferFormPresenter;
import com.dorvibex.netcash.operate.payment.WireTransferFormView;
import com.dorvibex.netcash.operate.payment.InternationalWireFormPresenter;
import com.dorvibex.netcash.operate.presenter.AccountSearchPresenter;
import com.dorvibex.netcash.operate.presenter.AccountSelectPresenter;
import com.dorvibex.netcash.operate.presenter.AmountEditPresenter;
import com.dorvibex.netcash.operate.presenter.AmountEditView;
import com.dorvibex.netcash.operate.presenter.BeneficiaryFormView;
import com.dorvibex.netcash.operate.presenter.BeneficiaryPresenter;
import com.dorvibex.netcash.operate.presenter.BeneficiaryView;
import com.dorvibex.netcash.operate.presenter.DefaultOperatePresenter;
import com.dorvibex.netcash.operate.presenter.DefaultTransactionPresenter;
import com.dorvibex.netcash.operate.presenter.EmptyAccountPresenter;
import com.dorvibex.netcash.operate.presenter.BeneficiarySearchPresenter;
import com.dorvibex.netcash.operate.presenter.MultiAccountPresenter;
import com.dorvibex.netcash.operate.presenter.MultiAccountView;
import com.dorvibex.netcash.operate.presenter.OperateContract;
import com.dorvibex.netcash.operate.presenter.OperateDialogView;
import com.dorvibex.netcash.operate.presenter.OperateMenuView;
import com.dorvibex.netcash.operate.presenter.OperatePlaceholderView;
import com.dorvibex.netcash.operate.presenter.OperatePresenter;
import com.dorvibex.netcash.operate.presenter.OperateView;
import com.dorvibex.netcash.operate.presenter.OrderSearchPresenter;
import com.dorvibex.netcash.operate.presenter.PaymentModePresenter;
import com.dorvibex.netcash.operate.presenter.PaymentModeView;
import com.dorvibex.netcash.operate.presenter.PlainPresenter;
import com.dorvibex.netcash.operate.presenter.RiskManagementPresenter;
import com.dorvibex.netcash.operate.presenter.ScheduleView;
import com.dorvibex.netcash.operate.presenter.SchedulePresenter;
import com.dorvibex.netcash.operate.presenter.TemplatePresenter;
import com.dorvibex.netcash.operate.presenter.TemplateView;
import com.dorvibex.netcash.operate.selection.FromAccountPresenter;
import com.dorvibex.netcash.operate.selection.FromAccountPresenterImpl;
import com.dorvibex.netcash.operate.selection.MultiSelectPresenter;
import com.dorvibex.netcash.operate.selection.MultiSelectPresenterImpl;
import com.dorvibex.netcash.operate.selection.OriginatorPresenter;
import com.dorvibex.netcash.operate.selection.OriginatorPresenterImpl;
import com.dorvibex.netcash.operate.selection.PayeeAccountSelectionPresenter;
import com.dorvibex.netcash.operate.selection.PayeeAccountView;
import com.dorvibex.netcash.operate.selection.PayeeNameSelectionPresenter;
import com.dorvibex.netcash.operate.selection.PayeeNameView;
import com.dorvibex.netcash.operate.selection.PaymentMethodSelectionPresenter;
import com.dorvibex.netcash.operate.selection.PaymentMethodView;
import com.dorvibex.netcash.payment.confirmation.ConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.TransferConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.ConfirmationView;
import com.dorvibex.netcash.payment.confirmation.DomesticWirePresenter;
import com.dorvibex.netcash.payment.confirmation.InternationalWireConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.LoanDrawConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.LoanPaymentConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.MultipleTransfersConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.PaymentConfirmationPresenter;
import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenter;
import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenterImpl;

/**
 * Has no fields, so each method's result depends only on its arguments and on the state those
 * arguments report at call time; the methods are package-private and are reached from this
 * package.
 */
public class ProviderModule {

  // Picks the presenter for the current check operation; null when neither applies.
  RiskAccountsView pickRiskHandler(CheckInquiryPresenter checkPresenter, StopPaymentsPresenter stopPresenter, OperativeSession session) {
    // Each comparison below puts the constant first, so a null operation state reaches the final
    // branch instead of throwing.
    CheckOperation operation = session.getOperationState();
    if (CheckOperation.STOP_PAYMENT.equals(operation)) {
      // StopPaymentsPresenter is returned as a RiskAccountsView, so it must implement that
      // interface for this to compile.
      return stopPresenter;
    }
    else if (CheckOperation.CHECK_INQUIRY.equals(operation)) {
      return checkPresenter;
    }
    else {
      return null;
    }
  }

  // Without an action the transaction type decides; otherwise the action does.
  SignView pickTransactionHandler(
      SessionHolder transferPresenter,
      PaymentState paymentPresenter,
      MfaSignSignaturePresenter transferHandler,
      DualPaymentSummaryPresenter loanHandler,
      PaymentSignPresenter paymentHandler,
      PaymentConfirmPresenter domesticHandler,
      InternationalWireSignPresenter internationalHandler,
      PaymentSummaryPresenter txPresenter,
      ApproveReviewOperationPresenter approveHandler,
      ApprovePaymentOperativePresenter reverseHandler,
      ApprovePaymentResumePresenter rejectHandler,
      DocumentPresenter deleteHandler,
      ApproveReviewSignPresenter cancelHandler,
      SignPresenter createHandler,
      UnapprovePaymentPresenter unapproveHandler) {

    // Both values are read once up front; the type matters only when the action is UNKNOWN.
    TransactionType loanType = transferPresenter.getLoanType();
    PaymentState.Action paymentState = paymentPresenter.getAction();
    // Every comparison puts the constant first, so a null action or a null type never throws; a
    // null action skips every branch and lands in the last else.
    if (PaymentState.Action.UNKNOWN.equals(paymentState)) {
      // Example: action UNKNOWN with type LOAN_PAYMENT fails this test and the LOAN_DRAW test,
      // then returns paymentHandler, the PaymentSignPresenter.
      if (TransactionType.TRANSFER_TRANSFER.equals(loanType)) {
        // transferHandler is the MfaSignSignaturePresenter; loanHandler below is the
        // DualPaymentSummaryPresenter.
        return transferHandler;
      } else if (TransactionType.LOAN_DRAW.equals(loanType)) {
        return loanHandler;
      } else if (TransactionType.LOAN_PAYMENT.equals(loanType)) {
        return paymentHandler;
      } else if (TransactionType.DOMESTIC_WIRE.equals(loanType)) {
        return domesticHandler;
      } else if (TransactionType.INTERNATIONAL_WIRE.equals(loanType)) {
        return internationalHandler;
      } else {
        // Any other type gets the PaymentSummaryPresenter, including CORPORATE_TRANSFER, the
        // one-to-many and many-to-one transfers, and null.
        return txPresenter;
      }
    }
    else if (PaymentState.Action.APPROVE.equals(paymentState)) {
      // APPROVE goes to approveHandler, an ApproveReviewOperationPresenter. The parameter order
      // does not follow the branch order, so match handlers by name, not by position.
      return approveHandler;
    }
    else if (PaymentState.Action.REJECT.equals(paymentState)) {
      return rejectHandler;
    }
    else if (PaymentState.Action.CANCEL.equals(paymentState)) {
      return cancelHandler;
    }
    else if (PaymentState.Action.DELETE.equals(paymentState)) {
      return deleteHandler;
    }
    else if (PaymentState.Action.CREATE.equals(paymentState)) {
      return createHandler;
    }
    else if (PaymentState.Action.REVERSE.equals(paymentState)) {
      // REVERSE maps to reverseHandler, which is typed ApprovePaymentOperativePresenter.
      return reverseHandler;
    }
    else if (PaymentState.Action.UNAPPROVE.equals(paymentState)) {
      return unapproveHandler;
    } else {
      // Any action not named above, and a null action, shares the APPROVE handler. Every path
      // returns an argument, so this method returns null only when the chosen handler argument is
      // null.
      return approveHandler;
    }
  }

  /**
   * Chooses the search presenter for the current transaction type. Unlike pickPaymentRoute it uses
   * if-chains, so a null type returns null instead of throwing.
   */
  OperateView pickTransferHandler(
      SessionHolder transferPresenter,
      AccountSearchPresenter searchHandler,
      BeneficiarySearchPresenter loadHandler,
      OrderSearchPresenter orderHandler) {

    TransactionType loanType = transferPresenter.getLoanType();
    // All three transfer variants share searchHandler, the AccountSearchPresenter.
    if (TransactionType.TRANSFER_TRANSFER.equals(loanType)) {
      return searchHandler;
    } else if (TransactionType.TRANSFER_ONE_TO_MANY.equals(loanType)) {
      return searchHandler;
    } else if (TransactionType.TRANSFER_MANY_TO_ONE.equals(loanType)) {
      return searchHandler;
    } else if (TransactionType.LOAN_DRAW.equals(loanType)) {
      // LOAN_DRAW gets loadHandler, a BeneficiarySearchPresenter, and LOAN_PAYMENT gets
      // orderHandler, an OrderSearchPresenter.
      return loadHandler;
    } else if (TransactionType.LOAN_PAYMENT.equals(loanType)) {
      return orderHandler;
    } else {
      // CORPORATE_TRANSFER, both wire types and any other value yield null, so a caller must
      // handle a missing view.
      return null;
    }
  }

  /**
   * Only the loan type of transferPresenter and the selected product of accountPresenter are read;
   * the other eight parameters are the candidates.
   */
  ConfirmationView pickPaymentRoute(
      SessionHolder transferPresenter,
      SessionState accountPresenter,
      TransferConfirmationPresenter transferPresenter2,
      MultipleTransfersConfirmationPresenter feePresenter,
      LoanDrawConfirmationPresenter loanPresenter,
      LoanPaymentConfirmationPresenter paymentPresenter,
      DomesticWirePresenter wirePresenter,
      InternationalWireConfirmationPresenter approvalPresenter,
      PaymentConfirmationPresenter rejectPresenter,
      ConfirmationPresenter reversePresenter) {

    TransactionType loanType = transferPresenter.getLoanType();
    // A switch on an enum dereferences the value, so a null loan type throws NullPointerException
    // here rather than reaching default.
    switch (loanType) {
      // The grouped case labels fall through: TRANSFER_TRANSFER and CORPORATE_TRANSFER both return
      // transferPresenter2, the TransferConfirmationPresenter.
      case TRANSFER_TRANSFER:
      case CORPORATE_TRANSFER:
        return transferPresenter2;

      // Example: TRANSFER_MANY_TO_ONE falls through to the next label and returns feePresenter,
      // the MultipleTransfersConfirmationPresenter.
      case TRANSFER_ONE_TO_MANY:
      case TRANSFER_MANY_TO_ONE:
        return feePresenter;

      case LOAN_DRAW: return loanPresenter;
      case LOAN_PAYMENT: return paymentPresenter;
      case DOMESTIC_WIRE: return wirePresenter;
      // INTERNATIONAL_WIRE returns approvalPresenter, whose type is
      // InternationalWireConfirmationPresenter.
      case INTERNATIONAL_WIRE: return approvalPresenter;

      // Types without a case reach here, and the choice moves to SessionState. A selected product
      // returns reversePresenter (ConfirmationPresenter); no selected product returns
      // rejectPresenter (PaymentConfirmationPresenter). Every path returns an argument, so null
      // comes back only if the chosen argument is null.
      default:
        if (accountPresenter.getSelectedProduct() != null)
          return reversePresenter;
        else
          return rejectPresenter;
    }
  }

  /**
   * From here on, each bind method returns its argument unchanged, typed as an interface. The
   * presenter class must implement that interface, so removing the interface from the class breaks
   * compilation here.
   */
  OperateDialogView bindOperateDialogView(DefaultTransactionPresenter presenter) {
    return presenter;
  }

  /**
   * Pairings here go by type, not by name: a BeneficiaryFormView request is answered by the
   * SchedulePresenter object itself.
   */
  BeneficiaryFormView bindBeneficiaryFormView(SchedulePresenter presenter) {
    return presenter;
  }

  SmbFormView bindSmbFormView(SmbFormPresenter presenter) {
    return presenter;
  }

  /**
   * StopPaymentPresenter backs ResultView; it is a different type from the StopPaymentsPresenter
   * used in pickRiskHandler.
   */
  ResultView bindResultView(StopPaymentPresenter presenter) {
    return presenter;
  }

  CheckDetailView bindCheckDetailView(CheckDetailPresenter presenter) {
    return presenter;
  }

  /**
   * This method widens to another presenter interface rather than to a view:
   * CheckInquiryResultsPresenter stands in as CheckInquiryFilterResultPresenter.
   */
  CheckInquiryFilterResultPresenter bindCheckInquiryFilterResultPresenter(CheckInquiryResultsPresenter presenter) {
    return presenter;
  }

  ScheduleView bindScheduleView(RiskManagementPresenter presenter) {
    return presenter;
  }

  /**
   * This is also presenter-to-presenter: RiskStopPaymentsPresenter is exposed as
   * CheckListPresenter.
   */
  CheckListPresenter bindCheckListPresenter(RiskStopPaymentsPresenter presenter) {
    return presenter;
  }

  ActivationView bindActivationView(ActivationPresenter presenter) {
    return presenter;
  }

  /**
   * Impl-to-interface bindings like this one let callers depend on SummaryPresenter while
   * SummaryPresenterImpl supplies the behaviour.
   */
  SummaryPresenter bindSummaryPresenter(SummaryPresenterImpl presenter) {
    return presenter;
  }

  TransferFormView bindTransferFormView(TransferFormPresenter presenter) {
    return presenter;
  }

  TransferView bindTransferView(TransferPresenter presenter) {
    return presenter;
  }

  /**
   * OperateContract is satisfied by TemplatePresenter, while TemplateView is satisfied by
   * AccountSelectPresenter further down, so the two Template names point at different objects.
   */
  OperateContract bindOperateContract(TemplatePresenter presenter) {
    return presenter;
  }

  MultiAccountView bindMultiAccountView(MultiAccountPresenter presenter) {
    return presenter;
  }

  /**
   * CheckInquiryView comes from CheckInquiryDetailPresenter, not from the CheckInquiryPresenter
   * that pickRiskHandler may return.
   */
  CheckInquiryView bindCheckInquiryView(CheckInquiryDetailPresenter presenter) {
    return presenter;
  }

  ScheduleTransferView bindScheduleTransferView(ScheduleTransferPresenter presenter) {
    return presenter;
  }

  ApproveReviewSummaryView bindApproveReviewSummaryView(ApproveReviewSummaryPresenter presenter) {
    return presenter;
  }

  OperatePlaceholderView bindOperatePlaceholderView(DefaultOperatePresenter presenter) {
    return presenter;
  }

  BeneficiaryView bindBeneficiaryView(BeneficiaryPresenter presenter) {
    return presenter;
  }

  /**
   * MultiSelectPresenterImpl is exposed only through MultiSelectPresenter, so callers see only
   * that interface's methods.
   */
  MultiSelectPresenter bindMultiSelectPresenter(MultiSelectPresenterImpl presenter) {
    return presenter;
  }

  AmountEditView bindAmountEditView(AmountEditPresenter presenter) {
    return presenter;
  }

  CheckPhotocopyView bindCheckPhotocopyView(CheckPhotocopyPresenter presenter) {
    return presenter;
  }

  ContactDetailsView bindContactDetailsView(ContactDetailsPresenter presenter) {
    return presenter;
  }

  AlternateActivationView bindAlternateActivationView(AlternateActivationPresenter presenter) {
    return presenter;
  }

  /**
   * CheckInquiryFormPresenterImpl is likewise reachable only as CheckInquiryFormPresenter.
   */
  CheckInquiryFormPresenter bindCheckInquiryFormPresenter(CheckInquiryFormPresenterImpl presenter) {
    return presenter;
  }

  /**
   * ScheduleReviewView is backed by WireTransferFormPresenter, while WireTransferFormView is
   * backed by InternationalWireFormPresenter in bindWireTransferFormView.
   */
  ScheduleReviewView bindScheduleReviewView(WireTransferFormPresenter presenter) {
    return presenter;
  }

  FromAccountPresenter bindFromAccountPresenter(FromAccountPresenterImpl presenter) {
    return presenter;
  }

  WireTransferFormView bindWireTransferFormView(InternationalWireFormPresenter presenter) {
    return presenter;
  }

  PaymentView bindPaymentView(PaymentPresenter presenter) {
    return presenter;
  }

  LoanDrawView bindLoanDrawView(LoanDrawPresenter presenter) {
    return presenter;
  }

  TemplateView bindTemplateView(AccountSelectPresenter presenter) {
    return presenter;
  }

  PlainPresenter bindPlainPresenter(EmptyAccountPresenter presenter) {
    return presenter;
  }

  PaymentModeView bindPaymentModeView(PaymentModePresenter presenter) {
    return presenter;
  }

  OriginatorPresenter bindOriginatorPresenter(OriginatorPresenterImpl originatorPresenterImpl) {
    return originatorPresenterImpl;
  }

  /**
   * The payee account view and the payee name view, like the payment method view, are each their
   * own selection presenter object.
   */
  PayeeAccountView bindPayeeAccountView(PayeeAccountSelectionPresenter payeeAccountSelectionPresenter) {
    return payeeAccountSelectionPresenter;
  }

  PayeeNameView bindPayeeNameView(PayeeNameSelectionPresenter payeeNameSelectionPresenter) {
    return payeeNameSelectionPresenter;
  }

  /**
   * PaymentMethodViewFactory calls this method and null-checks the result, which is null only when
   * the presenter argument is null.
   */
  PaymentMethodView bindPaymentMethodView(PaymentMethodSelectionPresenter paymentMethodSelectionPresenter) {
    return paymentMethodSelectionPresenter;
  }

  /**
   * OperateMenuViewFactory reaches this method. The menu view is the OperatePresenter object
   * itself, so its state is shared with presenter calls.
   */
  OperateMenuView bindOperateMenuView(OperatePresenter presenter) {
    return presenter;
  }
}
