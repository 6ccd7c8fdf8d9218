package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.data.remote.mapper.ReasonListParser;
import com.dorvibex.netcash.data.remote.mapper.ReasonParser;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsLoader;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsTask;
import com.dorvibex.netcash.operate.presenter.RiskManagementPresenter;
import com.dorvibex.netcash.operate.presenter.ScheduleView;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragmentInjector;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;

import dagger.internal.Preconditions;

/**
 * Builds the place-stop form's object graph: the RiskManagementPresenter behind ScheduleView and
 * the StopReasonsLoader it dispatches. Everything not constructed here comes from the parent
 * AccountsComponent. Nothing is cached: each injection builds a new presenter.
 */
public final class DaggerStopPaymentFormComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AccountsComponent component;

  private DaggerStopPaymentFormComponent(AccountsComponent component) {
    this.component = component;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SessionConfigParser getSessionConfigParser() {
    return new SessionConfigParser(Preconditions.checkNotNull(component.jsonParserHelper(), NON_NULL));
  }

  private LoginDelegate getLoginDelegate() {
    return new LoginDelegate(Preconditions.checkNotNull(component.localizer(), NON_NULL),
        Preconditions.checkNotNull(component.httpClient(), NON_NULL),
        Preconditions.checkNotNull(component.jsonProcessor(), NON_NULL),
        Preconditions.checkNotNull(component.sessionManager(), NON_NULL),
        getSessionConfigParser(),
        Preconditions.checkNotNull(component.logger(), NON_NULL));
  }

  private ReasonListParser getReasonListParser() {
    return new ReasonListParser(Preconditions.checkNotNull(component.jsonParserHelper(), NON_NULL),
        new ReasonParser(Preconditions.checkNotNull(component.jsonParserHelper(), NON_NULL)));
  }

  private StopReasonsTask getStopReasonsTask() {
    return new StopReasonsLoader(Preconditions.checkNotNull(component.requestScheduler(), NON_NULL),
        Preconditions.checkNotNull(component.sessionManager(), NON_NULL),
        getLoginDelegate(),
        Preconditions.checkNotNull(component.localizer(), NON_NULL),
        Preconditions.checkNotNull(component.httpClient(), NON_NULL),
        Preconditions.checkNotNull(component.jsonProcessor(), NON_NULL),
        getReasonListParser());
  }

  private RiskManagementPresenter getRiskManagementPresenter() {
    RiskManagementPresenter instance = new RiskManagementPresenter(
        Preconditions.checkNotNull(component.presenterHost(), NON_NULL),
        Preconditions.checkNotNull(component.exposeNumberFormatter(), NON_NULL),
        new DefaultDateFormatter(Preconditions.checkNotNull(component.resourceProvider(), NON_NULL)),
        Preconditions.checkNotNull(component.dateHelper(), NON_NULL),
        Preconditions.checkNotNull(component.actionHandler(), NON_NULL),
        Preconditions.checkNotNull(component.operateRouter(), NON_NULL),
        Preconditions.checkNotNull(component.operativeSessionData(), NON_NULL),
        getStopReasonsTask(),
        Preconditions.checkNotNull(component.paymentState(), NON_NULL),
        Preconditions.checkNotNull(component.resourceProvider(), NON_NULL));
    return injectRiskManagementPresenter(instance);
  }

  /**
   * The base presenter's members are set after construction, in the order BasePresenter declares
   * them.
   */
  private RiskManagementPresenter injectRiskManagementPresenter(RiskManagementPresenter instance) {
    PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(component.screenCounterRepository(), NON_NULL));
    PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(component.authState(), NON_NULL));
    PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(component.sessionManager(), NON_NULL));
    PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(component.getActivityNavigator(), NON_NULL));
    PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(component.reviewCallback(), NON_NULL));
    PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(component.resetPasswordRequest(), NON_NULL));
    PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(component.syncRequest(), NON_NULL));
    PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(component.requestScheduler(), NON_NULL));
    PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(component.sessionTimeoutControl(), NON_NULL));
    PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(component.actionHandler(), NON_NULL));
    return instance;
  }

  private ScheduleView getScheduleView() {
    return getRiskManagementPresenter();
  }

  public void injectStopPaymentFormFragment(StopPaymentFormFragment stopPaymentFormFragment) {
    injectStopPaymentFormFragment2(stopPaymentFormFragment);
  }

  private StopPaymentFormFragment injectStopPaymentFormFragment2(StopPaymentFormFragment instance) {
    StopPaymentFormFragmentInjector.injectPresenter(instance, getScheduleView());
    return instance;
  }

  public static final class Builder {
    private AccountsComponent component;

    private Builder() {
    }

    public Builder component(AccountsComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public DaggerStopPaymentFormComponent build() {
      Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
      return new DaggerStopPaymentFormComponent(component);
    }
  }
}
