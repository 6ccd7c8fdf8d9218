package com.dorvibex.netcash.di.component;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.SeedModule;
import com.dorvibex.netcash.di.factory.CoreModule;
import com.dorvibex.netcash.di.factory.ProviderModule;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.approvepayment.SignPresenter;
import com.dorvibex.netcash.mfa.sign.SignView;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.payment.resume.KeyFieldInquiryTask;
import com.dorvibex.netcash.payment.resume.DebitAccountLoader;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector built from four modules and an AppComponent. The AppComponent supplies the shared
 * dependencies through the small Provider adapters below.
 */
public final class AppComponentImpl implements OperateMembersInjector {
    private Provider<DebitAccountLoader> accountProvider2;
    private Provider<KeyFieldInquiryTask> beneficiaryApiProvider;
    private Provider<SignView> dataProvider;
    private Provider<SignPresenter> entityProvider;

    public static final class Builder {
        private ProviderModule providerModule;
        private CoreModule coreModule;
        private ConverterModule converterModule;
        private SeedModule seedModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Sets the given component and returns a reference to this Builder so that methods can be
         * chained together.
         *
         * @param appComponent the appComponent to set
         * @return a reference to this Builder.
         */
        public Builder setComponent(AppComponent appComponent) {
            // Null is rejected when it is set, so the NullPointerException points at the caller
            // rather than surfacing later inside build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns a newly-created {@link OperateMembersInjector} based on the contents of the {@code
         * Builder}.
         */
        public OperateMembersInjector build() {
            // Each module left null is replaced with a fresh no-arg instance. This means build()
            // never hands a null module to the constructor.
            if (providerModule == null) {
                this.providerModule = new ProviderModule();
            }
            if (coreModule == null) {
                this.coreModule = new CoreModule();
            }
            if (converterModule == null) {
                this.converterModule = new ConverterModule();
            }
            if (seedModule == null) {
                this.seedModule = new SeedModule();
            }
            // Unlike the modules, appComponent has no fallback. If setComponent was never called,
            // build() throws IllegalStateException here rather than producing an injector with no
            // parent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AppComponentImpl(providerModule, coreModule, converterModule, seedModule, appComponent);
        }
    }

    /**
     * Adapts one AppComponent accessor to a Provider. The classes that follow repeat this pattern,
     * one per dependency type, and differ only in the accessor they call.
     */
    private static class ClientProvider implements Provider<PresenterHost> {
        private final AppComponent component;

        ClientProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PresenterHost get() {
            // Nothing is cached: every get() asks the component again and returns whatever
            // presenterHost() yields at that moment. A null result throws NullPointerException
            // with this message instead of being injected.
            return Preconditions.checkNotNull(component.presenterHost(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<DestinationObserver> {
        private final AppComponent component;

        ConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DestinationObserver get() {
            // Same contract as ClientProvider.get(). destinationObserver() must not return null,
            // and each call goes back to the component.
            return Preconditions.checkNotNull(component.destinationObserver(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkProvider implements Provider<RequestScheduler> {
        private final AppComponent component;

        NetworkProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public RequestScheduler get() {
            return Preconditions.checkNotNull(component.requestScheduler(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExternalProvider implements Provider<ResourceProvider> {
        private final AppComponent component;

        ExternalProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ResourceProvider get() {
            return Preconditions.checkNotNull(component.resourceProvider(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GatewayProvider implements Provider<PermissionChecker> {
        private final AppComponent component;

        GatewayProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PermissionChecker get() {
            return Preconditions.checkNotNull(component.permissionChecker(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ModelProvider implements Provider<CustomerDetails> {
        private final AppComponent component;

        ModelProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public CustomerDetails get() {
            // customerDetails() is read on every get(), so callers see the component's current
            // value, never a copy taken when the adapter was created.
            return Preconditions.checkNotNull(component.customerDetails(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionStateProvider implements Provider<SessionState> {
        private final AppComponent component;

        SessionStateProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SessionState get() {
            // sessionState() is likewise fetched per call. A null state fails fast here instead of
            // reaching the injected class.
            return Preconditions.checkNotNull(component.sessionState(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
        private final AppComponent component;

        ActivityNavigatorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ActivityNavigator get() {
            return Preconditions.checkNotNull(component.activityNavigator(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiConfigProvider implements Provider<ResetPasswordRequest> {
        private final AppComponent component;

        ApiConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public ResetPasswordRequest get() {
            return Preconditions.checkNotNull(component.resetPasswordRequest(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DomainEntityProvider implements Provider<SessionStore> {
        private final AppComponent component;

        DomainEntityProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public SessionStore get() {
            return Preconditions.checkNotNull(component.sessionStore(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }
}
