package com.dorvibex.netcash.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvibex.netcash.AppStore;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.core.base.data.api.ApiRepository;
import com.dorvibex.netcash.core.base.data.cache.CacheStore;
import com.dorvibex.netcash.core.base.presenter.AppState;
import com.dorvibex.netcash.core.base.presenter.BasePresenterInjector;
import com.dorvibex.netcash.core.services.screens.ViewTracker;
import com.dorvibex.netcash.core.services.time.DateSource;
import com.dorvibex.netcash.core.services.time.StatusService;
import com.dorvibex.netcash.core.services.tracking.Tracker;
import com.dorvibex.netcash.mapping.ResponseObjectParser;
import com.dorvibex.netcash.mapping.ResponseObjectParserFactory;
import com.dorvibex.netcash.data.repositories.accounts.AccountsRepository;
import com.dorvibex.netcash.data.repositories.alerts.AlertRepository;
import com.dorvibex.netcash.data.repositories.alerts.remote.parsers.AlertResponseParser;
import com.dorvibex.netcash.data.repositories.alerts.remote.parsers.AlertResponseParserFactory;
import com.dorvibex.netcash.data.repositories.messages.MessagesRepository;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.di.modules.FormatterModule;
import com.dorvibex.netcash.di.modules.ProvideTextFormatterFactory;
import com.dorvibex.netcash.di.providers.SeedFactory;
import com.dorvibex.netcash.di.providers.SeedModule;
import com.dorvibex.netcash.di.modules.accounts.AccountSelectionModule;
import com.dorvibex.netcash.di.modules.accounts.ProvideAccountSelectionTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.DashboardPresentersModule;
import com.dorvibex.netcash.di.modules.dashboard.DashboardTasksModule;
import com.dorvibex.netcash.di.modules.dashboard.ProvideAccountSearchTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideAccountsTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideAlertsTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideCardTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideDashboardAccountsSettingsPresenterFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideDashboardPresenterFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideDashboardSettingsPresenterFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideMessageTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideMessagesCountTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideNotificationsCountTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideOpinatorPresenterFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideOpinionTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideScheduledTransfersTaskFactory;
import com.dorvibex.netcash.di.modules.dashboard.ProvideTransactionsTaskFactory;
import com.dorvibex.netcash.di.modules.feedback.FeedbackModule;
import com.dorvibex.netcash.di.modules.feedback.ProvideFeedbackTaskFactory;
import com.dorvibex.netcash.domain.entities.app.lifecycle.LifecycleProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.balance.state.Balance;
import com.dorvibex.netcash.domain.entities.notifications.store.NotificationStore;
import com.dorvibex.netcash.domain.entities.profile.data.Profile;
import com.dorvibex.netcash.domain.entities.settings.user.UserSettings;
import com.dorvibex.netcash.domain.entities.user.account.AccountSettings;
import com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper;
import com.dorvibex.netcash.navigation2.Navigator;
import com.dorvibex.netcash.presentation.base.formatters.DateRangeFormatter;
import com.dorvibex.netcash.presentation.base.formatters.DateRangeFormatterFactory;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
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
import com.dorvibex.netcash.ui.common.dates.DatePatternProviderFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountGroupIdEncoder;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountGroupIdEncoderFactory;
import com.dorvibex.netcash.dashboard.mapping.AccountGroupMapper;
import com.dorvibex.netcash.dashboard.mapping.AccountGroupMapperFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountIdEncoder;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountIdEncoderFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountItemMapper;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountItemMapperFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountLabelMapper;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountLabelMapperFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountSearchMapper;
import com.dorvibex.netcash.ui.dashboard.mappers.AccountSearchMapperFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.AmountFormatter;
import com.dorvibex.netcash.ui.dashboard.mappers.AmountFormatterFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.BalanceFormatter;
import com.dorvibex.netcash.ui.dashboard.mappers.BalanceFormatterFactory;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.ui.dashboard.mappers.DateFormatterFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.ItemTypeMapperFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.MessageItemMapper;
import com.dorvibex.netcash.ui.dashboard.mappers.MessageItemMapperFactory;
import com.dorvibex.netcash.ui.dashboard.mappers.MessageListMapper;
import com.dorvibex.netcash.ui.dashboard.mappers.MessageListMapperFactory;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardAccountsSettingsPresenter;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardAccountsSettingsPresenterImpl;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardAccountsSettingsPresenterImplFactory;
import com.dorvibex.netcash.dashboard.daterange.DashboardPresenter;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardPresenterImpl;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardPresenterImplFactory;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardSettingsPresenter;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardSettingsPresenterImpl;
import com.dorvibex.netcash.ui.dashboard.presenters.DashboardSettingsPresenterImplFactory;
import com.dorvibex.netcash.dashboard.daterange.MessagesButtonPresenter;
import com.dorvibex.netcash.dashboard.daterange.MessagesButtonPresenterFactory;
import com.dorvibex.netcash.dashboard.daterange.NotificationsButtonPresenter;
import com.dorvibex.netcash.dashboard.daterange.NotificationsButtonPresenterFactory;
import com.dorvibex.netcash.ui.dashboard.presenters.OpinatorPresenter;
import com.dorvibex.netcash.ui.dashboard.presenters.OpinatorPresenterImpl;
import com.dorvibex.netcash.ui.dashboard.presenters.OpinatorPresenterImplFactory;
import com.dorvibex.netcash.ui.text.TextFormatter;
import com.dorvibex.netcash.ui.text.TextFormatterImpl;
import com.dorvibex.netcash.ui.text.TextFormatterImplFactory;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.usecases.tasks.AccountsLoader;
import com.dorvibex.netcash.usecases.tasks.AccountsLoaderFactory;
import com.dorvibex.netcash.usecases.tasks.accounts.AccountSelectionTask;
import com.dorvibex.netcash.usecases.tasks.accounts.AccountSelectionTaskImpl;
import com.dorvibex.netcash.usecases.tasks.accounts.AccountSelectionTaskImplFactory;
import com.dorvibex.netcash.usecases.tasks.accounts.AlertsTask;
import com.dorvibex.netcash.usecases.tasks.accounts.AlertsTaskImpl;
import com.dorvibex.netcash.usecases.tasks.accounts.AlertsTaskImplFactory;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.background.tasks.AccountSearchTaskImpl;
import com.dorvibex.netcash.usecases.tasks.dashboard.AccountSearchTaskImplFactory;
import com.dorvibex.netcash.usecases.tasks.dashboard.AccountsTask;
import com.dorvibex.netcash.usecases.tasks.dashboard.AccountsTaskImpl;
import com.dorvibex.netcash.usecases.tasks.dashboard.AccountsTaskImplFactory;
import com.dorvibex.netcash.usecases.tasks.dashboard.NotificationsCountTask;
import com.dorvibex.netcash.usecases.tasks.dashboard.NotificationsCountTaskImpl;
import com.dorvibex.netcash.background.tasks.OpinionCheckTask;
import com.dorvibex.netcash.background.tasks.OpinionCheckTaskFactory;
import com.dorvibex.netcash.background.tasks.OpinionTask;
import com.dorvibex.netcash.usecases.tasks.dashboard.ScheduledTransfersTask;
import com.dorvibex.netcash.usecases.tasks.dashboard.ScheduledTransfersTaskImpl;
import com.dorvibex.netcash.usecases.tasks.dashboard.ScheduledTransfersTaskImplFactory;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.usecases.tasks.feedback.FeedbackTask;
import com.dorvibex.netcash.usecases.tasks.feedback.FeedbackTaskImpl;
import com.dorvibex.netcash.usecases.tasks.feedback.FeedbackTaskImplFactory;
import com.dorvibex.netcash.usecases.tasks.messages.MessagesCountTask;
import com.dorvibex.netcash.usecases.tasks.messages.MessagesCountTaskImpl;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.usecases.tasks.session.NetworkMonitor;
import com.dorvibex.netcash.usecases.tasks.session.TokenManager;
import com.dorvibex.netcash.usecases.tasks.transactions.CardTask;
import com.dorvibex.netcash.usecases.tasks.transactions.CardTaskImpl;
import com.dorvibex.netcash.usecases.tasks.transactions.CardTaskImplFactory;
import com.dorvibex.netcash.usecases.tasks.transactions.MessageTask;
import com.dorvibex.netcash.usecases.tasks.transactions.MessageTaskImpl;
import com.dorvibex.netcash.usecases.tasks.transactions.MessageTaskImplFactory;
import com.dorvibex.netcash.usecases.tasks.transactions.TransactionsTask;
import com.dorvibex.netcash.usecases.tasks.transactions.TransactionsTaskImpl;
import com.dorvibex.netcash.usecases.tasks.transactions.TransactionsTaskImplFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import shared.platform.analytics.Analytics;
import shared.platform.flags.FeatureFlags;
import app.core.log.Logger;
import shared.platform.security.crypto.Cipher;
import shared.platform.time.Clock;

/**
 * This component injects the dashboard screens: the fragment, the settings and accounts-settings
 * activities, and OpinatorActivity. External bindings are drawn from an AccountsComponent, and
 * four presenters are held once per component instance.
 */
public final class DashboardCatalogComponent implements DashboardMembersInjector {
   private Provider<AccountSettings> accountSettingsProvider;
   private Provider<Localizer> localizerProvider;
   private Provider<HttpClient> httpClientProvider;
   private Provider<CacheStore> cacheStoreProvider;
   private Provider<ApiRepository> apiRepositoryProvider;
   private Provider<AlertResponseParser> alertResponseParserProvider;
   private Provider<AccountsLoader> accountsLoaderProvider;
   private Provider<AccountsTaskImpl> accountsTaskImplProvider;
   private Provider<AccountsTask> accountsTaskProvider;
   private Provider<SessionManager> sessionManagerProvider;
   private Provider<Tracker> trackerProvider;
   private Provider<FeedbackTaskImpl> feedbackTaskImplProvider;
   private Provider<FeedbackTask> feedbackTaskProvider;
   private Provider<Navigator> navigatorProvider;
   private Provider<BalanceFormatter> balanceFormatterProvider;
   private Provider<AmountFormatter> amountFormatterProvider;
   private Provider<DateFormatter> dateFormatterProvider;
   private Provider<TextFormatterImpl> textFormatterImplProvider;
   private Provider<TextFormatter> textFormatterProvider;
   private Provider<AccountLabelMapper> accountLabelMapperProvider;
   private Provider<AccountItemMapper> accountItemMapperProvider;
   private Provider<MessageItemMapper> messageItemMapperProvider;
   private Provider<MessageListMapper> messageListMapperProvider;
   private Provider<TransactionsTaskImpl> transactionsTaskImplProvider;
   private Provider<TransactionsTask> transactionsTaskProvider;
   private Provider<AccountSelectionTaskImpl> accountSelectionTaskImplProvider;
   private Provider<AccountSelectionTask> accountSelectionTaskProvider;
   private Provider<Clock> clockProvider;
   private Provider<AppState> appStateProvider;
   private Provider<ResponseObjectParser> loggerProvider;
   private Provider<UserSettings> settingsProvider;
   private Provider<OpinionCheckTask> opinionCheckTaskProvider;
   private Provider<Profile> configProvider;
   private Provider<OpinionTask> opinionTaskProvider;
   private Provider<NotificationStore> notificationProvider;
   private Provider<Balance> selectionStateProvider;
   private Provider<DateSource> dateProvider;
   private Provider<AuthState> authStateProvider;
   private Provider<Analytics> currencyProvider;
   private Provider<ReviewCallback> reviewCallbackProvider;
   private Provider<TransactionRepository> transactionRepositoryProvider;
   private Provider<NetworkMonitor> networkProvider;
   private Provider<RequestScheduler> requestSchedulerProvider;
   private Provider<TokenManager> tokenProvider;
   private Provider<Logger> logProvider;
   private Provider<AppStore> storeProvider;
   private Provider<CardTaskImpl> analyticsProvider;
   private Provider<DashboardPresenterImpl> dashboardPresenterProvider;
   private Provider<CardTask> cardProvider;
   private Provider<DashboardPresenter> dashboardViewProvider;
   private Provider<MessageTaskImpl> clientProvider;
   private Provider<DateRangeFactory> dateRangeFactoryProvider;
   private Provider<MessageTask> messageProvider;
   private Provider<DateRangeFormatter> dateRangePresenterProvider;
   private Provider<ScheduledTransfersTaskImpl> schedulerProvider;
   private Provider<DashboardSettingsPresenterImpl> filterPresenterProvider;
   private Provider<ScheduledTransfersTask> flagProvider;
   private Provider<DashboardSettingsPresenter> dateRangeContractProvider;
   private Provider<Cipher> cipherProvider;
   private Provider<AccountSearchTaskImpl> accountSearchTaskImplProvider;
   private Provider<AccountIdEncoder> accountIdEncoderProvider;
   private Provider<AccountSearchTask> repoProvider;
   private Provider<AccountSearchMapper> accountSearchTaskProvider;
   private Provider<AccountGroupIdEncoder> accountGroupProvider;
   private Provider<FeatureFlags> dispatcherProvider;
   private Provider<AccountGroupMapper> loaderProvider;
   private Provider<SelectableAccountMapper> selectableAccountMapperProvider;
   private Provider<DashboardAccountsSettingsPresenterImpl> locationProvider;
   private Provider<AlertRepository> accountSelectionPresenterProvider;
   private Provider<DashboardAccountsSettingsPresenter> paymentProvider;
   private Provider<AlertsTaskImpl> accountSelectionViewProvider;
   private Provider<StatusService> statusProvider;
   private Provider<AlertsTask> fragmentFlowProvider;
   private Provider<OpinatorPresenterImpl> historyProvider;
   private Provider<AccountsRepository> webViewPresenterProvider;
   private Provider<OpinatorPresenter> exporterProvider;
   /**
    * This is the parent every external dependency is read from, both by the nested providers and
    * by the create* and inject* methods.
    */
   private final AccountsComponent appComponent;
   /**
    * This field is kept so the count tasks can be built after construction; it is the same module
    * passed to initialize as tasksModule.
    */
   private final DashboardTasksModule moduleHolder;

   /**
    * The builder must be given an AccountsComponent before build() is called.
    */
   public static DashboardCatalogComponentBuilder builder() {
      return new DashboardCatalogComponentBuilder();
   }

   /**
    * Returns a new render on every call, so no two activities share one.
    */
   private DashboardSettingsAccountItemRender createAccountItemRender() {
      LayoutInflater inflater = this.appComponent.layoutInflater();
      Preconditions.checkNotNull(inflater, "Cannot return null from a non-@Nullable component method");
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      return new DashboardSettingsAccountItemRender(inflater, featureFlags);
   }

   /**
    * Returns a new view for each injection, bound to the Context the parent component returns.
    */
   private DateRangeFieldsView createDateRangeFieldsView() {
      Context context = this.appComponent.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return new DateRangeFieldsView(context);
   }

   /**
    * Returns a new render on every call.
    */
   private EmptyItemRender createEmptyItemRender() {
      LayoutInflater inflater = this.appComponent.layoutInflater();
      Preconditions.checkNotNull(inflater, "Cannot return null from a non-@Nullable component method");
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      return new EmptyItemRender(inflater, featureFlags);
   }

   /**
    * A new MessagesCountTask is made on every call, built from a fresh MessagesCountTaskImpl. This
    * call reads this.moduleHolder, which is why that module outlives initialize.
    */
   private MessagesCountTask createClearRequest() {
      return ProvideMessagesCountTaskFactory.provide(this.moduleHolder, this.createFetchAccountTask());
   }

   /**
    * Reads both dependencies from appComponent each time and throws NullPointerException if either
    * is null.
    */
   private MessagesCountTaskImpl createFetchAccountTask() {
      MessagesRepository messagesRepository = this.appComponent.messagesRepository();
      Preconditions.checkNotNull(messagesRepository, "Cannot return null from a non-@Nullable component method");
      RequestScheduler requestScheduler = this.appComponent.requestScheduler();
      Preconditions.checkNotNull(requestScheduler, "Cannot return null from a non-@Nullable component method");
      return new MessagesCountTaskImpl(messagesRepository, requestScheduler);
   }

   /**
    * A new NotificationsCountTask is made on every call, through the retained moduleHolder.
    */
   private NotificationsCountTask createCountTask() {
      return ProvideNotificationsCountTaskFactory.provide(this.moduleHolder, this.createCountLoadTask());
   }

   /**
    * Built with the transaction repository and the request scheduler, read from appComponent on
    * each call.
    */
   private NotificationsCountTaskImpl createCountLoadTask() {
      TransactionRepository transactionRepository = this.appComponent.transactionRepository();
      Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
      RequestScheduler requestScheduler = this.appComponent.requestScheduler();
      Preconditions.checkNotNull(requestScheduler, "Cannot return null from a non-@Nullable component method");
      return new NotificationsCountTaskImpl(transactionRepository, requestScheduler);
   }

   /**
    * This builds a new presenter on each call: the constructor runs first and the base-presenter
    * fields are set afterwards. While the constructor runs, those fields are still unset.
    */
   private MessagesButtonPresenter createMessagesButtonPresenter() {
      AppState appState = this.appComponent.appState();
      Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
      MessagesButtonPresenter presenter = MessagesButtonPresenterFactory.newInstance(appState, this.createClearRequest());
      return this.injectMessagesButtonPresenterMembers(presenter);
   }

   private MessagesButtonViewDecorator createMessagesButtonDecorator() {
      MessagesButtonPresenter presenter = this.createMessagesButtonPresenter();
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      return new MessagesButtonViewDecorator(presenter, featureFlags);
   }

   /**
    * This builds a new presenter on each call: constructor first, then base-presenter field
    * injection, as for the messages button.
    */
   private NotificationsButtonPresenter createNotificationsButtonPresenter() {
      AppState appState = this.appComponent.appState();
      Preconditions.checkNotNull(appState, "Cannot return null from a non-@Nullable component method");
      NotificationsButtonPresenter presenter = NotificationsButtonPresenterFactory.newInstance(appState, this.createCountTask());
      return this.injectNotificationsButtonPresenterMembers(presenter);
   }

   private NotificationsButtonViewDecorator createNotificationsButtonDecorator() {
      NotificationsButtonPresenter presenter = this.createNotificationsButtonPresenter();
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      return new NotificationsButtonViewDecorator(presenter, featureFlags);
   }

   // Builds the provider graph; each provider may depend on those assigned before it.
   private void initialize(DashboardPresentersModule presentersModule, SeedModule seedModule, AccountSelectionModule accountSelectionModule, DashboardTasksModule tasksModule, FeedbackModule feedbackModule, FormatterModule formatterModule, AccountsComponent appComponent) {
      // The providers created directly from appComponent only hold a reference to it; no object is
      // requested here.
      this.appStateProvider = new DashboardePresenterProvider(appComponent);
      this.settingsProvider = new DashboardUserSettingsProvider(appComponent);
      this.configProvider = new DashboardProfileProvider(appComponent);
      this.notificationProvider = new DashboardStoreProvider(appComponent);
      this.dateProvider = new DashboardSchedulerProvider(appComponent);
      this.currencyProvider = new DashboardAnalyticsProvider(appComponent);
      this.transactionRepositoryProvider = new DashboardMenuProvider(appComponent);
      this.requestSchedulerProvider = new DashboardPreferencesProvider(appComponent);
      this.logProvider = new DashboardLoggerProvider(appComponent);
      // Factories here are handed providers, not instances. Nothing is fetched from appComponent
      // while initialize runs; the parent is first consulted when a get() happens, which is at
      // injection time. Because the Java fields are read as arguments at this point, a provider
      // must be assigned before any line that passes it, or null is captured.
      this.analyticsProvider = CardTaskImplFactory.create(this.transactionRepositoryProvider, this.requestSchedulerProvider, this.logProvider);
      this.cardProvider = ProvideCardTaskFactory.create(tasksModule, this.analyticsProvider);
      this.clientProvider = MessageTaskImplFactory.create(this.transactionRepositoryProvider, this.requestSchedulerProvider);
      this.messageProvider = ProvideMessageTaskFactory.create(tasksModule, this.clientProvider);
      this.schedulerProvider = ScheduledTransfersTaskImplFactory.create(this.transactionRepositoryProvider, this.requestSchedulerProvider);
      this.flagProvider = ProvideScheduledTransfersTaskFactory.create(tasksModule, this.schedulerProvider);
      // A single cipherProvider backs both accountIdEncoderProvider and accountGroupProvider
      // below. Whether they get the same Cipher object depends on how SeedFactory provides it.
      this.cipherProvider = SeedFactory.create(seedModule);
      this.accountIdEncoderProvider = AccountIdEncoderFactory.create(this.cipherProvider);
      this.accountSearchTaskProvider = AccountSearchMapperFactory.create(this.accountIdEncoderProvider);
      this.dispatcherProvider = new DashboardFlagProvider(appComponent);
      // This mapper is taken from the parent component rather than built here.
      this.selectableAccountMapperProvider = new DashboardThemeProvider(appComponent);
      this.accountSelectionPresenterProvider = new DashboardAlertProvider(appComponent);
      this.accountSelectionViewProvider = AlertsTaskImplFactory.create(this.requestSchedulerProvider, this.accountSelectionPresenterProvider);
      this.fragmentFlowProvider = ProvideAlertsTaskFactory.create(tasksModule, this.accountSelectionViewProvider);
      this.webViewPresenterProvider = new DashboardAccountsProvider(appComponent);
      this.accountSettingsProvider = new DashboardSettingsAccountProvider(appComponent);
      this.localizerProvider = new DashboardLocalizerProvider(appComponent);
      this.httpClientProvider = new DashboardHttpClientProvider(appComponent);
      this.cacheStoreProvider = new DashboardCacheProvider(appComponent);
      this.apiRepositoryProvider = new DashboardRepositoryProvider(appComponent);
      this.alertResponseParserProvider = AlertResponseParserFactory.create(this.apiRepositoryProvider);
      // accountsLoaderProvider is also passed to the account search task below, so both tasks draw
      // loaders from one provider.
      this.accountsLoaderProvider = AccountsLoaderFactory.create(this.localizerProvider, this.httpClientProvider, this.cacheStoreProvider, this.accountSettingsProvider, this.alertResponseParserProvider, this.logProvider);
      this.accountsTaskImplProvider = AccountsTaskImplFactory.create(this.requestSchedulerProvider, this.webViewPresenterProvider, this.accountSettingsProvider, this.accountsLoaderProvider);
      this.accountsTaskProvider = ProvideAccountsTaskFactory.create(tasksModule, this.accountsTaskImplProvider);
      this.sessionManagerProvider = new DashboardSessionProviderAlt(appComponent);
      this.trackerProvider = new DashboardTrackerProvider(appComponent);
      this.feedbackTaskImplProvider = FeedbackTaskImplFactory.create(this.sessionManagerProvider, this.trackerProvider);
      this.feedbackTaskProvider = ProvideFeedbackTaskFactory.create(feedbackModule, this.feedbackTaskImplProvider);
      this.navigatorProvider = new DashboardDestinationProvider(appComponent);
      this.balanceFormatterProvider = BalanceFormatterFactory.create(this.dispatcherProvider);
      this.amountFormatterProvider = AmountFormatterFactory.create(this.dispatcherProvider);
      // The date pattern provider comes from a local factory, not from appComponent.
      this.dateFormatterProvider = DateFormatterFactory.create(DatePatternProviderFactory.create());
      this.textFormatterImplProvider = TextFormatterImplFactory.create(this.dispatcherProvider);
      this.textFormatterProvider = ProvideTextFormatterFactory.create(formatterModule, this.textFormatterImplProvider);
      this.accountLabelMapperProvider = AccountLabelMapperFactory.create(this.textFormatterProvider, this.dispatcherProvider);
      this.accountItemMapperProvider = AccountItemMapperFactory.create(this.amountFormatterProvider, ItemTypeMapperFactory.create(), this.dateFormatterProvider, this.accountLabelMapperProvider);
      this.messageItemMapperProvider = MessageItemMapperFactory.create(this.textFormatterProvider);
      this.messageListMapperProvider = MessageListMapperFactory.create(this.messageItemMapperProvider);
      this.transactionsTaskImplProvider = TransactionsTaskImplFactory.create(this.transactionRepositoryProvider, this.requestSchedulerProvider);
      this.transactionsTaskProvider = ProvideTransactionsTaskFactory.create(tasksModule, this.transactionsTaskImplProvider);
      this.accountSelectionTaskImplProvider = AccountSelectionTaskImplFactory.create(this.requestSchedulerProvider, this.accountSelectionPresenterProvider);
      this.accountSelectionTaskProvider = ProvideAccountSelectionTaskFactory.create(accountSelectionModule, this.accountSelectionTaskImplProvider);
      this.clockProvider = new DashboardUserProvider(appComponent);
      // The field is named loggerProvider, but it holds ResponseObjectParser instances built from
      // apiRepositoryProvider, the same source that alertResponseParserProvider uses.
      this.loggerProvider = ResponseObjectParserFactory.create(this.apiRepositoryProvider);
      this.opinionCheckTaskProvider = OpinionCheckTaskFactory.create(this.requestSchedulerProvider, this.localizerProvider, this.accountSettingsProvider, this.httpClientProvider, this.cacheStoreProvider, this.loggerProvider);
      this.opinionTaskProvider = ProvideOpinionTaskFactory.create(tasksModule, this.opinionCheckTaskProvider);
      this.selectionStateProvider = new DashboardBalanceProvider(appComponent);
      this.authStateProvider = new DashboardLimitsProvider(appComponent);
      this.reviewCallbackProvider = new DashboardAuthProvider(appComponent);
      this.networkProvider = new DashboardNetworkProvider(appComponent);
      this.tokenProvider = new DashboardRetryPolicyProvider(appComponent);
      this.storeProvider = new DashboardConfigProvider(appComponent);
      // The factory's arguments are positional and must follow its parameter order exactly.
      // authStateProvider, accountSettingsProvider, dateProvider and currencyProvider each fill
      // two slots, so both of those parameters receive the same binding. Inserting or dropping one
      // argument shifts every later binding into the wrong parameter, and any slot whose type
      // still matches will compile.
      this.dashboardPresenterProvider = DashboardPresenterImplFactory.create(this.appStateProvider, this.settingsProvider, this.configProvider, this.notificationProvider, this.dateProvider, this.currencyProvider, this.cardProvider, this.messageProvider, this.flagProvider, this.accountSearchTaskProvider, this.dispatcherProvider, this.selectableAccountMapperProvider, this.fragmentFlowProvider, this.accountsTaskProvider, this.feedbackTaskProvider, this.navigatorProvider, this.balanceFormatterProvider, this.accountItemMapperProvider, this.messageListMapperProvider, this.dateFormatterProvider, this.transactionsTaskProvider, this.accountSelectionTaskProvider, this.trackerProvider, this.clockProvider, this.opinionTaskProvider, this.accountSettingsProvider, this.selectionStateProvider, this.authStateProvider, this.sessionManagerProvider, this.authStateProvider, this.accountSettingsProvider, this.dateProvider, this.reviewCallbackProvider, this.networkProvider, this.tokenProvider, this.requestSchedulerProvider, this.storeProvider, this.currencyProvider);
      // The DoubleCheck wrapper makes the first get() build the dashboard presenter and every
      // later get() on this component return that same instance. The unwrapped
      // dashboardPresenterProvider beneath it builds a new DashboardPresenterImpl on each call.
      // Every DashboardFragment injected through one DashboardCatalogComponent therefore shares a single
      // presenter, and it lives as long as the component.
      this.dashboardViewProvider = DoubleCheck.provider(ProvideDashboardPresenterFactory.create(presentersModule, this.dashboardPresenterProvider));
      this.dateRangeFactoryProvider = new DashboardSettingsProvider(appComponent);
      this.dateRangePresenterProvider = DateRangeFormatterFactory.create(this.textFormatterProvider, this.dateRangeFactoryProvider, this.dispatcherProvider);
      this.filterPresenterProvider = DashboardSettingsPresenterImplFactory.create(this.appStateProvider, this.settingsProvider, this.dateProvider, this.dispatcherProvider, this.dateRangePresenterProvider, this.sessionManagerProvider, this.authStateProvider, this.accountSettingsProvider, this.dateProvider, this.reviewCallbackProvider, this.networkProvider, this.tokenProvider, this.requestSchedulerProvider, this.storeProvider, this.currencyProvider);
      // This is memoized the same way as the dashboard presenter. Every DashboardSettingsActivity
      // injected by this component receives the one DashboardSettingsPresenter built on first use.
      this.dateRangeContractProvider = DoubleCheck.provider(ProvideDashboardSettingsPresenterFactory.create(presentersModule, this.filterPresenterProvider));
      // Shares requestSchedulerProvider, accountSelectionPresenterProvider, accountsLoaderProvider
      // and accountSettingsProvider with the tasks built earlier.
      this.accountSearchTaskImplProvider = AccountSearchTaskImplFactory.create(this.requestSchedulerProvider, this.accountSelectionPresenterProvider, this.accountsLoaderProvider, this.accountSettingsProvider);
      this.repoProvider = ProvideAccountSearchTaskFactory.create(tasksModule, this.accountSearchTaskImplProvider);
      // Uses the same cipherProvider as accountIdEncoderProvider.
      this.accountGroupProvider = AccountGroupIdEncoderFactory.create(this.cipherProvider);
      this.loaderProvider = AccountGroupMapperFactory.create(this.accountGroupProvider);
      this.locationProvider = DashboardAccountsSettingsPresenterImplFactory.create(this.appStateProvider, this.settingsProvider, this.currencyProvider, this.dateProvider, this.repoProvider, this.loaderProvider, this.dispatcherProvider, this.sessionManagerProvider, this.authStateProvider, this.accountSettingsProvider, this.dateProvider, this.reviewCallbackProvider, this.networkProvider, this.tokenProvider, this.requestSchedulerProvider, this.storeProvider, this.currencyProvider);
      // This is memoized. DashboardAccountsSettingsActivity injections through this component
      // share one presenter, created the first time injectAccountsSettingsActivityMembers asks for
      // it.
      this.paymentProvider = DoubleCheck.provider(ProvideDashboardAccountsSettingsPresenterFactory.create(presentersModule, this.locationProvider));
      this.statusProvider = new DashboardFeeProvider(appComponent);
      this.historyProvider = OpinatorPresenterImplFactory.create(this.appStateProvider, this.settingsProvider, this.statusProvider, this.dateProvider, this.sessionManagerProvider, this.authStateProvider, this.accountSettingsProvider, this.dateProvider, this.reviewCallbackProvider, this.networkProvider, this.tokenProvider, this.requestSchedulerProvider, this.storeProvider, this.currencyProvider);
      // This is memoized. OpinatorActivity injections through this component share one
      // OpinatorPresenter.
      this.exporterProvider = DoubleCheck.provider(ProvideOpinatorPresenterFactory.create(presentersModule, this.historyProvider));
   }

   /**
    * The lifecycle provider is set first. After that come the item renders, which are new per
    * injection, then the flags, and finally the shared presenter.
    */
   private DashboardAccountsSettingsActivity injectAccountsSettingsActivityMembers(DashboardAccountsSettingsActivity activity) {
      LifecycleProvider lifecycleProvider = this.appComponent.lifecycleProvider();
      Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
      BaseActivityInjector.setProvider(activity, lifecycleProvider);
      DashboardAccountsSettingsActivityInjector.injectEmptyItemRender(activity, this.createEmptyItemRender());
      DashboardAccountsSettingsActivityInjector.injectAccountItemRender(activity, this.createAccountItemRender());
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      DashboardAccountsSettingsActivityInjector.injectFeatureFlags(activity, featureFlags);
      DashboardAccountsSettingsActivityInjector.injectPresenter(activity, this.paymentProvider.get());
      return activity;
   }

   /**
    * The presenter comes from the memoized provider, so it is shared across fragments. The two
    * button decorators are built new on every call, each with its own presenter and count task. A
    * failed null check partway leaves the earlier fields of the fragment already set.
    */
   private DashboardFragment injectDashboardFragmentMembers(DashboardFragment fragment) {
      StatusService statusService = this.appComponent.statusService();
      Preconditions.checkNotNull(statusService, "Cannot return null from a non-@Nullable component method");
      DashboardFragmentInjector.injectStatusService(fragment, statusService);
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      DashboardFragmentInjector.injectFeatureFlags(fragment, featureFlags);
      // Calling get() here builds the shared presenter on the first injection only.
      DashboardFragmentInjector.injectFlowContract(fragment, this.dashboardViewProvider.get());
      ViewTracker viewTracker = this.appComponent.viewTracker();
      Preconditions.checkNotNull(viewTracker, "Cannot return null from a non-@Nullable component method");
      DashboardFragmentInjector.injectViewTracker(fragment, viewTracker);
      // Built fresh for this fragment; a second injection replaces it with a different decorator
      // and presenter.
      DashboardFragmentInjector.injectMessagesButtonDecorator(fragment, this.createMessagesButtonDecorator());
      DashboardFragmentInjector.injectNotificationsButtonDecorator(fragment, this.createNotificationsButtonDecorator());
      AccountSettings accountSettings = this.appComponent.accountSettings();
      Preconditions.checkNotNull(accountSettings, "Cannot return null from a non-@Nullable component method");
      DashboardFragmentInjector.injectAccountSettings(fragment, accountSettings);
      return fragment;
   }

   /**
    * Only the presenter is shared across activities; the DateRangeFieldsView is created new for
    * each injection from the parent's Context.
    */
   private DashboardSettingsActivity injectSettingsActivityMembers(DashboardSettingsActivity activity) {
      LifecycleProvider lifecycleProvider = this.appComponent.lifecycleProvider();
      Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
      BaseActivityInjector.setProvider(activity, lifecycleProvider);
      DashboardSettingsActivityInjector.injectPresenter(activity, this.dateRangeContractProvider.get());
      DashboardSettingsActivityInjector.injectDateRangeFieldsView(activity, this.createDateRangeFieldsView());
      FeatureFlags featureFlags = this.appComponent.featureFlags();
      Preconditions.checkNotNull(featureFlags, "Cannot return null from a non-@Nullable component method");
      DashboardSettingsActivityInjector.injectFeatureFlags(activity, featureFlags);
      AccountSettings accountSettings = this.appComponent.accountSettings();
      Preconditions.checkNotNull(accountSettings, "Cannot return null from a non-@Nullable component method");
      DashboardSettingsActivityInjector.injectAccountSettings(activity, accountSettings);
      return activity;
   }

   /**
    * This fills the base-presenter fields one at a time from appComponent. If the parent returns
    * null for any of them, NullPointerException is thrown at that point, and the fields set before
    * it stay set on the presenter.
    */
   private MessagesButtonPresenter injectMessagesButtonPresenterMembers(MessagesButtonPresenter presenter) {
      SessionManager sessionManager = this.appComponent.sessionManager();
      Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectSessionManager(presenter, sessionManager);
      AuthState authState = this.appComponent.authState();
      Preconditions.checkNotNull(authState, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAuthState(presenter, authState);
      AccountSettings accountSettings = this.appComponent.accountSettings();
      Preconditions.checkNotNull(accountSettings, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAccountSettings(presenter, accountSettings);
      DateSource dateSource = this.appComponent.dateSource();
      Preconditions.checkNotNull(dateSource, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectDateSource(presenter, dateSource);
      ReviewCallback reviewCallback = this.appComponent.reviewCallback();
      Preconditions.checkNotNull(reviewCallback, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectReviewCallback(presenter, reviewCallback);
      NetworkMonitor networkMonitor = this.appComponent.networkMonitor();
      Preconditions.checkNotNull(networkMonitor, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectNetworkMonitor(presenter, networkMonitor);
      TokenManager tokenManager = this.appComponent.tokenManager();
      Preconditions.checkNotNull(tokenManager, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectTokenManager(presenter, tokenManager);
      RequestScheduler requestScheduler = this.appComponent.requestScheduler();
      Preconditions.checkNotNull(requestScheduler, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectRequestScheduler(presenter, requestScheduler);
      AppStore appStore = this.appComponent.appStore();
      Preconditions.checkNotNull(appStore, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAppStore(presenter, appStore);
      Analytics analytics = this.appComponent.analytics();
      Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAnalytics(presenter, analytics);
      return presenter;
   }

   /**
    * The dependencies and their order are the same as in injectMessagesButtonPresenterMembers. A
    * null from the parent stops injection partway and leaves the presenter partly filled.
    */
   private NotificationsButtonPresenter injectNotificationsButtonPresenterMembers(NotificationsButtonPresenter presenter) {
      SessionManager sessionManager = this.appComponent.sessionManager();
      Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectSessionManager(presenter, sessionManager);
      AuthState authState = this.appComponent.authState();
      Preconditions.checkNotNull(authState, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAuthState(presenter, authState);
      AccountSettings accountSettings = this.appComponent.accountSettings();
      Preconditions.checkNotNull(accountSettings, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAccountSettings(presenter, accountSettings);
      DateSource dateSource = this.appComponent.dateSource();
      Preconditions.checkNotNull(dateSource, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectDateSource(presenter, dateSource);
      ReviewCallback reviewCallback = this.appComponent.reviewCallback();
      Preconditions.checkNotNull(reviewCallback, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectReviewCallback(presenter, reviewCallback);
      NetworkMonitor networkMonitor = this.appComponent.networkMonitor();
      Preconditions.checkNotNull(networkMonitor, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectNetworkMonitor(presenter, networkMonitor);
      TokenManager tokenManager = this.appComponent.tokenManager();
      Preconditions.checkNotNull(tokenManager, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectTokenManager(presenter, tokenManager);
      RequestScheduler requestScheduler = this.appComponent.requestScheduler();
      Preconditions.checkNotNull(requestScheduler, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectRequestScheduler(presenter, requestScheduler);
      AppStore appStore = this.appComponent.appStore();
      Preconditions.checkNotNull(appStore, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAppStore(presenter, appStore);
      Analytics analytics = this.appComponent.analytics();
      Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
      BasePresenterInjector.injectAnalytics(presenter, analytics);
      return presenter;
   }

   /**
    * This sets the lifecycle provider, then the shared OpinatorPresenter.
    */
   private OpinatorActivity injectOpinatorActivityMembers(OpinatorActivity activity) {
      LifecycleProvider lifecycleProvider = this.appComponent.lifecycleProvider();
      Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
      BaseActivityInjector.setProvider(activity, lifecycleProvider);
      OpinatorActivityInjector.injectPresenter(activity, this.exporterProvider.get());
      return activity;
   }

   /**
    * Fields are set directly on the passed fragment; the returned reference is discarded.
    */
   @Override
   public void inject(DashboardFragment fragment) {
      this.injectDashboardFragmentMembers(fragment);
   }

   @Override
   public void inject(OpinatorActivity activity) {
      this.injectOpinatorActivityMembers(activity);
   }

   @Override
   public void inject(DashboardAccountsSettingsActivity activity) {
      this.injectAccountsSettingsActivityMembers(activity);
   }

   @Override
   public void inject(DashboardSettingsActivity activity) {
      this.injectSettingsActivityMembers(activity);
   }

   /**
    * appComponent and moduleHolder are stored before initialize, and they are the only inputs
    * kept. The create* and inject* methods read them after construction. The other modules are
    * used only while the provider graph is built.
    */
   private DashboardCatalogComponent(DashboardPresentersModule presentersModule, SeedModule seedModule, AccountSelectionModule accountSelectionModule, DashboardTasksModule moduleHolder, FeedbackModule feedbackModule, FormatterModule formatterModule, AccountsComponent appComponent) {
      this.appComponent = appComponent;
      this.moduleHolder = moduleHolder;
      this.initialize(presentersModule, seedModule, accountSelectionModule, moduleHolder, feedbackModule, formatterModule, appComponent);
   }

   /**
    * None of the nested provider classes caches anything. Each get() calls AccountsComponent again
    * and rejects a null result with NullPointerException, so whether repeated calls yield one
    * object is decided by the parent component.
    */
   private static final class DashboardUserProvider implements Provider<Clock> {
      private final AccountsComponent appComponent;

      DashboardUserProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Clock get() {
         Clock instance = this.appComponent.clock();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardAnalyticsProvider implements Provider<Analytics> {
      private final AccountsComponent appComponent;

      DashboardAnalyticsProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
         Analytics instance = this.appComponent.analytics();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardSettingsAccountProvider implements Provider<AccountSettings> {
      private final AccountsComponent appComponent;

      DashboardSettingsAccountProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AccountSettings get() {
         AccountSettings instance = this.appComponent.accountSettings();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardStoreProvider implements Provider<NotificationStore> {
      private final AccountsComponent appComponent;

      DashboardStoreProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public NotificationStore get() {
         NotificationStore instance = this.appComponent.notificationStore();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardProfileProvider implements Provider<Profile> {
      private final AccountsComponent appComponent;

      DashboardProfileProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Profile get() {
         Profile instance = this.appComponent.profile();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardUserSettingsProvider implements Provider<UserSettings> {
      private final AccountsComponent appComponent;

      DashboardUserSettingsProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public UserSettings get() {
         UserSettings instance = this.appComponent.userSettings();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardSchedulerProvider implements Provider<DateSource> {
      private final AccountsComponent appComponent;

      DashboardSchedulerProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public DateSource get() {
         DateSource instance = this.appComponent.dateSource();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardLoggerProvider implements Provider<Logger> {
      private final AccountsComponent appComponent;

      DashboardLoggerProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Logger get() {
         Logger instance = this.appComponent.logger();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardFlagProvider implements Provider<FeatureFlags> {
      private final AccountsComponent appComponent;

      DashboardFlagProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public FeatureFlags get() {
         FeatureFlags instance = this.appComponent.featureFlags();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardThemeProvider implements Provider<SelectableAccountMapper> {
      private final AccountsComponent appComponent;

      DashboardThemeProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public SelectableAccountMapper get() {
         SelectableAccountMapper instance = this.appComponent.selectableAccountMapper();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardAlertProvider implements Provider<AlertRepository> {
      private final AccountsComponent appComponent;

      DashboardAlertProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AlertRepository get() {
         AlertRepository instance = this.appComponent.alertRepository();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardAccountsProvider implements Provider<AccountsRepository> {
      private final AccountsComponent appComponent;

      DashboardAccountsProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AccountsRepository get() {
         AccountsRepository instance = this.appComponent.accountsRepository();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardLocalizerProvider implements Provider<Localizer> {
      private final AccountsComponent appComponent;

      DashboardLocalizerProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Localizer get() {
         Localizer instance = this.appComponent.localizer();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardHttpClientProvider implements Provider<HttpClient> {
      private final AccountsComponent appComponent;

      DashboardHttpClientProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public HttpClient get() {
         HttpClient instance = this.appComponent.httpClient();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardCacheProvider implements Provider<CacheStore> {
      private final AccountsComponent appComponent;

      DashboardCacheProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public CacheStore get() {
         CacheStore instance = this.appComponent.cacheStore();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardRepositoryProvider implements Provider<ApiRepository> {
      private final AccountsComponent appComponent;

      DashboardRepositoryProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public ApiRepository get() {
         ApiRepository instance = this.appComponent.apiRepository();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardSessionProviderAlt implements Provider<SessionManager> {
      private final AccountsComponent appComponent;

      DashboardSessionProviderAlt(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
         SessionManager instance = this.appComponent.sessionManager();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardTrackerProvider implements Provider<Tracker> {
      private final AccountsComponent appComponent;

      DashboardTrackerProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Tracker get() {
         Tracker instance = this.appComponent.tracker();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardDestinationProvider implements Provider<Navigator> {
      private final AccountsComponent appComponent;

      DashboardDestinationProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Navigator get() {
         Navigator instance = this.appComponent.navigator();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardLimitsProvider implements Provider<AuthState> {
      private final AccountsComponent appComponent;

      DashboardLimitsProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AuthState get() {
         AuthState instance = this.appComponent.authState();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardBalanceProvider implements Provider<Balance> {
      private final AccountsComponent appComponent;

      DashboardBalanceProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Balance get() {
         Balance instance = this.appComponent.balance();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardRetryPolicyProvider implements Provider<TokenManager> {
      private final AccountsComponent appComponent;

      DashboardRetryPolicyProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public TokenManager get() {
         TokenManager instance = this.appComponent.tokenManager();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardConfigProvider implements Provider<AppStore> {
      private final AccountsComponent appComponent;

      DashboardConfigProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AppStore get() {
         AppStore instance = this.appComponent.appStore();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardSettingsProvider implements Provider<DateRangeFactory> {
      private final AccountsComponent appComponent;

      DashboardSettingsProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public DateRangeFactory get() {
         DateRangeFactory instance = this.appComponent.dateRangeFactory();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardFeeProvider implements Provider<StatusService> {
      private final AccountsComponent appComponent;

      DashboardFeeProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public StatusService get() {
         StatusService instance = this.appComponent.statusService();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardAuthProvider implements Provider<ReviewCallback> {
      private final AccountsComponent appComponent;

      DashboardAuthProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public ReviewCallback get() {
         ReviewCallback instance = this.appComponent.reviewCallback();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardNetworkProvider implements Provider<NetworkMonitor> {
      private final AccountsComponent appComponent;

      DashboardNetworkProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public NetworkMonitor get() {
         NetworkMonitor instance = this.appComponent.networkMonitor();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardePresenterProvider implements Provider<AppState> {
      private final AccountsComponent appComponent;

      DashboardePresenterProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AppState get() {
         AppState instance = this.appComponent.appState();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardMenuProvider implements Provider<TransactionRepository> {
      private final AccountsComponent appComponent;

      DashboardMenuProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public TransactionRepository get() {
         TransactionRepository instance = this.appComponent.transactionRepository();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   private static final class DashboardPreferencesProvider implements Provider<RequestScheduler> {
      private final AccountsComponent appComponent;

      DashboardPreferencesProvider(AccountsComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public RequestScheduler get() {
         RequestScheduler instance = this.appComponent.requestScheduler();
         Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
         return instance;
      }
   }

   /**
    * The builder exposes only appComponent(...); every module field is left null until build fills
    * it.
    */
   public static final class DashboardCatalogComponentBuilder {
      private DashboardPresentersModule presenterModule;
      private SeedModule seedModule;
      private AccountSelectionModule serviceModule;
      private DashboardTasksModule moduleHolder;
      private FeedbackModule dataModule;
      private FormatterModule converterModule;
      private AccountsComponent appComponent;

      public DashboardCatalogComponentBuilder appComponent(AccountsComponent appComponent) {
         // Null is rejected here with NullPointerException, so the failure appears at the call
         // site instead of in build().
         Preconditions.checkNotNull(appComponent);
         this.appComponent = appComponent;
         return this;
      }

      /**
       * Each call returns a new component with its own provider graph and its own memoized
       * presenters.
       */
      public DashboardMembersInjector build() {
         // No setters exist for the modules, so each build uses freshly constructed default
         // modules.
         if(this.presenterModule == null) {
            this.presenterModule = new DashboardPresentersModule();
         }

         if(this.seedModule == null) {
            this.seedModule = new SeedModule();
         }

         if(this.serviceModule == null) {
            this.serviceModule = new AccountSelectionModule();
         }

         if(this.moduleHolder == null) {
            this.moduleHolder = new DashboardTasksModule();
         }

         if(this.dataModule == null) {
            this.dataModule = new FeedbackModule();
         }

         if(this.converterModule == null) {
            this.converterModule = new FormatterModule();
         }

         // Throws IllegalStateException if appComponent(...) was never called. The check runs
         // after the module defaults are filled in, so those module fields are already set when it
         // throws.
         Preconditions.checkBuilderRequirement(this.appComponent, AccountsComponent.class);
         return new DashboardCatalogComponent(this.presenterModule, this.seedModule, this.serviceModule, this.moduleHolder, this.dataModule, this.converterModule, this.appComponent);
      }

      private DashboardCatalogComponentBuilder() {
      }
   }
}
