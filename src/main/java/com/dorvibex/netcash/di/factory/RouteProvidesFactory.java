/*
 * Supplies the ConfirmationView for the current payment by resolving ten provided values and
 * handing them to ProviderModule.pickPaymentRoute. On every call, get() pulls SessionHolder and
 * SessionState, which drive the choice, plus all eight candidate confirmation presenters from
 * their providers, even though only one is returned. provideRoute then calls pickPaymentRoute and
 * refuses a null result, so callers receive either a non-null view or an exception.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.payment.confirmation.ConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.TransferConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.ConfirmationView;
import com.dorvibex.netcash.payment.confirmation.DomesticWirePresenter;
import com.dorvibex.netcash.payment.confirmation.InternationalWireConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.LoanDrawConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.LoanPaymentConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.MultipleTransfersConfirmationPresenter;
import com.dorvibex.netcash.payment.confirmation.PaymentConfirmationPresenter;

import javax.inject.Provider;

/**
 * Holds one provider per pickPaymentRoute argument, in the same order, plus the module whose
 * method makes the choice.
 */
public final class RouteProvidesFactory implements Provider<ConfirmationView> {
  private final ProviderModule module;

  /**
   * Source of the SessionHolder whose loan type selects the switch case in pickPaymentRoute.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * Source of the SessionState, which is consulted only for types without a case; there a selected
   * product decides between the last two presenters.
   */
  private final Provider<SessionState> sessionStateProvider;

  /**
   * Candidate for TRANSFER_TRANSFER and CORPORATE_TRANSFER.
   */
  private final Provider<TransferConfirmationPresenter> transferConfirmationPresenterProvider;

  /**
   * Candidate for both the one-to-many and the many-to-one transfer types.
   */
  private final Provider<MultipleTransfersConfirmationPresenter> multipleTransfersConfirmationPresenterProvider;

  private final Provider<LoanDrawConfirmationPresenter> loanDrawConfirmationPresenterProvider;

  private final Provider<LoanPaymentConfirmationPresenter> loanPaymentConfirmationPresenterProvider;

  /**
   * Candidate for DOMESTIC_WIRE; the international wire candidate follows.
   */
  private final Provider<DomesticWirePresenter> domesticWirePresenterProvider;

  private final Provider<InternationalWireConfirmationPresenter> internationalWireConfirmationPresenterProvider;

  /**
   * Candidate returned when no product is selected on the default path.
   */
  private final Provider<PaymentConfirmationPresenter> paymentConfirmationPresenterProvider;

  /**
   * Candidate returned when a product is selected on the default path.
   */
  private final Provider<ConfirmationPresenter> confirmationPresenterProvider;

  /**
   * Stores the providers without calling them, so no session or presenter is obtained until get()
   * runs.
   */
  public RouteProvidesFactory(
      ProviderModule module,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<TransferConfirmationPresenter> transferConfirmationPresenterProvider,
      Provider<MultipleTransfersConfirmationPresenter> multipleTransfersConfirmationPresenterProvider,
      Provider<LoanDrawConfirmationPresenter> loanDrawConfirmationPresenterProvider,
      Provider<LoanPaymentConfirmationPresenter> loanPaymentConfirmationPresenterProvider,
      Provider<DomesticWirePresenter> domesticWirePresenterProvider,
      Provider<InternationalWireConfirmationPresenter> internationalWireConfirmationPresenterProvider,
      Provider<PaymentConfirmationPresenter> paymentConfirmationPresenterProvider,
      Provider<ConfirmationPresenter> confirmationPresenterProvider) {
    this.module = module;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.transferConfirmationPresenterProvider = transferConfirmationPresenterProvider;
    this.multipleTransfersConfirmationPresenterProvider = multipleTransfersConfirmationPresenterProvider;
    this.loanDrawConfirmationPresenterProvider = loanDrawConfirmationPresenterProvider;
    this.loanPaymentConfirmationPresenterProvider = loanPaymentConfirmationPresenterProvider;
    this.domesticWirePresenterProvider = domesticWirePresenterProvider;
    this.internationalWireConfirmationPresenterProvider = internationalWireConfirmationPresenterProvider;
    this.paymentConfirmationPresenterProvider = paymentConfirmationPresenterProvider;
    this.confirmationPresenterProvider = confirmationPresenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static RouteProvidesFactory create(
      ProviderModule module,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<TransferConfirmationPresenter> transferConfirmationPresenterProvider,
      Provider<MultipleTransfersConfirmationPresenter> multipleTransfersConfirmationPresenterProvider,
      Provider<LoanDrawConfirmationPresenter> loanDrawConfirmationPresenterProvider,
      Provider<LoanPaymentConfirmationPresenter> loanPaymentConfirmationPresenterProvider,
      Provider<DomesticWirePresenter> domesticWirePresenterProvider,
      Provider<InternationalWireConfirmationPresenter> internationalWireConfirmationPresenterProvider,
      Provider<PaymentConfirmationPresenter> paymentConfirmationPresenterProvider,
      Provider<ConfirmationPresenter> confirmationPresenterProvider) {
    return new RouteProvidesFactory(
        module,
        sessionHolderProvider,
        sessionStateProvider,
        transferConfirmationPresenterProvider,
        multipleTransfersConfirmationPresenterProvider,
        loanDrawConfirmationPresenterProvider,
        loanPaymentConfirmationPresenterProvider,
        domesticWirePresenterProvider,
        internationalWireConfirmationPresenterProvider,
        paymentConfirmationPresenterProvider,
        confirmationPresenterProvider);
  }

  /**
   * The parameter names differ from pickPaymentRoute's, but arguments are matched by position. All
   * ten types are distinct, so a swapped pair fails to compile.
   */
  public static ConfirmationView provideRoute(
      ProviderModule instance,
      SessionHolder transferPresenter,
      SessionState accountPresenter,
      TransferConfirmationPresenter limitPresenter,
      MultipleTransfersConfirmationPresenter feePresenter,
      LoanDrawConfirmationPresenter loanPresenter,
      LoanPaymentConfirmationPresenter paymentPresenter,
      DomesticWirePresenter wirePresenter,
      InternationalWireConfirmationPresenter approvalPresenter,
      PaymentConfirmationPresenter rejectPresenter,
      ConfirmationPresenter reversePresenter) {
    // Example: if the SessionHolder reports LOAN_DRAW, the switch returns loanPresenter, the
    // LoanDrawConfirmationPresenter obtained from loanDrawConfirmationPresenterProvider.
    ConfirmationView route =
        instance.pickPaymentRoute(
            transferPresenter,
            accountPresenter,
            limitPresenter,
            feePresenter,
            loanPresenter,
            paymentPresenter,
            wirePresenter,
            approvalPresenter,
            rejectPresenter,
            reversePresenter);
    // Every path in pickPaymentRoute returns one of its arguments, so this check fails only when
    // the chosen presenter's provider gave null; a null loan type throws earlier, inside the
    // switch.
    Preconditions.checkNotNull(route, "Cannot return null from a non-@Nullable @Provides method");
    return route;
  }

  @Override
  public ConfirmationView get() {
    // Each provider is called once per get(), in declaration order, including the seven presenters
    // that will not be chosen.
    return provideRoute(
        module,
        sessionHolderProvider.get(),
        sessionStateProvider.get(),
        transferConfirmationPresenterProvider.get(),
        multipleTransfersConfirmationPresenterProvider.get(),
        loanDrawConfirmationPresenterProvider.get(),
        loanPaymentConfirmationPresenterProvider.get(),
        domesticWirePresenterProvider.get(),
        internationalWireConfirmationPresenterProvider.get(),
        paymentConfirmationPresenterProvider.get(),
        confirmationPresenterProvider.get());
  }
}
