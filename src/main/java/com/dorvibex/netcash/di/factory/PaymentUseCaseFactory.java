/*
 * Builds the SignView binding by gathering a SessionHolder, a PaymentState and thirteen presenter
 * candidates from their providers and handing all fifteen to
 * ProviderModule.pickTransactionHandler. Unlike the single-input factories, the object returned
 * comes from that module call rather than from an argument. The constructor, create and
 * providePaymentUseCase take the same dependencies in the same order, and get() relies on that
 * order when it forwards resolved values. If pickTransactionHandler returns null, get() throws
 * NullPointerException instead of handing null to the injection site.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.approvepayment.ApprovePaymentOperativePresenter;
import com.dorvibex.netcash.approvepayment.ApprovePaymentResumePresenter;
import com.dorvibex.netcash.approvepayment.ApproveReviewOperationPresenter;
import com.dorvibex.netcash.approvepayment.ApproveReviewSignPresenter;
import com.dorvibex.netcash.approvepayment.DocumentPresenter;
import com.dorvibex.netcash.approvepayment.SignPresenter;
import com.dorvibex.netcash.approvepayment.UnapprovePaymentPresenter;
import com.dorvibex.netcash.mfa.sign.DualPaymentSummaryPresenter;
import com.dorvibex.netcash.mfa.sign.MfaSignSignaturePresenter;
import com.dorvibex.netcash.mfa.sign.PaymentConfirmPresenter;
import com.dorvibex.netcash.mfa.sign.PaymentSignPresenter;
import com.dorvibex.netcash.mfa.sign.PaymentSummaryPresenter;
import com.dorvibex.netcash.mfa.sign.InternationalWireSignPresenter;
import com.dorvibex.netcash.mfa.sign.SignView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SignView that ProviderModule.pickTransactionHandler selects from fifteen candidate
 * inputs. Nothing is cached here, so every get() asks the module again and may return a different
 * object.
 */
public final class PaymentUseCaseFactory implements Provider<SignView> {
  /**
   * The module whose pickTransactionHandler makes the choice; it is held for the factory's
   * lifetime and consulted on every get().
   */
  private final ProviderModule module;

  /**
   * Resolved anew on each get() and passed first to pickTransactionHandler, where it arrives as
   * the parameter named entity.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * Passed second, right after the session holder, and bound to the parameter named account in
   * providePaymentUseCase.
   */
  private final Provider<PaymentState> paymentStateProvider;

  /**
   * This field and the twelve provider fields after it each supply one presenter candidate; their
   * order matches the parameter order from mfaSign through unapprove in providePaymentUseCase.
   */
  private final Provider<MfaSignSignaturePresenter> mfaSignProvider;

  private final Provider<DualPaymentSummaryPresenter> dualPaymentSummaryPresenterProvider;

  private final Provider<PaymentSignPresenter> paymentSignProvider;

  private final Provider<PaymentConfirmPresenter> paymentConfirmProvider;

  private final Provider<InternationalWireSignPresenter> internationalWireSignPresenterProvider;

  private final Provider<PaymentSummaryPresenter> paymentSummaryProvider;

  private final Provider<ApproveReviewOperationPresenter> approveOperationProvider;

  private final Provider<ApprovePaymentOperativePresenter> approveOperativeProvider;

  private final Provider<ApprovePaymentResumePresenter> approveResumeProvider;

  private final Provider<DocumentPresenter> documentProvider;

  private final Provider<ApproveReviewSignPresenter> approveSignProvider;

  private final Provider<SignPresenter> signProvider;

  private final Provider<UnapprovePaymentPresenter> unapproveProvider;

  /**
   * Only stores the sixteen references; no provider is called here, so none of the candidates is
   * built until the first get().
   */
  public PaymentUseCaseFactory(
      ProviderModule module,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<MfaSignSignaturePresenter> mfaSignProvider,
      Provider<DualPaymentSummaryPresenter> dualPaymentSummaryPresenterProvider,
      Provider<PaymentSignPresenter> paymentSignProvider,
      Provider<PaymentConfirmPresenter> paymentConfirmProvider,
      Provider<InternationalWireSignPresenter> internationalWireSignPresenterProvider,
      Provider<PaymentSummaryPresenter> paymentSummaryProvider,
      Provider<ApproveReviewOperationPresenter> approveOperationProvider,
      Provider<ApprovePaymentOperativePresenter> approveOperativeProvider,
      Provider<ApprovePaymentResumePresenter> approveResumeProvider,
      Provider<DocumentPresenter> documentProvider,
      Provider<ApproveReviewSignPresenter> approveSignProvider,
      Provider<SignPresenter> signProvider,
      Provider<UnapprovePaymentPresenter> unapproveProvider) {
    this.module = module;
    this.sessionHolderProvider = sessionHolderProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.mfaSignProvider = mfaSignProvider;
    this.dualPaymentSummaryPresenterProvider = dualPaymentSummaryPresenterProvider;
    this.paymentSignProvider = paymentSignProvider;
    this.paymentConfirmProvider = paymentConfirmProvider;
    this.internationalWireSignPresenterProvider = internationalWireSignPresenterProvider;
    this.paymentSummaryProvider = paymentSummaryProvider;
    this.approveOperationProvider = approveOperationProvider;
    this.approveOperativeProvider = approveOperativeProvider;
    this.approveResumeProvider = approveResumeProvider;
    this.documentProvider = documentProvider;
    this.approveSignProvider = approveSignProvider;
    this.signProvider = signProvider;
    this.unapproveProvider = unapproveProvider;
  }

  @Override
  public SignView get() {
    // All fifteen providers are resolved on every call, even though only one SignView comes back.
    // Any unscoped provider therefore builds a new object each time. The arguments are positional
    // and follow the order of providePaymentUseCase.
    return providePaymentUseCase(module, sessionHolderProvider.get(), paymentStateProvider.get(), mfaSignProvider.get(), dualPaymentSummaryPresenterProvider.get(), paymentSignProvider.get(), paymentConfirmProvider.get(), internationalWireSignPresenterProvider.get(), paymentSummaryProvider.get(), approveOperationProvider.get(), approveOperativeProvider.get(), approveResumeProvider.get(), documentProvider.get(), approveSignProvider.get(), signProvider.get(), unapproveProvider.get());
  }

  /**
   * Static entry point with exactly the constructor's signature; it forwards every argument
   * unchanged and in the same order.
   */
  public static PaymentUseCaseFactory create(
      ProviderModule module,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<PaymentState> paymentStateProvider,
      Provider<MfaSignSignaturePresenter> mfaSignProvider,
      Provider<DualPaymentSummaryPresenter> dualPaymentSummaryPresenterProvider,
      Provider<PaymentSignPresenter> paymentSignProvider,
      Provider<PaymentConfirmPresenter> paymentConfirmProvider,
      Provider<InternationalWireSignPresenter> internationalWireSignPresenterProvider,
      Provider<PaymentSummaryPresenter> paymentSummaryProvider,
      Provider<ApproveReviewOperationPresenter> approveOperationProvider,
      Provider<ApprovePaymentOperativePresenter> approveOperativeProvider,
      Provider<ApprovePaymentResumePresenter> approveResumeProvider,
      Provider<DocumentPresenter> documentProvider,
      Provider<ApproveReviewSignPresenter> approveSignProvider,
      Provider<SignPresenter> signProvider,
      Provider<UnapprovePaymentPresenter> unapproveProvider) {
    return new PaymentUseCaseFactory(module, sessionHolderProvider, paymentStateProvider, mfaSignProvider, dualPaymentSummaryPresenterProvider, paymentSignProvider, paymentConfirmProvider, internationalWireSignPresenterProvider, paymentSummaryProvider, approveOperationProvider, approveOperativeProvider, approveResumeProvider, documentProvider, approveSignProvider, signProvider, unapproveProvider);
  }

  /**
   * Receives already-resolved values, so it can be called without providers; entity and account
   * are the SessionHolder and PaymentState, and the remaining thirteen are the candidates passed
   * straight through.
   */
  public static SignView providePaymentUseCase(
      ProviderModule instance,
      SessionHolder entity,
      PaymentState account,
      MfaSignSignaturePresenter mfaSign,
      DualPaymentSummaryPresenter dualSummary,
      PaymentSignPresenter paymentSign,
      PaymentConfirmPresenter paymentConfirm,
      InternationalWireSignPresenter internationalWireSign,
      PaymentSummaryPresenter paymentSummary,
      ApproveReviewOperationPresenter approveOperation,
      ApprovePaymentOperativePresenter approveOperative,
      ApprovePaymentResumePresenter approveResume,
      DocumentPresenter document,
      ApproveReviewSignPresenter approveSign,
      SignPresenter sign,
      UnapprovePaymentPresenter unapprove) {
    // Nothing is registered with the module beforehand; the check wraps the module's result
    // itself, so a null selection for some session and payment state surfaces here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.pickTransactionHandler(entity, account, mfaSign, dualSummary, paymentSign, paymentConfirm, internationalWireSign, paymentSummary, approveOperation, approveOperative, approveResume, document, approveSign, sign, unapprove), "Cannot return null from a non-@Nullable @Provides method");
  }
}
