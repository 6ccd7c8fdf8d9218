/*
 * Wires the MFA login activity and fragment from an AccountsComponent. The constructor runs
 * initialize once, building a graph of Provider objects: forwarding providers that call one
 * component method on every get(), four task providers layered on them, four module methods that
 * each pair MfaStateModule with one task provider, and finally the presenter provider. Only that
 * last step is wrapped in DoubleCheck, so every fragment injected through one component receives
 * the same MfaView. Activity injection sets just the session store. Builder requires the
 * AccountsComponent and creates both modules itself.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.confirmation.ConfirmationRequest;
import com.dorvibex.netcash.confirmation.FetchPaymentsTask;
import com.dorvibex.netcash.confirmation.FetchPaymentsTaskFactory;
import com.dorvibex.netcash.confirmation.OtpRequestTask;
import com.dorvibex.netcash.confirmation.OtpRequestTaskFactory;
import com.dorvibex.netcash.confirmation.ResultListener;
import com.dorvibex.netcash.confirmation.SignatureConfirmationTask;
import com.dorvibex.netcash.confirmation.SignatureConfirmationTaskFactory;
import com.dorvibex.netcash.confirmation.SignatureRequest;
import com.dorvibex.netcash.confirmation.TokenConfirmationTask;
import com.dorvibex.netcash.confirmation.TokenConfirmationTaskFactory;
import com.dorvibex.netcash.confirmation.TokenRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.di.providers.mfa.MfaFeatureModule;
import com.dorvibex.netcash.di.providers.mfa.MfaGatewayModule;
import com.dorvibex.netcash.di.providers.mfa.MfaPresenterModule;
import com.dorvibex.netcash.di.providers.mfa.MfaRepositoryModule;
import com.dorvibex.netcash.di.providers.mfa.MfaServiceModule;
import com.dorvibex.netcash.di.providers.mfa.MfaStateModule;
import com.dorvibex.netcash.di.providers.mfa.MfaViewModelModule;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.ui.mfa.presenter.MfaPresenter;
import com.dorvibex.netcash.ui.mfa.presenter.MfaPresenterFactory;
import com.dorvibex.netcash.ui.mfa.presenter.MfaView;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.mapping.EailResponseParserFactory;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginActivity;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginFragment;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

/**
 * Created only by Builder.build, since the constructor is private; the provider fields are
 * assigned once, in initialize, and never reassigned.
 */
public final class MfaLoginComponent implements MfaLoginMembersInjector {
  /**
   * Read directly only by the two inject methods, for the session store and the logger; the
   * forwarding providers keep their own reference to the same component.
   */
  private final AccountsComponent component;

  /**
   * Built from the state module and fetchPaymentsTaskProvider, and consumed only as the presenter
   * factory's third argument.
   */
  private Provider<ResultListener> resultListenerProvider;

  private Provider<Localizer> localizerProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<ViewState> viewStateProvider;

  private Provider<PasswordValidator> passwordValidatorProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  /**
   * Built on elementConverterProvider and shared by the signature, token and OTP task providers.
   */
  private Provider<EailResponseParser> eailResponseParserProvider;

  /**
   * Shared by the signature, token and OTP tasks and by the presenter factory.
   */
  private Provider<SessionStore> sessionStoreProvider;

  private Provider<SignatureConfirmationTask> signatureConfirmationTaskProvider;

  private Provider<ConfirmationRequest> confirmationRequestProvider;

  private Provider<TokenConfirmationTask> tokenConfirmationTaskProvider;

  private Provider<TokenRequest> tokenRequestProvider;

  private Provider<MfaElementConverter> elementConverterProvider;

  /**
   * Supplies OtpRequestTask; its only consumer is the gateway module call that builds
   * signatureRequestProvider.
   */
  private Provider<OtpRequestTask> repositoryProvider;

  private Provider<SignatureRequest> signatureRequestProvider;

  /**
   * Supplies the component's RequestTransformer to the signature, token and OTP task factories.
   */
  private Provider<RequestTransformer> mapperProvider;

  private Provider<FetchPaymentsTask> fetchPaymentsTaskProvider;

  private Provider<SessionTimeoutControl> sessionTimeoutProvider;

  private Provider<SyncRequest> syncRequestProvider;

  /**
   * Reached only through mfaPresenterProvider; no inject method calls it directly.
   */
  private Provider<MfaPresenter> mfaPresenterFactoryProvider;

  private Provider<PresenterHost> presenterHostProvider;

  private Provider<RequestScheduler> requestSchedulerProvider;

  private Provider<ReviewCallback> reviewCallbackProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<ActivityNavigator> activityNavigatorProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  /**
   * Typed as Provider<MfaView> and wrapped in DoubleCheck, so the first get() builds the instance
   * and every later get() on this component returns that same one; this is what the fragment
   * receives.
   */
  private Provider<MfaView> mfaPresenterProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private MfaLoginComponent(MfaFeatureModule mfaFeatureModuleParam,
      MfaStateModule mfaStateModuleParam, AccountsComponent accountsComponentParam) {
    this.component = accountsComponentParam;
    // Runs inside the constructor, so every provider field is assigned before any inject method
    // can be called.
    initialize(mfaFeatureModuleParam, mfaStateModuleParam, accountsComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: each factory and module method receives the provider field as it stands at that
   * moment, so a provider must be assigned before any line that passes it on. Moving the
   * requestSchedulerProvider assignment below the FetchPaymentsTaskFactory call, for example, would hand
   * that factory a null field.
   */
  private void initialize(final MfaFeatureModule mfaFeatureModuleParam,
      final MfaStateModule mfaStateModuleParam, final AccountsComponent accountsComponentParam) {
    // The presenter host and navigator are consumed only by the presenter factory below, so
    // nothing earlier forces their position here.
    this.presenterHostProvider = new PresenterHostProvider(accountsComponentParam);
    this.activityNavigatorProvider = new ActivityNavigatorProvider(accountsComponentParam);
    this.requestSchedulerProvider = new RequestSchedulerProvider(accountsComponentParam);
    this.viewStateProvider = new ViewStateProvider(accountsComponentParam);
    // Takes only the scheduler and view state, unlike the three tasks below, which also need the
    // HTTP client and the parsing chain.
    this.fetchPaymentsTaskProvider = FetchPaymentsTaskFactory.create(requestSchedulerProvider, viewStateProvider);
    this.resultListenerProvider = MfaPresenterModule.provideResultListener(mfaStateModuleParam, fetchPaymentsTaskProvider);
    this.httpClientProvider = new HttpClientProvider(accountsComponentParam);
    this.localizerProvider = new LocalizerProvider(accountsComponentParam);
    this.mapperProvider = new RequestTransformerProvider(accountsComponentParam);
    this.sessionManagerProvider = new SessionManagerProvider(accountsComponentParam);
    this.elementConverterProvider = new MfaElementConverterProvider(accountsComponentParam);
    // Needs elementConverterProvider, assigned on the line above.
    this.eailResponseParserProvider = EailResponseParserFactory.create(elementConverterProvider);
    this.sessionStoreProvider = new SessionStoreProvider(accountsComponentParam);
    // The signature and token tasks receive the same eight providers in the same positions.
    this.signatureConfirmationTaskProvider = SignatureConfirmationTaskFactory.create(
        requestSchedulerProvider, 
        httpClientProvider, 
        localizerProvider, 
        mapperProvider, 
        sessionManagerProvider, 
        viewStateProvider, 
        eailResponseParserProvider, 
        sessionStoreProvider);
    // Each of these three module calls pairs the state module with one task provider to produce
    // the request type the presenter factory takes as its fourth, fifth or sixth argument.
    this.confirmationRequestProvider = MfaRepositoryModule.provideLocalService(mfaStateModuleParam, signatureConfirmationTaskProvider);
    this.tokenConfirmationTaskProvider = TokenConfirmationTaskFactory.create(requestSchedulerProvider, 
        httpClientProvider, 
        localizerProvider, 
        mapperProvider, 
        sessionManagerProvider, 
        viewStateProvider, 
        eailResponseParserProvider, 
        sessionStoreProvider);
    // Built from the token task, so this path depends on the same eight providers as the signature
    // path.
    this.tokenRequestProvider = MfaServiceModule.provideNetwork(mfaStateModuleParam, tokenConfirmationTaskProvider);
    // Same dependencies as the two tasks above except viewStateProvider, seven in all.
    this.repositoryProvider = OtpRequestTaskFactory.create(requestSchedulerProvider, 
        httpClientProvider, 
        localizerProvider, 
        mapperProvider, 
        sessionManagerProvider, 
        eailResponseParserProvider, 
        sessionStoreProvider);
    // Built from the OTP task, not from signatureConfirmationTaskProvider, which feeds
    // confirmationRequestProvider instead.
    this.signatureRequestProvider = MfaGatewayModule.provideGateway(mfaStateModuleParam, repositoryProvider);
    // The nine forwarding providers from here on have no consumer except the presenter factory, so
    // they only need to precede that call.
    this.resourceProviderProvider = new ResourceProviderProvider(accountsComponentParam);
    this.passwordValidatorProvider = new PasswordValidatorProvider(accountsComponentParam);
    this.actionHandlerProvider = new ActionHandlerProvider(accountsComponentParam);
    this.screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(accountsComponentParam);
    this.authStateProvider = new AuthStateProvider(accountsComponentParam);
    this.reviewCallbackProvider = new ReviewCallbackProvider(accountsComponentParam);
    this.resetPasswordRequestProvider = new ResetPasswordRequestProvider(accountsComponentParam);
    this.syncRequestProvider = new SyncRequestProvider(accountsComponentParam);
    this.sessionTimeoutProvider = new SessionTimeoutProvider(accountsComponentParam);
    // Twenty-one positional providers. activityNavigatorProvider appears second and fifteenth, and
    // actionHandlerProvider eleventh and last; because those two types occur twice, swapping arguments
    // of the same type still compiles but wires the wrong dependency.
    this.mfaPresenterFactoryProvider = MfaPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, resultListenerProvider, confirmationRequestProvider, tokenRequestProvider, signatureRequestProvider, viewStateProvider, sessionStoreProvider, resourceProviderProvider, passwordValidatorProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutProvider, actionHandlerProvider);
    // DoubleCheck.provider memoizes with double-checked locking, so even concurrent first get()
    // calls end with one MfaView per component instance.
    this.mfaPresenterProvider = DoubleCheck.provider(MfaViewModelModule.provideViewModel(mfaFeatureModuleParam, mfaPresenterFactoryProvider));
  }

  /**
   * Reads the session store straight from the component rather than through sessionStoreProvider;
   * both apply the same null check.
   */
  private MfaLoginActivity injectMfaLoginActivityMembers(MfaLoginActivity activity) {
    BaseActivityInjector.setProvider(activity, Preconditions.checkNotNull(component.sessionStore(), 
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  private MfaLoginFragment injectMfaLoginFragmentMembers(MfaLoginFragment fragment) {
    // Every fragment injected through this component receives the same memoized instance; the
    // first injection is the call that creates it.
    MfaLoginFragmentInjector.injectPresenter(fragment, mfaPresenterProvider.get());
    // Requested from the component on each injection; no provider or cache stands between them.
    MfaLoginFragmentInjector.injectLogger(fragment, Preconditions.checkNotNull(component.logger(), 
        "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  @Override
  public void injectMfaLoginFragment(MfaLoginFragment target) {
    injectMfaLoginFragmentMembers(target);
  }

  @Override
  public void injectMfaLoginActivity(MfaLoginActivity target) {
    injectMfaLoginActivityMembers(target);
  }

  /**
   * Every nested provider below follows this pattern: it keeps the component, calls one of its
   * methods on each get() and throws NullPointerException if that method returns null; none of
   * them stores the result.
   */
  private static class PresenterHostProvider implements Provider<PresenterHost> {
    private final AccountsComponent component;

    PresenterHostProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PresenterHost get() {
      return Preconditions.checkNotNull(component.presenterHost(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
    private final AccountsComponent component;

    ActivityNavigatorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNull(component.activityNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by all four task factories and by the presenter factory, more than any other provider
   * here.
   */
  private static class RequestSchedulerProvider implements Provider<RequestScheduler> {
    private final AccountsComponent component;

    RequestSchedulerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestScheduler get() {
      return Preconditions.checkNotNull(component.requestScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the fetch, signature and token tasks and the presenter, but not by the OTP task.
   */
  private static class ViewStateProvider implements Provider<ViewState> {
    private final AccountsComponent component;

    ViewStateProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ViewState get() {
      return Preconditions.checkNotNull(component.viewState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the signature, token and OTP task factories.
   */
  private static class HttpClientProvider implements Provider<HttpClient> {
    private final AccountsComponent component;

    HttpClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(component.httpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizerProvider implements Provider<Localizer> {
    private final AccountsComponent component;

    LocalizerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public Localizer get() {
      return Preconditions.checkNotNull(component.localizer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RequestTransformerProvider implements Provider<RequestTransformer> {
    private final AccountsComponent component;

    RequestTransformerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestTransformer get() {
      return Preconditions.checkNotNull(component.requestTransformer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MfaElementConverterProvider implements Provider<MfaElementConverter> {
    private final AccountsComponent component;

    MfaElementConverterProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public MfaElementConverter get() {
      return Preconditions.checkNotNull(component.mfaElementConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls the same component method that injectMfaLoginActivityMembers calls directly.
   */
  private static class SessionStoreProvider implements Provider<SessionStore> {
    private final AccountsComponent component;

    SessionStoreProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(component.sessionStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionManagerProvider implements Provider<SessionManager> {
    private final AccountsComponent component;

    SessionManagerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SyncRequestProvider implements Provider<SyncRequest> {
    private final AccountsComponent component;

    SyncRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(component.syncRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final AccountsComponent component;

    ResourceProviderProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(component.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PasswordValidatorProvider implements Provider<PasswordValidator> {
    private final AccountsComponent component;

    PasswordValidatorProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PasswordValidator get() {
      return Preconditions.checkNotNull(component.passwordValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActionHandlerProvider implements Provider<ActionHandler> {
    private final AccountsComponent component;

    ActionHandlerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(component.actionHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthStateProvider implements Provider<AuthState> {
    private final AccountsComponent component;

    AuthStateProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(component.authState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenCounterRepositoryProvider implements Provider<ScreenCounterRepository> {
    private final AccountsComponent component;

    ScreenCounterRepositoryProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(component.screenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReviewCallbackProvider implements Provider<ReviewCallback> {
    private final AccountsComponent component;

    ReviewCallbackProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(component.reviewCallback(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResetPasswordRequestProvider implements Provider<ResetPasswordRequest> {
    private final AccountsComponent component;

    ResetPasswordRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionTimeoutProvider implements Provider<SessionTimeoutControl> {
    private final AccountsComponent component;

    SessionTimeoutProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(component.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes no setters for the modules, so build always creates default MfaFeatureModule and
   * MfaStateModule instances; each build call produces a separate component with its own memoized
   * MfaView.
   */
  public static final class Builder {
    private MfaFeatureModule module;

    private MfaStateModule stateModule;

    private AccountsComponent component;

    private Builder() {
    }

    /**
     * A null argument is rejected here with NullPointerException; never calling this method is
     * caught later, in build.
     */
    public Builder component(AccountsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fills in the module defaults first, then checks the component, so a missing component fails
     * with IllegalStateException before any provider is built.
     */
    public MfaLoginMembersInjector build() {
      if (module == null) {
        this.module = new MfaFeatureModule();
      }
      if (stateModule == null) {
        this.stateModule = new MfaStateModule();
      }
      Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
      return new MfaLoginComponent(module, stateModule, component);
    }
  }
}
