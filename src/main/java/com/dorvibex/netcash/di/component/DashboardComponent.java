package com.dorvibex.netcash.di.component;

import android.content.Context;

import com.dorvibex.netcash.SessionTimeoutControl;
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
   private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

   private final AccountsComponent appComponent;
   private final SeedModule seedModule;
   private Provider<DashboardPresenter> dashboardPresenterProvider;
   private Provider<DateRangePresenter> dateRangePresenterProvider;
   private Provider<AccountSelectionPresenter> accountSelectionPresenterProvider;
   private Provider<WebViewPresenter> webViewPresenterProvider;

   private DashboardComponent(SeedModule seedModule, AccountsComponent appComponent) {
      this.appComponent = appComponent;
      this.seedModule = seedModule;
      this.initialize();
   }

   public static DashboardComponentBuilder builder() {
      return new DashboardComponentBuilder();
   }

   @SuppressWarnings("unchecked")
   private <T> Provider<T> provider(int id) {
      return (Provider<T>) new SwitchingProvider<Object>(this, id);
   }

   private void initialize() {
      this.dashboardPresenterProvider = DoubleCheck.provider(DashboardPresenterFactory.create(provider(0), provider(1), provider(2), provider(3), provider(4), provider(5), provider(20), provider(21), provider(22), provider(23), provider(6), provider(24), provider(25), provider(26), provider(27), provider(7), provider(28), provider(29), provider(30), provider(31), provider(32), provider(33), provider(8), provider(9), provider(34), provider(10), provider(11), provider(12), provider(13), provider(12), provider(10), provider(4), provider(14), provider(15), provider(16), provider(17), provider(18), provider(5)));
      this.dateRangePresenterProvider = DoubleCheck.provider(DateRangePresenterFactory.create(provider(0), provider(1), provider(4), provider(6), provider(35), provider(13), provider(12), provider(10), provider(4), provider(14), provider(15), provider(16), provider(17), provider(18), provider(5)));
      this.accountSelectionPresenterProvider = DoubleCheck.provider(AccountSelectionPresenterFactory.create(provider(0), provider(1), provider(5), provider(4), provider(36), provider(37), provider(6), provider(13), provider(12), provider(10), provider(4), provider(14), provider(15), provider(16), provider(17), provider(18), provider(5)));
      this.webViewPresenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create(provider(0), provider(1), provider(19), provider(4), provider(13), provider(12), provider(10), provider(4), provider(14), provider(15), provider(16), provider(17), provider(18), provider(5)));
   }

   private Masker getMasker() {
      return SeedFactory.provideSeed(this.seedModule);
   }

   private DateFormatter getDateFormatter() {
      return new DefaultDateFormatter(this.appComponent.resourceProvider());
   }

   private LoginDelegate getLoginDelegate() {
      return new LoginDelegate(this.appComponent.localizer(), this.appComponent.httpClient(), this.appComponent.jsonProcessor(), this.appComponent.sessionManager(), new SessionConfigParser(this.appComponent.jsonParserHelper()), this.appComponent.logger());
   }

   private AlertDecorator getAlertDecorator() {
      return TransactionMapperFactory.newInstance(new AlertCategoryMapper());
   }

   /**
    * Builds the binding with the given id; unscoped, so every call makes a new object or asks the
    * parent again.
    */
   private Object get(int id) {
      AccountsComponent c = this.appComponent;
      switch (id) {
         case 0: return Preconditions.checkNotNull(c.presenterHost(), NON_NULL);
         case 1: return Preconditions.checkNotNull(c.dashboardPreferences(), NON_NULL);
         case 2: return Preconditions.checkNotNull(c.sessionState(), NON_NULL);
         case 3: return Preconditions.checkNotNull(c.favoriteAccounts(), NON_NULL);
         case 4: return Preconditions.checkNotNull(c.getActivityNavigator(), NON_NULL);
         case 5: return Preconditions.checkNotNull(c.actionHandler(), NON_NULL);
         case 6: return Preconditions.checkNotNull(c.resourceProvider(), NON_NULL);
         case 7: return Preconditions.checkNotNull(c.destinationObserver(), NON_NULL);
         case 8: return Preconditions.checkNotNull(c.permissionChecker(), NON_NULL);
         case 9: return Preconditions.checkNotNull(c.securePreferences(), NON_NULL);
         case 10: return Preconditions.checkNotNull(c.sessionManager(), NON_NULL);
         case 11: return Preconditions.checkNotNull(c.selectionState(), NON_NULL);
         case 12: return Preconditions.checkNotNull(c.authState(), NON_NULL);
         case 13: return Preconditions.checkNotNull(c.screenCounterRepository(), NON_NULL);
         case 14: return Preconditions.checkNotNull(c.reviewCallback(), NON_NULL);
         case 15: return Preconditions.checkNotNull(c.resetPasswordRequest(), NON_NULL);
         case 16: return Preconditions.checkNotNull(c.syncRequest(), NON_NULL);
         case 17: return Preconditions.checkNotNull(c.requestScheduler(), NON_NULL);
         case 18: return Preconditions.checkNotNull(c.sessionTimeoutControl(), NON_NULL);
         case 19: return Preconditions.checkNotNull(c.fragmentFlowContract(), NON_NULL);
         case 20: return new ActiveItemsLoader(c.exposeTransactionRepository(), c.requestScheduler());
         case 21: return new UpdateTokenTask(c.exposeTransactionRepository(), c.requestScheduler());
         case 22: return new ItemsLoadTask(c.exposeTransactionRepository(), c.requestScheduler());
         case 23: return AccountListMapperFactory.newInstance(AccountViewModelMapperFactory.newInstance(getMasker()));
         case 24: return Preconditions.checkNotNull(c.dashboardRouter(), NON_NULL);
         case 25: return new AccountListLoadTask(c.requestScheduler(), c.exposeAddressApi());
         case 26: return new ProfileLoadTask(c.requestScheduler(), c.accountsSource(), c.sessionManager(), getLoginDelegate());
         case 27: return new FeatureSourceImpl(c.screenCounterRepository(), c.permissionChecker());
         case 28: return PeriodLabelMapperFactory.newInstance(c.resourceProvider());
         case 29: return DashboardMapperFactory.newInstance(AccountGroupMapperFactory.newInstance(c.resourceProvider()), AccountEntityMapperFactory.newInstance(), getAlertDecorator(), NotificationMapperFactory.newInstance(getDateFormatter(), c.resourceProvider()));
         case 30: return LedgerItemListMapperFactory.newInstance(LedgerItemMapperFactory.newInstance(getDateFormatter()));
         case 31: return getAlertDecorator();
         case 32: return new ServiceSelector(c.exposeTransactionRepository(), c.requestScheduler());
         case 33: return new AccountLookupTaskImpl(c.requestScheduler(), c.exposeAddressApi());
         case 34: return new OpinionCheckTask(c.requestScheduler(), c.localizer(), c.sessionManager(), c.httpClient(), c.jsonProcessor(), new ResponseObjectParser(c.jsonParserHelper()));
         case 35: return new DateRangePresenterImpl(getDateFormatter(), c.dateRangeFactory(), c.resourceProvider());
         case 36: return new AccountSearchTaskImpl(c.requestScheduler(), c.exposeAddressApi(), getLoginDelegate(), c.sessionManager());
         case 37: return ContactItemListMapperFactory.newInstance(AccountItemMapperFactory.newInstance(getMasker()));
         default: throw new AssertionError(id);
      }
   }

   /**
    * Sets the base-presenter members in the same order as the presenter factories' get().
    */
   private <P extends BasePresenter<?>> P injectPresenterMembers(P presenter) {
      AccountsComponent c = this.appComponent;
      PresenterInjector.setAccountSettings((BasePresenter) presenter, c.screenCounterRepository());
      PresenterInjector.setPaymentSession((BasePresenter) presenter, c.authState());
      PresenterInjector.setPreferences((BasePresenter) presenter, c.sessionManager());
      PresenterInjector.setNavigator((BasePresenter) presenter, c.getActivityNavigator());
      PresenterInjector.setDataLoader((BasePresenter) presenter, c.reviewCallback());
      PresenterInjector.setPaymentEventHandler((BasePresenter) presenter, c.resetPasswordRequest());
      PresenterInjector.setReceiptHandler((BasePresenter) presenter, c.syncRequest());
      PresenterInjector.setEventPoster((BasePresenter) presenter, c.requestScheduler());
      PresenterInjector.setLoadingIndicator((BasePresenter) presenter, c.sessionTimeoutControl());
      PresenterInjector.setRefresher((BasePresenter) presenter, c.actionHandler());
      return presenter;
   }

   private MessagesButtonViewDecorator createMessagesButtonDecorator() {
      MessagesButtonPresenter presenter = MessagesButtonPresenterFactory.newInstance(this.appComponent.presenterHost(), new FetchAccountTask(this.appComponent.locationRepository(), this.appComponent.requestScheduler()));
      return new MessagesButtonViewDecorator(injectPresenterMembers(presenter), this.appComponent.resourceProvider());
   }

   private NotificationsButtonViewDecorator createNotificationsButtonDecorator() {
      NotificationsButtonPresenter presenter = NotificationsButtonPresenterFactory.newInstance(this.appComponent.presenterHost(), new CountLoadTask(this.appComponent.exposeTransactionRepository(), this.appComponent.requestScheduler()));
      return new NotificationsButtonViewDecorator(injectPresenterMembers(presenter), this.appComponent.resourceProvider());
   }

   @Override
   public void injectDashboardFragment(DashboardFragment fragment) {
      DashboardFragmentInjector.injectPresenter(fragment, Preconditions.checkNotNull(this.appComponent.fragmentFlowContract(), NON_NULL));
      DashboardFragmentInjector.injectSummaryProvider(fragment, Preconditions.checkNotNull(this.appComponent.sessionManager(), NON_NULL));
      DashboardFragmentInjector.injectMessagesButton(fragment, this.createMessagesButtonDecorator());
      DashboardFragmentInjector.injectNotificationsButton(fragment, this.createNotificationsButtonDecorator());
      DashboardFragmentInjector.injectRouter(fragment, this.dashboardPresenterProvider.get());
      DashboardFragmentInjector.injectTracker(fragment, Preconditions.checkNotNull(this.appComponent.dialogPresenter(), NON_NULL));
      DashboardFragmentInjector.injectNavigator(fragment, Preconditions.checkNotNull(this.appComponent.resourceProvider(), NON_NULL));
   }

   @Override
   public void injectOpinatorActivity(OpinatorActivity activity) {
      OpinatorActivityInjector.injectOpinatorPresenter(activity, this.webViewPresenterProvider.get());
   }

   @Override
   public void injectDashboardAccountsSettingsActivity(DashboardAccountsSettingsActivity activity) {
      ResourceProvider resources = Preconditions.checkNotNull(this.appComponent.resourceProvider(), NON_NULL);
      DashboardAccountsSettingsActivityInjector.injectEmptyItemRender(activity, new EmptyItemRender(this.appComponent.getLayoutInflater(), resources));
      DashboardAccountsSettingsActivityInjector.injectAccountItemRender(activity, new DashboardSettingsAccountItemRender(this.appComponent.getLayoutInflater(), resources));
      DashboardAccountsSettingsActivityInjector.injectSettingsPresenter(activity, this.accountSelectionPresenterProvider.get());
      DashboardAccountsSettingsActivityInjector.injectSettingsNavigator(activity, resources);
   }

   @Override
   public void injectDashboardSettingsActivity(DashboardSettingsActivity activity) {
      Context context = Preconditions.checkNotNull(this.appComponent.getContext(), NON_NULL);
      DashboardSettingsActivityInjector.injectSettingsRouter(activity, new DateRangeFieldsView(context));
      DashboardSettingsActivityInjector.injectSettingsTracker(activity, Preconditions.checkNotNull(this.appComponent.sessionManager(), NON_NULL));
      DashboardSettingsActivityInjector.injectSettingsHelper(activity, this.dateRangePresenterProvider.get());
      DashboardSettingsActivityInjector.injectSettingsNavigatorForActivity(activity, Preconditions.checkNotNull(this.appComponent.resourceProvider(), NON_NULL));
   }

   private static final class SwitchingProvider<T> implements Provider<T> {
      private final DashboardComponent component;
      private final int id;

      SwitchingProvider(DashboardComponent component, int id) {
         this.component = component;
         this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
         return (T) this.component.get(this.id);
      }
   }

   public static final class DashboardComponentBuilder {
      private SeedModule seedModule;
      private AccountsComponent appComponent;

      private DashboardComponentBuilder() {
      }

      public DashboardComponentBuilder appComponent(AccountsComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      public DashboardMembersInjector build() {
         if (this.seedModule == null) {
            this.seedModule = new SeedModule();
         }
         Preconditions.checkBuilderRequirement(this.appComponent, AccountsComponent.class);
         return new DashboardComponent(this.seedModule, this.appComponent);
      }
   }
}
