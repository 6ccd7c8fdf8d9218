package com.dorvibex.netcash.di.component;

import app.core.log.Logger;
import app.net.client.HttpClient;
import com.dorvibex.netcash.data.interactor.operate.ConfirmPaymentInteractor;
import com.dorvibex.netcash.data.interactor.operate.CreatePaymentInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetAccountsInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetBeneficiariesInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetBeneficiaryDetailInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetPaymentModesInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetTemplatesInteractor;
import com.dorvibex.netcash.data.interactor.operate.SignPaymentInteractor;
import com.dorvibex.netcash.data.interactor.operate.ValidatePaymentInteractor;
import com.dorvibex.netcash.feature.accounts.data.account.mapper.AccountMapper;
import com.dorvibex.netcash.feature.accounts.data.balance.repository.BalanceRepository;
import com.dorvibex.netcash.platform.common.api.data.client.ApiClient;
import com.dorvibex.netcash.platform.common.helper.AmountFormatter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentConfirmationPresenter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentFormPresenter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentSignPresenter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentSummaryPresenter;
import com.dorvibex.netcash.presenter.operate.payment.smb.PayeeSelectionPresenter;
import com.dorvibex.netcash.presenter.operate.payment.smb.SmbFormPresenter;
import com.dorvibex.netcash.toolkit.base.io.json.JsonParser;

import javax.inject.Provider;

/**
 * Provider fields of another version's operate payment graph (presenter.operate.payment,
 * data.interactor.operate, feature.accounts, platform.common and toolkit classes, which exist
 * nowhere in this program). They stood among AppComponentImpl's fields, where nothing read or
 * assigned them; kept here under their own name, outside the build.
 */
final class OperatePaymentFieldsComponentImpl {
  private Provider<PaymentFormPresenter> paymentFormPresenterProvider;

  private Provider<GetBeneficiariesInteractor> getBeneficiariesInteractorProvider;

  private Provider<PaymentConfirmationPresenter> paymentConfirmationPresenterProvider;

  private Provider<GetBeneficiaryDetailInteractor> getBeneficiaryDetailInteractorProvider;

  private Provider<PaymentSignPresenter> paymentSignPresenterProvider;

  private Provider<PaymentSummaryPresenter> paymentSummaryPresenterProvider;

  private Provider<SmbFormPresenter> smbFormPresenterProvider;

  private Provider<AmountFormatter> amountFormatterProvider;

  private Provider<JsonParser> jsonParserProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<GetPaymentModesInteractor> getPaymentModesInteractorProvider;

  private Provider<BalanceRepository> balanceRepositoryProvider;

  private Provider<AccountMapper> accountMapperProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<Logger> loggerProvider;

  private Provider<PayeeSelectionPresenter> payeeSelectionPresenterProvider;

  private Provider<GetTemplatesInteractor> getTemplatesInteractorProvider;

  private Provider<GetAccountsInteractor> getAccountsInteractorProvider;

  private Provider<CreatePaymentInteractor> createPaymentInteractorProvider;

  private Provider<ValidatePaymentInteractor> validatePaymentInteractorProvider;

  private Provider<SignPaymentInteractor> signPaymentInteractorProvider;

  private Provider<ConfirmPaymentInteractor> confirmPaymentInteractorProvider;
}
