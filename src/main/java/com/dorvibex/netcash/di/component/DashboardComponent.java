/*
 * Builds and injects the objects for a dashboard fragment and three related activities, taking
 * every shared service from an AccountsComponent passed in through the nested builder. The
 * constructor runs initialize(), which wraps each app-level accessor in a Provider lambda and
 * feeds those lambdas into four presenter factories. Each factory is wrapped with DoubleCheck, so
 * one presenter object serves every screen injected by this component. The four inject methods
 * then hand each screen its presenter, plus views, renders and services fetched at the moment of
 * injection. The two toolbar button presenters are made on each fragment injection and get their
 * base members through injectPresenterMembers instead of a factory.
 */
package com.dorvibex.netcash.di.component;

import android.content.Context;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.account.task.AccountLookupTask;
import com.dorvibex.netcash.account.task.CancelableTask;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.background.tasks.ItemsTask;
import com.dorvibex.netcash.background.tasks.OpinionTask;
import com.dorvibex.netcash.background.tasks.ProfileTask;
import com.dorvibex.netcash.dashboard.mapping.CardMapper;
import com.dorvibex.netcash.dashboard.mapping.LedgerItemListMapper;
import com.dorvibex.netcash.dashboard.mapping.PeriodLabelMapper;
import com.dorvibex.netcash.dashboard.mapping.QuickAccessMapper;
import com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.menu.features.FeatureSource;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks.ActiveItemsTask;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.tasks.UpdateTokenRequest;
import app.actions.ActionHandler;
import app.preferences.SecurePreferences;
import com.dorvibex.netcash.account.task.AccountListLoadTask;
import com.dorvibex.netcash.account.task.AccountLookupTaskImpl;
import com.dorvibex.netcash.accounts.FetchAccountTask;
import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.alerts.mapping.AlertCategoryMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.background.tasks.AccountSearchTaskImpl;
import com.dorvibex.netcash.background.tasks.CountLoadTask;
import com.dorvibex.netcash.background.tasks.ItemsLoadTask;
import com.dorvibex.netcash.background.tasks.OpinionCheckTask;
import com.dorvibex.netcash.background.tasks.ProfileLoadTask;
import com.dorvibex.netcash.dashboard.daterange.AccountSelectionPresenter;
import com.dorvibex.netcash.dashboard.daterange.AccountSelectionPresenterFactory;
import com.dorvibex.netcash.dashboard.daterange.DashboardPresenter;
import com.dorvibex.netcash.dashboard.daterange.DashboardPresenterFactory;
import com.dorvibex.netcash.dashboard.daterange.DateRangePresenter;
import com.dorvibex.netcash.dashboard.daterange.DateRangePresenterFactory;
import com.dorvibex.netcash.dashboard.daterange.MessagesButtonPresenter;
import com.dorvibex.netcash.dashboard.daterange.MessagesButtonPresenterFactory;
import com.dorvibex.netcash.dashboard.daterange.NotificationsButtonPresenter;
import com.dorvibex.netcash.dashboard.daterange.NotificationsButtonPresenterFactory;
import com.dorvibex.netcash.dashboard.daterange.WebViewPresenter;
import com.dorvibex.netcash.dashboard.daterange.WebViewPresenterFactory;
import com.dorvibex.netcash.dashboard.mapping.AccountEntityMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.AccountGroupMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.AccountItemMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.AccountListMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.AccountViewModelMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.AlertDecorator;
import com.dorvibex.netcash.dashboard.mapping.ContactItemListMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.DashboardMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.LedgerItemListMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.LedgerItemMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.NotificationMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.PeriodLabelMapperFactory;
import com.dorvibex.netcash.dashboard.mapping.TransactionMapperFactory;
import com.dorvibex.netcash.di.providers.SeedFactory;
import com.dorvibex.netcash.di.providers.SeedModule;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.mapping.ResponseObjectParser;
import com.dorvibex.netcash.menu.features.FeatureSourceImpl;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardAccountsSettingsActivity;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardAccountsSettingsActivityInjector;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragmentInjector;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardSettingsActivity;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardSettingsActivityInjector;
import com.dorvibex.netcash.presentation.dashboard.view.MessagesButtonViewDecorator;
import com.dorvibex.netcash.presentation.dashboard.view.NotificationsButtonViewDecorator;
import com.dorvibex.netcash.presentation.dashboard.view.OpinatorActivity;
import com.dorvibex.netcash.presentation.dashboard.view.OpinatorActivityInjector;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.tasks.ActiveItemsLoader;
import com.dorvibex.netcash.tasks.ServiceSelector;
import com.dorvibex.netcash.tasks.UpdateTokenTask;

import app.core.resources.ResourceProvider;
import app.masking.Masker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the dashboard fragment and the activities opened from it (dashboard settings, accounts
 * settings, Opinator), reading the app-level bindings from an AccountsComponent. The four screen
 * presenters are held once per component; tasks and mappers are made new for each presenter.
 */
public final class DashboardComponent implements DashboardMembersInjector {
   /**
    * Message for the NullPointerException that Preconditions.checkNotNull throws when an
    * app-component accessor returns null. It is used at every null check here, so such a failure
    * shows up at injection time or at a provider's get(), not later inside a presenter.
    */
   private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

   /**
    * Source of all app-level bindings. Every provider lambda and helper calls it again on each use
    * instead of caching the result.
    */
   private final AccountsComponent appComponent;
   /**
    * Module read by SeedFactory in getMasker; the builder supplies a default one.
    */
   private final SeedModule seedModule;
   /**
    * Each of these four is assigned once in initialize() and afterwards only read by the inject
    * methods. A presenter is built by the first inject call that needs it, and that same instance
    * goes to every later screen injected by this component.
    */
   private Provider<DashboardPresenter> dashboardPresenterProvider;
   private Provider<DateRangePresenter> dateRangePresenterProvider;
   private Provider<AccountSelectionPresenter> accountSelectionPresenterProvider;
   private Provider<WebViewPresenter> webViewPresenterProvider;

   /**
    * Both fields must be set before initialize() runs. initialize copies appComponent into a local
    * that the lambdas capture, and the helper methods read both fields whenever a provider is
    * used, so running it first would leave them null.
    */
   private DashboardComponent(SeedModule seedModule, AccountsComponent appComponent) {
      this.appComponent = appComponent;
      this.seedModule = seedModule;
      this.initialize();
   }

   /**
    * Only way to create the component, since the constructor is private; appComponent must be set
    * before build().
    */
   public static DashboardComponentBuilder builder() {
      return new DashboardComponentBuilder();
   }

   /**
    * Nothing is built here. Each Provider is a lambda that calls the app component only when get()
    * is invoked, so both the cost and any null failure arrive when a presenter is first requested.
    */
   private void initialize() {
      final AccountsComponent c = this.appComponent;
      // Lambdas for bindings owned by the app component are null-checked on every get(). The task
      // and mapper lambdas further down call constructors directly and carry no check.
      Provider<PresenterHost> presenterHostProvider = () -> Preconditions.checkNotNull(c.presenterHost(), NON_NULL);
      Provider<DashboardPreferences> dashboardPreferencesProvider = () -> Preconditions.checkNotNull(c.dashboardPreferences(), NON_NULL);
      Provider<SessionState> sessionStateProvider = () -> Preconditions.checkNotNull(c.exposeReportSessionState(), NON_NULL);
      Provider<FavoriteAccounts> favoriteAccountsProvider = () -> Preconditions.checkNotNull(c.favoriteAccounts(), NON_NULL);
      Provider<ActivityNavigator> activityNavigatorProvider = () -> Preconditions.checkNotNull(c.getActivityNavigator(), NON_NULL);
      Provider<ActionHandler> actionHandlerProvider = () -> Preconditions.checkNotNull(c.actionHandler(), NON_NULL);
      Provider<ResourceProvider> resourceProviderProvider = () -> Preconditions.checkNotNull(c.resourceProvider(), NON_NULL);
      Provider<DestinationObserver> destinationObserverProvider = () -> Preconditions.checkNotNull(c.destinationObserver(), NON_NULL);
      Provider<PermissionChecker> permissionCheckerProvider = () -> Preconditions.checkNotNull(c.permissionChecker(), NON_NULL);
      Provider<SecurePreferences> securePreferencesProvider = () -> Preconditions.checkNotNull(c.securePreferences(), NON_NULL);
      Provider<SessionManager> sessionManagerProvider = () -> Preconditions.checkNotNull(c.sessionManager(), NON_NULL);
      Provider<SelectionState> selectionStateProvider = () -> Preconditions.checkNotNull(c.selectionState(), NON_NULL);
      Provider<AuthState> authStateProvider = () -> Preconditions.checkNotNull(c.authState(), NON_NULL);
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider = () -> Preconditions.checkNotNull(c.screenCounterRepository(), NON_NULL);
      Provider<ReviewCallback> reviewCallbackProvider = () -> Preconditions.checkNotNull(c.reviewCallback(), NON_NULL);
      Provider<ResetPasswordRequest> resetPasswordRequestProvider = () -> Preconditions.checkNotNull(c.resetPasswordRequest(), NON_NULL);
      Provider<SyncRequest> syncRequestProvider = () -> Preconditions.checkNotNull(c.syncRequest(), NON_NULL);
      Provider<RequestScheduler> requestSchedulerProvider = () -> Preconditions.checkNotNull(c.requestScheduler(), NON_NULL);
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider = () -> Preconditions.checkNotNull(c.sessionTimeoutControl(), NON_NULL);
      Provider<FragmentFlowContract> fragmentFlowContractProvider = () -> Preconditions.checkNotNull(c.fragmentFlowContract(), NON_NULL);
      // Each get() builds a new loader, so two consumers of the same task type get separate
      // objects that share the app component's repository and scheduler.
      Provider<ActiveItemsTask> activeItemsTaskProvider = () -> new ActiveItemsLoader(c.exposeTransactionRepository(), c.requestScheduler());
      Provider<UpdateTokenRequest> updateTokenRequestProvider = () -> new UpdateTokenTask(c.exposeTransactionRepository(), c.requestScheduler());
      Provider<ItemsTask> itemsTaskProvider = () -> new ItemsLoadTask(c.exposeTransactionRepository(), c.requestScheduler());
      // Chain of mapper factories: the masker goes into an account view-model mapper, and that
      // mapper goes into the list mapper returned as QuickAccessMapper.
      Provider<QuickAccessMapper> quickAccessMapperProvider = () -> AccountListMapperFactory.newInstance(AccountViewModelMapperFactory.newInstance(getMasker()));
      Provider<DashboardRouter> dashboardRouterProvider = () -> Preconditions.checkNotNull(c.dashboardRouter(), NON_NULL);
      Provider<CancelableTask> cancelableTaskProvider = () -> new AccountListLoadTask(c.requestScheduler(), c.exposeAddressApi());
      // Each get() also builds its own LoginDelegate through getLoginDelegate().
      Provider<ProfileTask> profileTaskProvider = () -> new ProfileLoadTask(c.requestScheduler(), c.accountsSource(), c.sessionManager(), getLoginDelegate());
      Provider<FeatureSource> featureSourceProvider = () -> new FeatureSourceImpl(c.screenCounterRepository(), c.permissionChecker());
      Provider<PeriodLabelMapper> periodLabelMapperProvider = () -> PeriodLabelMapperFactory.newInstance(c.resourceProvider());
      // Builds the card mapper from four parts, calling getDateFormatter() and getAlertDecorator()
      // afresh. The formatter inside it is a different object from the one in the ledger mapper.
      // getAlertDecorator() runs again for alertDecoratorProvider, each time with a new
      // AlertCategoryMapper.
      Provider<CardMapper> cardMapperProvider = () -> DashboardMapperFactory.newInstance(AccountGroupMapperFactory.newInstance(c.resourceProvider()), AccountEntityMapperFactory.newInstance(), getAlertDecorator(), NotificationMapperFactory.newInstance(getDateFormatter(), c.resourceProvider()));
      Provider<LedgerItemListMapper> ledgerItemListMapperProvider = () -> LedgerItemListMapperFactory.newInstance(LedgerItemMapperFactory.newInstance(getDateFormatter()));
      Provider<AlertDecorator> alertDecoratorProvider = () -> getAlertDecorator();
      Provider<ServiceSelectionTask> serviceSelectionTaskProvider = () -> new ServiceSelector(c.exposeTransactionRepository(), c.requestScheduler());
      Provider<AccountLookupTask> accountLookupTaskProvider = () -> new AccountLookupTaskImpl(c.requestScheduler(), c.exposeAddressApi());
      // Only task here that gets a ResponseObjectParser, built around the app component's JSON
      // parser helper on each get().
      Provider<OpinionTask> opinionTaskProvider = () -> new OpinionCheckTask(c.requestScheduler(), c.localizer(), c.sessionManager(), c.httpClient(), c.jsonProcessor(), new ResponseObjectParser(c.jsonParserHelper()));
      // Not a screen presenter itself but one input to DateRangePresenterFactory below. It is
      // rebuilt with its own date formatter on each get().
      Provider<DateRangePresenterImpl> dateRangePresenterImplProvider = () -> new DateRangePresenterImpl(getDateFormatter(), c.dateRangeFactory(), c.resourceProvider());
      Provider<AccountSearchTask> accountSearchTaskProvider = () -> new AccountSearchTaskImpl(c.requestScheduler(), c.exposeAddressApi(), getLoginDelegate(), c.sessionManager());
      Provider<SelectableAccountMapper> selectableAccountMapperProvider = () -> ContactItemListMapperFactory.newInstance(AccountItemMapperFactory.newInstance(getMasker()));
      // DoubleCheck.provider makes the first get() build the presenter and every later get()
      // return that object. The last ten providers here, and in the next three create calls,
      // follow the same order as the setters in injectPresenterMembers. That is why authState,
      // sessionManager, activityNavigator and actionHandler appear twice in this list. Arguments
      // are positional, so reordering or dropping one would hand a presenter the wrong object, or
      // fail to compile where the types differ.
      this.dashboardPresenterProvider = DoubleCheck.provider(DashboardPresenterFactory.create(presenterHostProvider, dashboardPreferencesProvider, sessionStateProvider, favoriteAccountsProvider, activityNavigatorProvider, actionHandlerProvider, activeItemsTaskProvider, updateTokenRequestProvider, itemsTaskProvider, quickAccessMapperProvider, resourceProviderProvider, dashboardRouterProvider, cancelableTaskProvider, profileTaskProvider, featureSourceProvider, destinationObserverProvider, periodLabelMapperProvider, cardMapperProvider, ledgerItemListMapperProvider, alertDecoratorProvider, serviceSelectionTaskProvider, accountLookupTaskProvider, permissionCheckerProvider, securePreferencesProvider, opinionTaskProvider, sessionManagerProvider, selectionStateProvider, authStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
      // Settings presenter: it takes the DateRangePresenterImpl provider instead of the
      // dashboard's tasks and mappers, followed by the same ten trailing base providers.
      this.dateRangePresenterProvider = DoubleCheck.provider(DateRangePresenterFactory.create(presenterHostProvider, dashboardPreferencesProvider, activityNavigatorProvider, resourceProviderProvider, dateRangePresenterImplProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
      // Account selection presenter: its own inputs are the search task and the selectable-account
      // mapper, both rebuilt each time the factory asks.
      this.accountSelectionPresenterProvider = DoubleCheck.provider(AccountSelectionPresenterFactory.create(presenterHostProvider, dashboardPreferencesProvider, actionHandlerProvider, activityNavigatorProvider, accountSearchTaskProvider, selectableAccountMapperProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
      // Opinator presenter: besides the shared base providers it needs only the host, preferences,
      // fragment flow contract and navigator.
      this.webViewPresenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create(presenterHostProvider, dashboardPreferencesProvider, fragmentFlowContractProvider, activityNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
   }

   /**
    * Masker used by both account mappers, obtained from the seed module through SeedFactory each
    * time a mapper is built.
    */
   private Masker getMasker() {
      return SeedFactory.provideSeed(this.seedModule);
   }

   /**
    * Returns a new formatter on each call, built on the app component's resource provider.
    */
   private DateFormatter getDateFormatter() {
      return new DefaultDateFormatter(this.appComponent.resourceProvider());
   }

   /**
    * Built anew for every task that needs it (ProfileLoadTask and AccountSearchTaskImpl), each
    * with its own SessionConfigParser. None of the app-component accessors here is null-checked.
    */
   private LoginDelegate getLoginDelegate() {
      return new LoginDelegate(this.appComponent.localizer(), this.appComponent.httpClient(), this.appComponent.jsonProcessor(), this.appComponent.sessionManager(), new SessionConfigParser(this.appComponent.jsonParserHelper()), this.appComponent.logger());
   }

   /**
    * Returns a decorator around a new AlertCategoryMapper on each call. Both the card mapper and
    * alertDecoratorProvider use it.
    */
   private AlertDecorator getAlertDecorator() {
      return TransactionMapperFactory.newInstance(new AlertCategoryMapper());
   }

   /**
    * Sets the base-presenter members in the same order as the presenter factories' get().
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   private <P extends BasePresenter<?>> P injectPresenterMembers(P presenter) {
      // Each setter receives a fresh accessor call with no null check, so a null from the app
      // component is passed on unchecked.
      AccountsComponent c = this.appComponent;
      // The raw BasePresenter type lets the same setters accept any presenter subtype; the
      // unchecked warnings this raises are suppressed above.
      BasePresenter base = presenter;
      PresenterInjector.setAccountSettings(base, c.screenCounterRepository());
      PresenterInjector.setPaymentSession(base, c.authState());
      PresenterInjector.setPreferences(base, c.sessionManager());
      PresenterInjector.setNavigator(base, c.getActivityNavigator());
      PresenterInjector.setDataLoader(base, c.reviewCallback());
      PresenterInjector.setPaymentEventHandler(base, c.resetPasswordRequest());
      PresenterInjector.setReceiptHandler(base, c.syncRequest());
      PresenterInjector.setEventPoster(base, c.requestScheduler());
      PresenterInjector.setLoadingIndicator(base, c.sessionTimeoutControl());
      PresenterInjector.setRefresher(base, c.actionHandler());
      return presenter;
   }

   /**
    * Created anew on each dashboard fragment injection and not held by this component. Its
    * FetchAccountTask pairs the location repository with the request scheduler.
    */
   private MessagesButtonViewDecorator createMessagesButtonDecorator() {
      MessagesButtonPresenter presenter = MessagesButtonPresenterFactory.newInstance(this.appComponent.presenterHost(), new FetchAccountTask(this.appComponent.locationRepository(), this.appComponent.requestScheduler()));
      // injectPresenterMembers returns the same presenter after setting its base members, so the
      // decorator receives a fully set presenter.
      return new MessagesButtonViewDecorator(injectPresenterMembers(presenter), this.appComponent.resourceProvider());
   }

   private NotificationsButtonViewDecorator createNotificationsButtonDecorator() {
      // Same pattern as the messages button, but the task is a CountLoadTask over the transaction
      // repository.
      NotificationsButtonPresenter presenter = NotificationsButtonPresenterFactory.newInstance(this.appComponent.presenterHost(), new CountLoadTask(this.appComponent.exposeTransactionRepository(), this.appComponent.requestScheduler()));
      return new NotificationsButtonViewDecorator(injectPresenterMembers(presenter), this.appComponent.resourceProvider());
   }

   @Override
   public void injectDashboardFragment(DashboardFragment fragment) {
      // Only the app-component values are null-checked here. The two button decorators are built
      // new on each call, while the presenter comes from the memoized provider. A second fragment
      // injected by this component therefore shares the presenter but not the buttons.
      DashboardFragmentInjector.injectFlowContract(fragment, Preconditions.checkNotNull(this.appComponent.fragmentFlowContract(), NON_NULL));
      DashboardFragmentInjector.injectUserSession(fragment, Preconditions.checkNotNull(this.appComponent.sessionManager(), NON_NULL));
      DashboardFragmentInjector.injectMessagesButton(fragment, this.createMessagesButtonDecorator());
      DashboardFragmentInjector.injectNotificationsButton(fragment, this.createNotificationsButtonDecorator());
      DashboardFragmentInjector.injectDashboardPresenter(fragment, this.dashboardPresenterProvider.get());
      DashboardFragmentInjector.injectSelectionDialogHelper(fragment, Preconditions.checkNotNull(this.appComponent.dialogPresenter(), NON_NULL));
      DashboardFragmentInjector.injectStringResources(fragment, Preconditions.checkNotNull(this.appComponent.resourceProvider(), NON_NULL));
   }

   @Override
   public void injectOpinatorActivity(OpinatorActivity activity) {
      // Reuses the single WebViewPresenter held by this component; no other member is set on the
      // activity.
      OpinatorActivityInjector.injectOpinatorPresenter(activity, this.webViewPresenterProvider.get());
   }

   @Override
   public void injectDashboardAccountsSettingsActivity(DashboardAccountsSettingsActivity activity) {
      // The resource provider is checked once and shared by both renders and the string resolver,
      // so all three hold the same object.
      ResourceProvider resources = Preconditions.checkNotNull(this.appComponent.resourceProvider(), NON_NULL);
      // getLayoutInflater() is called separately for each render and is not null-checked.
      DashboardAccountsSettingsActivityInjector.injectEmptyItemRender(activity, new EmptyItemRender(this.appComponent.getLayoutInflater(), resources));
      DashboardAccountsSettingsActivityInjector.injectAccountItemRender(activity, new DashboardSettingsAccountItemRender(this.appComponent.getLayoutInflater(), resources));
      // The account selection presenter is shared across injections; its search task and mapper
      // are fixed when it is first built.
      DashboardAccountsSettingsActivityInjector.injectPresenter(activity, this.accountSelectionPresenterProvider.get());
      DashboardAccountsSettingsActivityInjector.injectStringResolver(activity, resources);
   }

   @Override
   public void injectDashboardSettingsActivity(DashboardSettingsActivity activity) {
      // The context is null-checked before it is handed to the fields view, which is built new on
      // each injection.
      Context context = Preconditions.checkNotNull(this.appComponent.getContext(), NON_NULL);
      DashboardSettingsActivityInjector.injectDateRangePresenter(activity, new DateRangeFieldsView(context));
      DashboardSettingsActivityInjector.injectUserSession(activity, Preconditions.checkNotNull(this.appComponent.sessionManager(), NON_NULL));
      // The fields view above and this presenter are separate objects; only the presenter is
      // shared with other injections.
      DashboardSettingsActivityInjector.injectPresenter(activity, this.dateRangePresenterProvider.get());
      DashboardSettingsActivityInjector.injectResourceProvider(activity, Preconditions.checkNotNull(this.appComponent.resourceProvider(), NON_NULL));
   }

   /**
    * Collects the two inputs for the component; only appComponent has a setter, and build()
    * enforces it.
    */
   public static final class DashboardComponentBuilder {
      private SeedModule seedModule;
      private AccountsComponent appComponent;

      private DashboardComponentBuilder() {
      }

      /**
       * A null argument is rejected here with NullPointerException, not at build(). Calling this
       * again replaces the earlier value.
       */
      public DashboardComponentBuilder appComponent(AccountsComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      /**
       * Each call builds a new component, with its own memoized presenters, from the same inputs.
       * The declared return type exposes only the four inject methods.
       */
      public DashboardMembersInjector build() {
         // This builder offers no way to supply a seed module. The first build() creates a default
         // one, and later builds on the same builder reuse it.
         if (this.seedModule == null) {
            this.seedModule = new SeedModule();
         }
         // Throws IllegalStateException when appComponent was never set, before any provider is
         // created.
         Preconditions.checkBuilderRequirement(this.appComponent, AccountsComponent.class);
         return new DashboardComponent(this.seedModule, this.appComponent);
      }
   }
}
