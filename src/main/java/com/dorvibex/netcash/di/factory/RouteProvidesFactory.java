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
 * Supplies the confirmation view for the current payment by passing the session state and every
 * candidate presenter to ProviderModule.pickPaymentRoute. The class holds only providers, so
 * nothing is resolved until get() runs.
 */
public final class RouteProvidesFactory implements Provider<ConfirmationView> {
  private final ProviderModule module;

  private final Provider<SessionHolder> transferProvider;

  private final Provider<SessionState> accountProvider;

  private final Provider<TransferConfirmationPresenter> limitProvider;

  private final Provider<MultipleTransfersConfirmationPresenter> feeProvider;

  private final Provider<LoanDrawConfirmationPresenter> loanProvider;

  private final Provider<LoanPaymentConfirmationPresenter> paymentProvider;

  private final Provider<DomesticWirePresenter> wireProvider;

  private final Provider<InternationalWireConfirmationPresenter> approvalProvider;

  private final Provider<PaymentConfirmationPresenter> rejectProvider;

  private final Provider<ConfirmationPresenter> reverseProvider;

  public RouteProvidesFactory(
      ProviderModule module,
      Provider<SessionHolder> transferProvider,
      Provider<SessionState> accountProvider,
      Provider<TransferConfirmationPresenter> limitProvider,
      Provider<MultipleTransfersConfirmationPresenter> feeProvider,
      Provider<LoanDrawConfirmationPresenter> loanProvider,
      Provider<LoanPaymentConfirmationPresenter> paymentProvider,
      Provider<DomesticWirePresenter> wireProvider,
      Provider<InternationalWireConfirmationPresenter> approvalProvider,
      Provider<PaymentConfirmationPresenter> rejectProvider,
      Provider<ConfirmationPresenter> reverseProvider) {
    this.module = module;
    this.transferProvider = transferProvider;
    this.accountProvider = accountProvider;
    this.limitProvider = limitProvider;
    this.feeProvider = feeProvider;
    this.loanProvider = loanProvider;
    this.paymentProvider = paymentProvider;
    this.wireProvider = wireProvider;
    this.approvalProvider = approvalProvider;
    this.rejectProvider = rejectProvider;
    this.reverseProvider = reverseProvider;
  }

  /**
   * Static twin of the constructor. It takes the same eleven arguments in the same order.
   */
  public static RouteProvidesFactory create(
      ProviderModule module,
      Provider<SessionHolder> transferProvider,
      Provider<SessionState> accountProvider,
      Provider<TransferConfirmationPresenter> limitProvider,
      Provider<MultipleTransfersConfirmationPresenter> feeProvider,
      Provider<LoanDrawConfirmationPresenter> loanProvider,
      Provider<LoanPaymentConfirmationPresenter> paymentProvider,
      Provider<DomesticWirePresenter> wireProvider,
      Provider<InternationalWireConfirmationPresenter> approvalProvider,
      Provider<PaymentConfirmationPresenter> rejectProvider,
      Provider<ConfirmationPresenter> reverseProvider) {
    return new RouteProvidesFactory(
        module,
        transferProvider,
        accountProvider,
        limitProvider,
        feeProvider,
        loanProvider,
        paymentProvider,
        wireProvider,
        approvalProvider,
        rejectProvider,
        reverseProvider);
  }

  /**
   * Lets the route be built without a factory instance. Arguments are positional and must follow
   * the parameter order of pickPaymentRoute.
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
    Preconditions.checkNotNull(route, "Cannot return null from a non-@Nullable @Provides method");
    return route;
  }

  @Override
  public ConfirmationView get() {
    // All ten providers are asked on every call, even though only one presenter is returned, so
    // each candidate is obtained whatever the transaction type. The chosen route is not kept, and
    // each get() picks again from the current session.
    return provideRoute(
        module,
        transferProvider.get(),
        accountProvider.get(),
        limitProvider.get(),
        feeProvider.get(),
        loanProvider.get(),
        paymentProvider.get(),
        wireProvider.get(),
        approvalProvider.get(),
        rejectProvider.get(),
        reverseProvider.get());
  }
}
