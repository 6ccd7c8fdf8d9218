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

import com.dorvibex.netcash.business.cases.operate.OperateUseCase;
import com.dorvibex.netcash.data.remote.operate.WireTransferLoader;
import com.dorvibex.netcash.data.remote.operate.WireTransferTask;
import com.dorvibex.netcash.presentation.operate.checks.inquiry.CheckInquiryPresenter;
import com.dorvibex.netcash.presentation.transfers.beneficiaries.BeneficiaryPresenter;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireAmountMapper;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireBeneficiaryMapper;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireFormModel;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireFormPresenter;
import com.dorvibex.netcash.util.validation.Validator;
import common.mobile.core.text.format.TextFormatter;
import com.dorvibex.netcash.presenter.operate.riskmanagement.checkinquiry.CheckInquiryFilterPresenter;
import com.dorvibex.netcash.presenter.operate.riskmanagement.checkinquiry.CheckInquiryImagePresenter;
import com.dorvibex.netcash.presenter.operate.riskmanagement.checkinquiry.CheckInquiryPhotocopyPresenter;
import com.dorvibex.netcash.presenters.operate.payment.OperatePresenter;
import com.dorvibex.netcash.presenters.operate.payment.PaymentActivityPresenter;
import com.dorvibex.netcash.presenters.operate.payment.PaymentModePresenter;
import com.dorvibex.netcash.presenters.operate.payment.smb.PayeeAccountPresenter;
import com.dorvibex.netcash.presenters.operate.payment.smb.PayeeNamePresenter;
import com.dorvibex.netcash.presenters.operate.payment.smb.PaymentMethodPresenter;
import com.dorvibex.netcash.presenters.operate.riskmanagement.sign.MultipleOperationSignPresenter;
import com.dorvibex.netcash.ui.operate.risk.presenter.PendingCommentsUseCase;
import com.dorvibex.netcash.ui.operate.risk.presenter.PendingPaymentUseCase;

import javax.inject.Provider;

/**
 * Provider fields and imports of another version's operate graph (presenter(s).operate.*,
 * data.interactor.operate, data.remote.operate, feature.accounts, platform.common, toolkit and
 * util.validation classes, which exist nowhere in this program). They stood among
 * AppComponentImpl's fields and imports, where nothing read or assigned them; kept here under
 * their own name, outside the build.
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

  private Provider<WireFormPresenter> wireFormPresenterProvider;

  private Provider<WireFormModel> wireFormModelProvider;

  private Provider<TextFormatter> textFormatterProvider;

  private Provider<WireBeneficiaryMapper> wireBeneficiaryMapperProvider;

  private Provider<WireAmountMapper> wireAmountMapperProvider;

  private Provider<WireTransferTask> wireTransferTaskProvider;

  private Provider<WireTransferLoader> wireTransferLoaderProvider;

  private Provider<Validator> validatorProvider;

  private Provider<BeneficiaryPresenter> beneficiaryPresenterProvider;

  private Provider<CheckInquiryPresenter> checkInquiryPresenterProvider;

  private Provider<OperateUseCase> operateUseCaseProvider;
}
