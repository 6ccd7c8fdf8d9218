package com.dorvibex.netcash.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.business.cases.operate.OperateUseCase;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.holders.session.SessionRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.RiskManagementOperativeData;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.user.session.SessionState;
import com.dorvibex.netcash.presentation.operate.checks.inquiry.CheckInquiryPresenter;
import com.dorvibex.netcash.presentation.transfers.beneficiaries.BeneficiaryPresenter;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import shared.toolkit.base.http.HttpClient;
import app.i18n.Localizer;
import app.actions.ActionHandler;
import app.date.DateHelper;
import app.keyboard.KeyboardController;
import app.core.log.Logger;
import shared.toolkit.utils.security.PasswordValidator;

import javax.inject.Provider;

/**
 * Adapts accessors of an AccountsComponent into javax.inject.Provider instances. Every adapter is
 * a static nested class, so it keeps a reference only to the parent component and none to this
 * class.
 */
public final class AppComponentImpl implements OperateMembersInjector {

    private Provider<BeneficiaryPresenter> beneficiaryPresenterProvider;

    private Provider<CheckInquiryPresenter> checkInquiryPresenterProvider;

    private Provider<OperateUseCase> operateUseCaseProvider;

    // Each provider below delegates to the parent component and rejects a null result.
    private static final class ContextProvider implements Provider<Context> {
        /**
         * The adapter stores the parent component rather than a value taken from it, so each get()
         * asks the component again. Nothing is cached here, and whether repeated calls return the
         * same instance depends only on the component.
         */
        private final AccountsComponent component;

        /**
         * The component is not checked here. A null component is stored as is and fails on the
         * first get() with a plain NullPointerException from the dereference, not with the message
         * below.
         */
        ContextProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // checkNotNull throws NullPointerException with this message when the accessor returns
            // null, so get() never hands back null. Without it a null would reach whatever is
            // injected and fail later, away from its source.
            return checkNotNull(
                    component.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This adapter and all later ones repeat the ContextProvider shape. There is no shared base,
     * so a change to the null handling or the message has to be made in each one.
     */
    private static final class HttpClientProvider implements Provider<HttpClient> {
        private final AccountsComponent component;

        HttpClientProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public HttpClient get() {
            return checkNotNull(
                    component.httpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class LocalizerProvider implements Provider<Localizer> {
        private final AccountsComponent component;

        LocalizerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public Localizer get() {
            return checkNotNull(
                    component.localizer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
        private final AccountsComponent component;

        KeyboardControllerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public KeyboardController get() {
            return checkNotNull(
                    component.keyboardController(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class DateFormatterProvider implements Provider<DateFormatter> {
        private final AccountsComponent component;

        DateFormatterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public DateFormatter get() {
            return checkNotNull(
                    component.dateFormatter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class NumberFormatterProvider implements Provider<NumberFormatter> {
        private final AccountsComponent component;

        NumberFormatterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public NumberFormatter get() {
            return checkNotNull(
                    component.numberFormatter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Every get() calls resetPasswordRequest() again. A caller that needs one request object
     * across several steps should keep the result rather than call get() repeatedly.
     */
    private static final class ResetPasswordRequestProvider implements Provider<ResetPasswordRequest> {
        private final AccountsComponent component;

        ResetPasswordRequestProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ResetPasswordRequest get() {
            return checkNotNull(
                    component.resetPasswordRequest(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ActionHandlerProvider implements Provider<ActionHandler> {
        private final AccountsComponent component;

        ActionHandlerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ActionHandler get() {
            return checkNotNull(
                    component.actionHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * As with the reset request, each get() goes back to syncRequest(). Whether that gives a fresh
     * request or a shared one is decided by the component.
     */
    private static final class SyncRequestProvider implements Provider<SyncRequest> {
        private final AccountsComponent component;

        SyncRequestProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SyncRequest get() {
            return checkNotNull(
                    component.syncRequest(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SessionHolder returned by sessionHolder(). The class name does not match the
     * type it yields, so find it by its Provider type argument.
     */
    private static final class BalanceProvider implements Provider<SessionHolder> {
        private final AccountsComponent component;

        BalanceProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionHolder get() {
            return checkNotNull(
                    component.sessionHolder(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get() goes to sessionTimeoutControl() at call time. A consumer that stores the result
     * keeps whatever instance the component handed back at that moment.
     */
    private static final class SessionTimeoutControlProvider implements Provider<SessionTimeoutControl> {
        private final AccountsComponent component;

        SessionTimeoutControlProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionTimeoutControl get() {
            return checkNotNull(
                    component.sessionTimeoutControl(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
        private final AccountsComponent component;

        SessionManagerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionManager get() {
            return checkNotNull(
                    component.sessionManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class OperateRouterProvider implements Provider<OperateRouter> {
        private final AccountsComponent component;

        OperateRouterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public OperateRouter get() {
            return checkNotNull(
                    component.operateRouter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AuthStateProvider implements Provider<AuthState> {
        private final AccountsComponent component;

        AuthStateProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public AuthState get() {
            return checkNotNull(
                    component.authState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AccountRepositoryProvider implements Provider<AccountRepository> {
        private final AccountsComponent component;

        AccountRepositoryProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public AccountRepository get() {
            return checkNotNull(
                    component.accountRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
        private final AccountsComponent component;

        ActivityNavigatorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ActivityNavigator get() {
            return checkNotNull(
                    component.activityNavigator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class FragmentFlowContractProvider implements Provider<FragmentFlowContract> {
        private final AccountsComponent component;

        FragmentFlowContractProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public FragmentFlowContract get() {
            return checkNotNull(
                    component.fragmentFlowContract(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class SessionRepositoryProvider implements Provider<SessionRepository> {
        private final AccountsComponent component;

        SessionRepositoryProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionRepository get() {
            return checkNotNull(
                    component.sessionRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ScreenCounterRepositoryProvider implements Provider<ScreenCounterRepository> {
        private final AccountsComponent component;

        ScreenCounterRepositoryProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ScreenCounterRepository get() {
            return checkNotNull(
                    component.screenCounterRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PaymentState returned by paymentState(). The class name does not match the type
     * it yields.
     */
    private static final class AccountEntityProvider implements Provider<PaymentState> {
        private final AccountsComponent component;

        AccountEntityProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PaymentState get() {
            return checkNotNull(
                    component.paymentState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SessionStore returned by sessionStore(). The class name does not match the type
     * it yields.
     */
    private static final class DomainEntityProvider implements Provider<SessionStore> {
        private final AccountsComponent component;

        DomainEntityProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionStore get() {
            return checkNotNull(
                    component.sessionStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class LoggerProvider implements Provider<Logger> {
        private final AccountsComponent component;

        LoggerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public Logger get() {
            return checkNotNull(
                    component.logger(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies CheckInquiryOperativeData from checkInquiryOperativeData(). The name is shortened
     * from the type it yields.
     */
    private static final class CheckInquiryDataProvider implements Provider<CheckInquiryOperativeData> {
        private final AccountsComponent component;

        CheckInquiryDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public CheckInquiryOperativeData get() {
            return checkNotNull(
                    component.checkInquiryOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class SplitPagedDataSourceProvider implements Provider<SplitPagedDataSource> {
        private final AccountsComponent component;

        SplitPagedDataSourceProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SplitPagedDataSource get() {
            return checkNotNull(
                    component.splitPagedDataSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class PendingPaymentsPresenterProvider implements Provider<PendingPaymentsPresenter> {
        private final AccountsComponent component;

        PendingPaymentsPresenterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PendingPaymentsPresenter get() {
            return checkNotNull(
                    component.pendingPaymentsPresenter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RequestTransformerProvider implements Provider<RequestTransformer> {
        private final AccountsComponent component;

        RequestTransformerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public RequestTransformer get() {
            return checkNotNull(
                    component.requestTransformer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ResumeListFetcherProvider implements Provider<ResumeListFetcher> {
        private final AccountsComponent component;

        ResumeListFetcherProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ResumeListFetcher get() {
            return checkNotNull(
                    component.resumeListFetcher(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ReviewCallbackProvider implements Provider<ReviewCallback> {
        private final AccountsComponent component;

        ReviewCallbackProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ReviewCallback get() {
            return checkNotNull(
                    component.reviewCallback(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class PasswordValidatorProvider implements Provider<PasswordValidator> {
        private final AccountsComponent component;

        PasswordValidatorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PasswordValidator get() {
            return checkNotNull(
                    component.passwordValidator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class JsonProcessorProvider implements Provider<JsonProcessor> {
        private final AccountsComponent component;

        JsonProcessorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public JsonProcessor get() {
            return checkNotNull(
                    component.jsonProcessor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class JsonParserHelperProvider implements Provider<JsonParserHelper> {
        private final AccountsComponent component;

        JsonParserHelperProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public JsonParserHelper get() {
            return checkNotNull(
                    component.jsonParserHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ApproveReviewOperativeData from approveReviewOperativeData(). The name is shortened
     * from the type it yields.
     */
    private static final class ApproveReviewDataProvider implements Provider<ApproveReviewOperativeData> {
        private final AccountsComponent component;

        ApproveReviewDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ApproveReviewOperativeData get() {
            return checkNotNull(
                    component.approveReviewOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape, with the declaration split over two lines. The type argument is
     * RiskManagementOperativeData.
     */
    private static final class RiskManagementOperativeDataProvider
            implements Provider<RiskManagementOperativeData> {
        private final AccountsComponent component;

        RiskManagementOperativeDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public RiskManagementOperativeData get() {
            return checkNotNull(
                    component.riskManagementOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies DocumentsQueueOperativeData from documentsQueueOperativeData(). The name is
     * shortened from the type it yields.
     */
    private static final class DocumentsQueueDataProvider implements Provider<DocumentsQueueOperativeData> {
        private final AccountsComponent component;

        DocumentsQueueDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public DocumentsQueueOperativeData get() {
            return checkNotNull(
                    component.documentsQueueOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * SessionState, SessionStore, SessionHolder and SessionRepository each come from a separate
     * accessor. Injecting one of them never supplies the others.
     */
    private static final class SessionStateProvider implements Provider<SessionState> {
        private final AccountsComponent component;

        SessionStateProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionState get() {
            return checkNotNull(
                    component.sessionState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class DateHelperProvider implements Provider<DateHelper> {
        private final AccountsComponent component;

        DateHelperProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public DateHelper get() {
            return checkNotNull(
                    component.dateHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like every other adapter, this one adds no state of its own. Any builder configuration lives
     * in the component's approveReviewPdfBuilder().
     */
    private static final class ApproveReviewPdfBuilderProvider implements Provider<ApproveReviewPdfBuilder> {
        private final AccountsComponent component;

        ApproveReviewPdfBuilderProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ApproveReviewPdfBuilder get() {
            return checkNotNull(
                    component.approveReviewPdfBuilder(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last adapter. A new accessor on AccountsComponent gets a Provider only once another class of
     * this exact shape is added here.
     */
    private static final class PaymentNavigatorProvider implements Provider<PaymentNavigator> {
        private final AccountsComponent component;

        PaymentNavigatorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PaymentNavigator get() {
            return checkNotNull(
                    component.paymentNavigator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
