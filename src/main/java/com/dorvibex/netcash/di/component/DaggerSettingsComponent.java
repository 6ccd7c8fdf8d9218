/*
 * Wires the settings screens. Each of the eight overridden inject methods takes an Android
 * activity or fragment, builds the presenter and helpers it needs, and writes them into its fields
 * through the matching Injector class. Almost every dependency comes from the AccountsComponent
 * field. The exceptions are the task wrappers that pass through DataModule providers and a few
 * objects constructed directly here. Nothing is cached, so each injection call builds a fresh
 * presenter, task and mapper graph and asks AccountsComponent again for each provision, checking
 * every answer for null at that moment. Presenters are created through their factories with
 * constructor dependencies first, then receive ten shared base fields through PresenterInjector
 * before a view gets them.
 */
package com.dorvibex.netcash.di.component;

import android.view.LayoutInflater;

import androidx.biometric.BiometricManager;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapper;
import com.dorvibex.netcash.di.providers.settings.DataModule;
import com.dorvibex.netcash.di.providers.settings.EmptyBaseTaskProvider;
import com.dorvibex.netcash.di.providers.settings.PasswordChangeTaskProvider;
import com.dorvibex.netcash.di.providers.settings.SetupTaskProvider;
import com.dorvibex.netcash.di.providers.settings.StringSetterTaskProvider;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessFragment;
import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessFragmentInjector;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageActivity;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageFragment;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageFragmentInjector;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesFragment;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesFragmentInjector;
import com.dorvibex.netcash.presentation.settings.view.FingerprintAccessActivity;
import com.dorvibex.netcash.presentation.settings.view.FingerprintAccessActivityInjector;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordActivity;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordFragment;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordFragmentInjector;
import com.dorvibex.netcash.presentation.settings.view.SettingsFragment;
import com.dorvibex.netcash.presentation.settings.view.SettingsFragmentInjector;
import com.dorvibex.netcash.presentation.settings.view.items.ConsultativeSessionDeviceItemRender;
import com.dorvibex.netcash.presentation.settings.view.items.DeviceHeaderItemRender;
import com.dorvibex.netcash.presentation.mapper.DeviceItemModelMapper;
import com.dorvibex.netcash.presentation.mapper.DeviceItemModelListMapper;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.CheckErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessToggleView;
import com.dorvibex.netcash.q.s.automaticaccess.FingerprintAccessPresenter;
import com.dorvibex.netcash.q.s.automaticaccess.FingerprintAccessPresenterFactory;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessCodeView;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessCodePresenter;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessCodePresenterFactory;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessView;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessPresenter;
import com.dorvibex.netcash.q.s.automaticaccess.AutomaticAccessPresenterFactory;
import com.dorvibex.netcash.q.s.automaticaccess.FingerprintAccessContract;
import com.dorvibex.netcash.q.s.automaticaccess.ConsultativeSessionPasswordPresenter;
import com.dorvibex.netcash.q.s.automaticaccess.ConsultativeSessionPasswordPresenterFactory;
import com.dorvibex.netcash.q.s.automaticaccess.PasswordChangeContract;
import com.dorvibex.netcash.q.s.automaticaccess.PasswordChangePresenter;
import com.dorvibex.netcash.q.s.automaticaccess.PasswordChangePresenterFactory;
import com.dorvibex.netcash.q.s.automaticaccess.SettingsContract;
import com.dorvibex.netcash.q.s.automaticaccess.SettingsPresenter;
import com.dorvibex.netcash.q.s.automaticaccess.SettingsPresenterFactory;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.business.interactors.session.DeviceCancelTask;
import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsFetchTask;
import com.dorvibex.netcash.session.ListLoadTask;
import com.dorvibex.netcash.session.PasswordChangeTask;
import com.dorvibex.netcash.session.PasswordChangeTaskImpl;
import com.dorvibex.netcash.session.SessionNameTask;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.session.StringSetterTask;
import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import dagger.internal.Preconditions;

/**
 * Holds only two final fields, so every object it hands out is assembled per call from them;
 * instances come only from builder(), where setAppComponent must be called before build().
 */
public final class DaggerSettingsComponent implements SettingsViewInjector {
    /**
     * Passed to each of the four DataModule-based providers (SetupTaskProvider,
     * EmptyBaseTaskProvider, PasswordChangeTaskProvider, StringSetterTaskProvider), which receive
     * a concrete task and return the task type its consumer takes. It is always the instance the
     * builder supplied, so one DataModule serves every injection this component performs.
     */
    private final DataModule dataModule;

    /**
     * Supplies every shared dependency. Each provision is null-checked when it is used, not when
     * the component is built, so a null from AccountsComponent surfaces as a NullPointerException while
     * a screen is being injected.
     */
    private final AccountsComponent appComponent;

    /**
     * Used only by injectFingerprintAccessActivity2. The FingerprintAccessActivity receives a
     * ConsultativeSessionPasswordPresenter typed as FingerprintAccessContract, not the
     * FingerprintAccessPresenter; that one goes to BiometricsAccessFragment instead.
     */
    private FingerprintAccessContract getFingerprintAccessContract() {
        return getConsultativeSessionPasswordPresenter();
    }

    /**
     * Builds the presenter from three provisions in the factory's positional order: PresenterHost,
     * ConsultativeNavigator, FragmentFlowContract. Each has a distinct type, so a change to the
     * factory signature shows up as a compile error here rather than as a silent mix-up.
     */
    private ConsultativeSessionPasswordPresenter getConsultativeSessionPasswordPresenter() {
        PresenterHost instance = Preconditions.checkNotNull(this.appComponent.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ConsultativeNavigator instance1 = Preconditions.checkNotNull(this.appComponent.consultativeNavigator(),
                "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract instance2 = Preconditions.checkNotNull(this.appComponent.fragmentFlowContract(),
                "Cannot return null from a non-@Nullable component method");
        ConsultativeSessionPasswordPresenter create = ConsultativeSessionPasswordPresenterFactory.create(instance, instance1, instance2);
        // Runs after the factory returns, so the ten base fields are set before this method hands
        // the object out; a null provision inside that call throws, and the partly set presenter
        // is never returned.
        injectConsultativeSessionPasswordPresenter(create);
        return create;
    }

    /**
     * Wraps a freshly built ListLoadTask through SetupTaskProvider. It is called once per
     * AutomaticAccessPresenter and once per FingerprintAccessPresenter, and each call hands the
     * provider a new ListLoadTask.
     */
    private SetupTask getSetupTask() {
        return SetupTaskProvider.provide(this.dataModule, getListLoadTask());
    }

    /**
     * Three provisions in constructor order: DeviceListSource, RequestScheduler, DeviceIdentity.
     * The first one that comes back null is the one reported, because each is checked before the
     * next is requested.
     */
    private ListLoadTask getListLoadTask() {
        DeviceListSource instance = Preconditions.checkNotNull(this.appComponent.deviceListSource(),
                "Cannot return null from a non-@Nullable component method");
        RequestScheduler instance1 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        DeviceIdentity instance2 = Preconditions.checkNotNull(this.appComponent.deviceIdentity(),
                "Cannot return null from a non-@Nullable component method");
        return new ListLoadTask(instance, instance1, instance2);
    }

    /**
     * Used by both getSettingsPresenter and getAutomaticAccessCodePresenter; each call builds its
     * own FlagsFetchTask before passing it to EmptyBaseTaskProvider.
     */
    private EmptyBaseTask getEmptyBaseTask() {
        return EmptyBaseTaskProvider.provide(this.dataModule, getFlagsFetchTask());
    }

    /**
     * Asks for the same three provisions as getListLoadTask, in the same order, and adds
     * SessionStore as the fourth constructor argument.
     */
    private FlagsFetchTask getFlagsFetchTask() {
        DeviceListSource instance = Preconditions.checkNotNull(this.appComponent.deviceListSource(),
                "Cannot return null from a non-@Nullable component method");
        RequestScheduler instance1 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        DeviceIdentity instance2 = Preconditions.checkNotNull(this.appComponent.deviceIdentity(),
                "Cannot return null from a non-@Nullable component method");
        SessionStore instance3 = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        return new FlagsFetchTask(instance, instance1, instance2, instance3);
    }

    /**
     * Needed only by getFingerprintAccessPresenter, the one presenter here that takes both a
     * register task and a cancel task; AutomaticAccessPresenter takes just the check and cancel
     * mappers.
     */
    private RegisterErrorMapper getRegisterErrorMapper() {
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new RegisterErrorMapper(instance);
    }

    /**
     * Exposes a new DeviceRegisterTask as RegisterTaskBuilder; getFingerprintAccessPresenter is
     * its only caller.
     */
    private RegisterTaskBuilder getRegisterTaskBuilder() {
        return getDeviceRegisterTask();
    }

    /**
     * Six constructor arguments in fixed order. The SessionMapper is built between the
     * XmlHttpClient and ResultConsumer provisions, so a null SoapParserHelper is reported before
     * resultConsumer() is even called.
     */
    private DeviceRegisterTask getDeviceRegisterTask() {
        RequestScheduler instance = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        Localizer instance1 = Preconditions.checkNotNull(this.appComponent.localizer(),
                "Cannot return null from a non-@Nullable component method");
        XmlHttpClient instance2 = Preconditions.checkNotNull(this.appComponent.xmlHttpClient(),
                "Cannot return null from a non-@Nullable component method");
        SessionMapper sessionMapper = getSessionMapper();
        ResultConsumer instance3 = Preconditions.checkNotNull(this.appComponent.resultConsumer(),
                "Cannot return null from a non-@Nullable component method");
        SessionStore instance4 = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        return new DeviceRegisterTask(instance, instance1, instance2, sessionMapper, instance3, instance4);
    }

    /**
     * Each call asks for soapParserHelper() again; building one FingerprintAccessPresenter calls
     * it twice, once here and once in getResultOriginMapper.
     */
    private SessionMapper getSessionMapper() {
        SoapParserHelper instance = Preconditions.checkNotNull(this.appComponent.soapParserHelper(),
                "Cannot return null from a non-@Nullable component method");
        return new SessionMapper(instance);
    }

    /**
     * Turns the concrete PasswordChangeTaskImpl into the PasswordChangeTask that
     * PasswordChangePresenter takes, through PasswordChangeTaskProvider and the component's
     * DataModule.
     */
    private PasswordChangeTask getPasswordChangeTask() {
        return PasswordChangeTaskProvider.provide(this.dataModule, getPasswordChangeTaskImpl());
    }

    /**
     * Unlike the device register and cancel tasks, this one is built on HttpClient and
     * JsonProcessor rather than XmlHttpClient and a SoapParserHelper-based mapper.
     */
    private PasswordChangeTaskImpl getPasswordChangeTaskImpl() {
        RequestScheduler instance = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient instance1 = Preconditions.checkNotNull(this.appComponent.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        Localizer instance2 = Preconditions.checkNotNull(this.appComponent.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor instance3 = Preconditions.checkNotNull(this.appComponent.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        // Constructed with no arguments and no provision, so it cannot trip the null checks; every
        // PasswordChangeTaskImpl gets its own ErrorHandler.
        ErrorHandler errorHandler = new ErrorHandler();
        SessionManager instance4 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        return new PasswordChangeTaskImpl(instance, instance1, instance2, instance3, errorHandler, instance4);
    }

    /**
     * Gives SettingsChangePasswordFragment a PasswordChangePresenter typed as
     * PasswordChangeContract.
     */
    private PasswordChangeContract getPasswordChangeContract() {
        return getPasswordChangePresenter();
    }

    /**
     * Seven factory arguments. The PasswordChangeTask is built between the ActionHandler and
     * PasswordHints provisions, so a null inside the task graph (requestScheduler, httpClient,
     * localizer, jsonProcessor or sessionManager) is reported before passwordHints() is asked for.
     */
    private PasswordChangePresenter getPasswordChangePresenter() {
        PresenterHost instance = Preconditions.checkNotNull(this.appComponent.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator instance1 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        ResourceProvider instance2 = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        PasswordValidator instance3 = Preconditions.checkNotNull(this.appComponent.passwordValidator(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler instance4 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PasswordChangeTask passwordChangeTask = getPasswordChangeTask();
        PasswordHints instance5 = Preconditions.checkNotNull(this.appComponent.passwordHints(),
                "Cannot return null from a non-@Nullable component method");
        // ActivityNavigator goes to the constructor here and is requested a second time for
        // PresenterInjector.setNavigator in injectPasswordChangePresenter, so the presenter
        // receives it through two routes.
        PasswordChangePresenter create = PasswordChangePresenterFactory.create(instance, instance1, instance2,
                instance3, instance4, passwordChangeTask, instance5);
        injectPasswordChangePresenter(create);
        return create;
    }

    /**
     * Gives SettingsFragment its SettingsPresenter typed as SettingsContract.
     */
    private SettingsContract getSettingsContract() {
        return getSettingsPresenter();
    }

    /**
     * The largest settings presenter: ten factory arguments, nine read into locals and
     * ActivityNavigator read inline as the last argument. Java evaluates arguments left to right
     * after the locals exist, so a null navigator is the last failure this method can report
     * before the base fields are set.
     */
    private SettingsPresenter getSettingsPresenter() {
        PresenterHost instance = Preconditions.checkNotNull(this.appComponent.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler instance1 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract instance2 = Preconditions.checkNotNull(this.appComponent.fragmentFlowContract(),
                "Cannot return null from a non-@Nullable component method");
        // Built between FragmentFlowContract and ResourceProvider, so a null inside the
        // FlagsFetchTask graph (deviceListSource, requestScheduler, deviceIdentity,
        // getSessionStore) stops the method before the remaining provisions are requested.
        EmptyBaseTask emptyBaseTask = getEmptyBaseTask();
        ResourceProvider instance3 = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        BiometricManager instance4 = Preconditions.checkNotNull(this.appComponent.biometricManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionStore instance5 = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager instance6 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PermissionChecker instance7 = Preconditions.checkNotNull(this.appComponent.permissionChecker(),
                "Cannot return null from a non-@Nullable component method");
        // Positional order: PresenterHost, ActionHandler, FragmentFlowContract, EmptyBaseTask,
        // ResourceProvider, BiometricManager, SessionStore, SessionManager, PermissionChecker,
        // ActivityNavigator.
        SettingsPresenter create = SettingsPresenterFactory.create(instance, instance1, instance2, emptyBaseTask,
                instance3, instance4, instance5, instance6, instance7,
                Preconditions.checkNotNull(this.appComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        // The base fields must be set before the presenter is handed out as the SettingsContract.
        injectSettingsPresenter(create);
        return create;
    }

    /**
     * The presenter argument is evaluated before injectPresenter runs, so if that graph throws,
     * the fragment receives nothing; if a later provision is null, the presenter is already set
     * but string resources and session are not.
     */
    private BiometricsAccessFragment injectBiometricsAccessFragment2(BiometricsAccessFragment biometricsAccessFragment) {
        // The fragment's presenter is the FingerprintAccessPresenter, handed over as
        // AutomaticAccessToggleView.
        BiometricsAccessFragmentInjector.injectPresenter(biometricsAccessFragment, getAutomaticAccessToggleView());
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        BiometricsAccessFragmentInjector.injectStringResources(biometricsAccessFragment, instance);
        SessionManager instance1 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        BiometricsAccessFragmentInjector.injectUserSession(biometricsAccessFragment, instance1);
        return biometricsAccessFragment;
    }

    /**
     * The activities here receive only the SessionStore, through BaseActivityInjector.setProvider;
     * ChangeLanguageActivity gets no presenter, unlike the fragment of the same name.
     */
    private ChangeLanguageActivity injectChangeLanguageActivity2(ChangeLanguageActivity changeLanguageActivity) {
        SessionStore instance = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        BaseActivityInjector.setProvider(changeLanguageActivity, instance);
        return changeLanguageActivity;
    }

    private ChangeLanguageFragment injectChangeLanguageFragment2(ChangeLanguageFragment changeLanguageFragment) {
        // ChangeLanguageFragment gets an AutomaticAccessCodePresenter as its
        // AutomaticAccessCodeView, built with a StringSetterTask and an EmptyBaseTask.
        ChangeLanguageFragmentInjector.injectPresenter(changeLanguageFragment, getAutomaticAccessCodeView());
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        ChangeLanguageFragmentInjector.injectStringResources(changeLanguageFragment, instance);
        SessionManager instance1 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        ChangeLanguageFragmentInjector.injectUserSession(changeLanguageFragment, instance1);
        return changeLanguageFragment;
    }

    /**
     * Sets ten shared base fields on a presenter its factory already built. Each provision goes to
     * one PresenterInjector setter: ScreenCounterRepository to setAccountSettings, AuthState to
     * setPaymentSession, SessionManager to setPreferences, ActivityNavigator to setNavigator,
     * ReviewCallback to setDataLoader, ResetPasswordRequest to setPaymentEventHandler, SyncRequest
     * to setReceiptHandler, RequestScheduler to setEventPoster, SessionTimeoutControl to
     * setLoadingIndicator and ActionHandler to setRefresher. The other five presenter inject
     * methods repeat this exact sequence.
     */
    private AutomaticAccessCodePresenter injectAutomaticAccessCodePresenter(AutomaticAccessCodePresenter changeLanguagePresenter) {
        ScreenCounterRepository instance = Preconditions.checkNotNull(this.appComponent.screenCounterRepository(),
                "Cannot return null from a non-@Nullable component method");
        // Fields are set one by one in that order; a null provision midway leaves the earlier
        // setters applied and the later ones untouched, and the exception propagates out of the
        // getter that called this method.
        PresenterInjector.setAccountSettings(changeLanguagePresenter, instance);
        AuthState instance1 = Preconditions.checkNotNull(this.appComponent.authState(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentSession(changeLanguagePresenter, instance1);
        SessionManager instance2 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPreferences(changeLanguagePresenter, instance2);
        ActivityNavigator instance3 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setNavigator(changeLanguagePresenter, instance3);
        ReviewCallback instance4 = Preconditions.checkNotNull(this.appComponent.reviewCallback(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setDataLoader(changeLanguagePresenter, instance4);
        ResetPasswordRequest instance5 = Preconditions.checkNotNull(this.appComponent.resetPasswordRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentEventHandler(changeLanguagePresenter, instance5);
        SyncRequest instance6 = Preconditions.checkNotNull(this.appComponent.syncRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setReceiptHandler(changeLanguagePresenter, instance6);
        RequestScheduler instance7 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setEventPoster(changeLanguagePresenter, instance7);
        SessionTimeoutControl instance8 = Preconditions.checkNotNull(this.appComponent.sessionTimeoutControl(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setLoadingIndicator(changeLanguagePresenter, instance8);
        ActionHandler instance9 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setRefresher(changeLanguagePresenter, instance9);
        return changeLanguagePresenter;
    }

    /**
     * Injects five fields: the AutomaticAccessPresenter, the ResourceProvider, and three renders
     * for device rows, the empty state and the header. One call asks AccountsComponent for
     * resourceProvider() five times and layoutInflater() three times.
     */
    private ConsultativeSessionDevicesFragment injectConsultativeSessionDevicesFragment2(ConsultativeSessionDevicesFragment consultativeSessionDevicesFragment) {
        // The presenter graph, including SetupTask, the list mapper, both error mappers and
        // DeviceCancelTask, is fully built before the fragment's first field is written.
        ConsultativeSessionDevicesFragmentInjector.injectPresenter(consultativeSessionDevicesFragment,
                getAutomaticAccessView());
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        ConsultativeSessionDevicesFragmentInjector.injectResourceProvider(consultativeSessionDevicesFragment, instance);
        // Each render makes its own layoutInflater() call; no render instance is reused between
        // the three getters or between injections.
        ConsultativeSessionDevicesFragmentInjector.injectDeviceRender(consultativeSessionDevicesFragment,
                getConsultativeSessionDeviceItemRender());
        ConsultativeSessionDevicesFragmentInjector.injectEmptyRender(consultativeSessionDevicesFragment,
                getEmptyItemRender());
        ConsultativeSessionDevicesFragmentInjector.injectHeaderRender(consultativeSessionDevicesFragment,
                getDeviceHeaderItemRender());
        SessionManager instance1 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        ConsultativeSessionDevicesFragmentInjector.injectUserSession(consultativeSessionDevicesFragment, instance1);
        return consultativeSessionDevicesFragment;
    }

    /**
     * Applies the same ten base fields as injectAutomaticAccessCodePresenter, here to the
     * presenter behind ConsultativeSessionDevicesFragment.
     */
    private AutomaticAccessPresenter injectAutomaticAccessPresenter(AutomaticAccessPresenter devicesPresenter) {
        ScreenCounterRepository instance = Preconditions.checkNotNull(this.appComponent.screenCounterRepository(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setAccountSettings(devicesPresenter, instance);
        AuthState instance1 = Preconditions.checkNotNull(this.appComponent.authState(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentSession(devicesPresenter, instance1);
        SessionManager instance2 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPreferences(devicesPresenter, instance2);
        ActivityNavigator instance3 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setNavigator(devicesPresenter, instance3);
        ReviewCallback instance4 = Preconditions.checkNotNull(this.appComponent.reviewCallback(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setDataLoader(devicesPresenter, instance4);
        ResetPasswordRequest instance5 = Preconditions.checkNotNull(this.appComponent.resetPasswordRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentEventHandler(devicesPresenter, instance5);
        SyncRequest instance6 = Preconditions.checkNotNull(this.appComponent.syncRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setReceiptHandler(devicesPresenter, instance6);
        RequestScheduler instance7 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setEventPoster(devicesPresenter, instance7);
        SessionTimeoutControl instance8 = Preconditions.checkNotNull(this.appComponent.sessionTimeoutControl(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setLoadingIndicator(devicesPresenter, instance8);
        ActionHandler instance9 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setRefresher(devicesPresenter, instance9);
        return devicesPresenter;
    }

    /**
     * Sets the SessionStore first through BaseActivityInjector, then the presenter, so a failure
     * while building the presenter leaves the provider already set.
     */
    private FingerprintAccessActivity injectFingerprintAccessActivity2(FingerprintAccessActivity fingerPrintActivity) {
        SessionStore instance = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        BaseActivityInjector.setProvider(fingerPrintActivity, instance);
        // Builds and fully initializes a new ConsultativeSessionPasswordPresenter through
        // getFingerprintAccessContract.
        FingerprintAccessActivityInjector.injectPresenter(fingerPrintActivity, getFingerprintAccessContract());
        return fingerPrintActivity;
    }

    /**
     * Applies the ten base fields to the FingerprintAccessPresenter built in
     * getFingerprintAccessPresenter, which then reaches BiometricsAccessFragment.
     */
    private FingerprintAccessPresenter injectFingerprintAccessPresenter(FingerprintAccessPresenter biometricsPresenter) {
        ScreenCounterRepository instance = Preconditions.checkNotNull(this.appComponent.screenCounterRepository(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setAccountSettings(biometricsPresenter, instance);
        AuthState instance1 = Preconditions.checkNotNull(this.appComponent.authState(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentSession(biometricsPresenter, instance1);
        SessionManager instance2 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPreferences(biometricsPresenter, instance2);
        ActivityNavigator instance3 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setNavigator(biometricsPresenter, instance3);
        ReviewCallback instance4 = Preconditions.checkNotNull(this.appComponent.reviewCallback(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setDataLoader(biometricsPresenter, instance4);
        ResetPasswordRequest instance5 = Preconditions.checkNotNull(this.appComponent.resetPasswordRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentEventHandler(biometricsPresenter, instance5);
        SyncRequest instance6 = Preconditions.checkNotNull(this.appComponent.syncRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setReceiptHandler(biometricsPresenter, instance6);
        RequestScheduler instance7 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setEventPoster(biometricsPresenter, instance7);
        SessionTimeoutControl instance8 = Preconditions.checkNotNull(this.appComponent.sessionTimeoutControl(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setLoadingIndicator(biometricsPresenter, instance8);
        ActionHandler instance9 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setRefresher(biometricsPresenter, instance9);
        return biometricsPresenter;
    }

    /**
     * The same ten base fields as every other presenter. It runs from
     * getConsultativeSessionPasswordPresenter before the contract is created.
     */
    private ConsultativeSessionPasswordPresenter injectConsultativeSessionPasswordPresenter(ConsultativeSessionPasswordPresenter fingerprintAccessPresenter) {
        // Called from getConsultativeSessionPasswordPresenter after
        // ConsultativeSessionPasswordPresenterFactory.create has returned, and before the
        // presenter reaches FingerprintAccessActivity.
        ScreenCounterRepository instance = Preconditions.checkNotNull(this.appComponent.screenCounterRepository(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setAccountSettings(fingerprintAccessPresenter, instance);
        AuthState instance1 = Preconditions.checkNotNull(this.appComponent.authState(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentSession(fingerprintAccessPresenter, instance1);
        SessionManager instance2 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPreferences(fingerprintAccessPresenter, instance2);
        ActivityNavigator instance3 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setNavigator(fingerprintAccessPresenter, instance3);
        ReviewCallback instance4 = Preconditions.checkNotNull(this.appComponent.reviewCallback(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setDataLoader(fingerprintAccessPresenter, instance4);
        ResetPasswordRequest instance5 = Preconditions.checkNotNull(this.appComponent.resetPasswordRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentEventHandler(fingerprintAccessPresenter, instance5);
        SyncRequest instance6 = Preconditions.checkNotNull(this.appComponent.syncRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setReceiptHandler(fingerprintAccessPresenter, instance6);
        RequestScheduler instance7 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setEventPoster(fingerprintAccessPresenter, instance7);
        SessionTimeoutControl instance8 = Preconditions.checkNotNull(this.appComponent.sessionTimeoutControl(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setLoadingIndicator(fingerprintAccessPresenter, instance8);
        ActionHandler instance9 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setRefresher(fingerprintAccessPresenter, instance9);
        return fingerprintAccessPresenter;
    }

    /**
     * Sets only the SessionStore; the password-change presenter goes to
     * SettingsChangePasswordFragment, not to this activity.
     */
    private SettingsChangePasswordActivity injectSettingsChangePasswordActivity2(SettingsChangePasswordActivity settingsChangePWActivity) {
        SessionStore instance = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        BaseActivityInjector.setProvider(settingsChangePWActivity, instance);
        return settingsChangePWActivity;
    }

    private SettingsChangePasswordFragment injectSettingsChangePasswordFragment2(SettingsChangePasswordFragment settingsChangePasswordFragment) {
        // Builds the whole password-change graph (PasswordChangeTaskImpl, then the presenter, then
        // its base fields) before any field of the fragment is written.
        SettingsChangePasswordFragmentInjector.injectPresenter(settingsChangePasswordFragment, getPasswordChangeContract());
        SessionManager instance = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SettingsChangePasswordFragmentInjector.injectUserSession(settingsChangePasswordFragment, instance);
        return settingsChangePasswordFragment;
    }

    /**
     * Base fields for PasswordChangePresenter, applied by getPasswordChangePresenter right after
     * its factory call.
     */
    private PasswordChangePresenter injectPasswordChangePresenter(PasswordChangePresenter passwordChangePresenter) {
        ScreenCounterRepository instance = Preconditions.checkNotNull(this.appComponent.screenCounterRepository(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setAccountSettings(passwordChangePresenter, instance);
        AuthState instance1 = Preconditions.checkNotNull(this.appComponent.authState(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentSession(passwordChangePresenter, instance1);
        SessionManager instance2 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPreferences(passwordChangePresenter, instance2);
        ActivityNavigator instance3 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setNavigator(passwordChangePresenter, instance3);
        ReviewCallback instance4 = Preconditions.checkNotNull(this.appComponent.reviewCallback(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setDataLoader(passwordChangePresenter, instance4);
        ResetPasswordRequest instance5 = Preconditions.checkNotNull(this.appComponent.resetPasswordRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentEventHandler(passwordChangePresenter, instance5);
        SyncRequest instance6 = Preconditions.checkNotNull(this.appComponent.syncRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setReceiptHandler(passwordChangePresenter, instance6);
        RequestScheduler instance7 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setEventPoster(passwordChangePresenter, instance7);
        SessionTimeoutControl instance8 = Preconditions.checkNotNull(this.appComponent.sessionTimeoutControl(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setLoadingIndicator(passwordChangePresenter, instance8);
        ActionHandler instance9 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setRefresher(passwordChangePresenter, instance9);
        return passwordChangePresenter;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment settingsFragment) {
        // Worked count: one call asks for sessionManager() three times, once for the presenter
        // constructor, once in injectSettingsPresenter and once for the fragment itself, and asks
        // for getSessionStore() twice, once for FlagsFetchTask and once as a presenter argument.
        SettingsFragmentInjector.injectPresenter(settingsFragment, getSettingsContract());
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        SettingsFragmentInjector.injectResourceProvider(settingsFragment, instance);
        SessionManager instance1 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SettingsFragmentInjector.injectUserSession(settingsFragment, instance1);
        return settingsFragment;
    }

    /**
     * Base fields for SettingsPresenter; getSettingsPresenter calls this before returning the
     * presenter as SettingsContract.
     */
    private SettingsPresenter injectSettingsPresenter(SettingsPresenter settingsPresenter) {
        ScreenCounterRepository instance = Preconditions.checkNotNull(this.appComponent.screenCounterRepository(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setAccountSettings(settingsPresenter, instance);
        AuthState instance1 = Preconditions.checkNotNull(this.appComponent.authState(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentSession(settingsPresenter, instance1);
        SessionManager instance2 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPreferences(settingsPresenter, instance2);
        ActivityNavigator instance3 = Preconditions.checkNotNull(this.appComponent.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setNavigator(settingsPresenter, instance3);
        ReviewCallback instance4 = Preconditions.checkNotNull(this.appComponent.reviewCallback(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setDataLoader(settingsPresenter, instance4);
        ResetPasswordRequest instance5 = Preconditions.checkNotNull(this.appComponent.resetPasswordRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setPaymentEventHandler(settingsPresenter, instance5);
        SyncRequest instance6 = Preconditions.checkNotNull(this.appComponent.syncRequest(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setReceiptHandler(settingsPresenter, instance6);
        RequestScheduler instance7 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setEventPoster(settingsPresenter, instance7);
        SessionTimeoutControl instance8 = Preconditions.checkNotNull(this.appComponent.sessionTimeoutControl(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setLoadingIndicator(settingsPresenter, instance8);
        ActionHandler instance9 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PresenterInjector.setRefresher(settingsPresenter, instance9);
        return settingsPresenter;
    }

    /**
     * The builder must be given an AccountsComponent before build(). The three modules are always
     * created by build() itself, because the builder has no setters for them.
     */
    public static DaggerSettingsComponent.SettingsComponentBuilder builder() {
        // Each call returns a new, empty builder; two components from separate builder() calls
        // share only what the caller passes to setAppComponent.
        return new DaggerSettingsComponent.SettingsComponentBuilder();
    }

    /**
     * One of the error mappers built from ResourceProvider for the device screens; both
     * AutomaticAccessPresenter and FingerprintAccessPresenter receive a new one.
     */
    private CancelErrorMapper getCancelErrorMapper() {
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new CancelErrorMapper(instance);
    }

    /**
     * Exposes a new DeviceCancelTask as TaskBuilder; both device presenters take one.
     */
    private TaskBuilder getTaskBuilder() {
        return getDeviceCancelTask();
    }

    /**
     * Same shape as getDeviceRegisterTask with two differences: ResultOriginMapper takes the place
     * of SessionMapper, and the sixth argument is SessionManager instead of SessionStore.
     */
    private DeviceCancelTask getDeviceCancelTask() {
        RequestScheduler instance = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        Localizer instance1 = Preconditions.checkNotNull(this.appComponent.localizer(),
                "Cannot return null from a non-@Nullable component method");
        XmlHttpClient instance2 = Preconditions.checkNotNull(this.appComponent.xmlHttpClient(),
                "Cannot return null from a non-@Nullable component method");
        ResultOriginMapper resultOriginMapper = getResultOriginMapper();
        ResultConsumer instance3 = Preconditions.checkNotNull(this.appComponent.resultConsumer(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager instance4 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        return new DeviceCancelTask(instance, instance1, instance2, resultOriginMapper, instance3, instance4);
    }

    /**
     * Built on the same kind of soapParserHelper() provision as SessionMapper, but each mapper
     * asks for it separately.
     */
    private ResultOriginMapper getResultOriginMapper() {
        SoapParserHelper instance = Preconditions.checkNotNull(this.appComponent.soapParserHelper(),
                "Cannot return null from a non-@Nullable component method");
        return new ResultOriginMapper(instance);
    }

    /**
     * Only the AutomaticAccessCodePresenter uses this; it wraps a new SessionNameTask through
     * StringSetterTaskProvider.
     */
    private StringSetterTask getStringSetterTask() {
        return StringSetterTaskProvider.provide(this.dataModule, getSessionNameTask());
    }

    /**
     * Needs only SessionStore and RequestScheduler, in that constructor order.
     */
    private SessionNameTask getSessionNameTask() {
        SessionStore instance = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        RequestScheduler instance1 = Preconditions.checkNotNull(this.appComponent.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        return new SessionNameTask(instance, instance1);
    }

    /**
     * Returns the AutomaticAccessCodePresenter typed as AutomaticAccessCodeView, the type
     * ChangeLanguageFragmentInjector.injectPresenter takes.
     */
    private AutomaticAccessCodeView getAutomaticAccessCodeView() {
        return getAutomaticAccessCodePresenter();
    }

    /**
     * Only four constructor dependencies. The remaining fields come from
     * injectAutomaticAccessCodePresenter.
     */
    private AutomaticAccessCodePresenter getAutomaticAccessCodePresenter() {
        PresenterHost instance = Preconditions.checkNotNull(this.appComponent.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler instance1 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        // Argument order is PresenterHost, ActionHandler, StringSetterTask, EmptyBaseTask. Both
        // tasks are built inside the call, StringSetterTask first, so a null SessionStore is
        // reported before any FlagsFetchTask provision is requested.
        AutomaticAccessCodePresenter create = AutomaticAccessCodePresenterFactory.create(instance, instance1,
                getStringSetterTask(), getEmptyBaseTask());
        injectAutomaticAccessCodePresenter(create);
        return create;
    }

    /**
     * Used by both device presenters; each gets its own instance.
     */
    private CheckErrorMapper getCheckErrorMapper() {
        ResourceProvider instance = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new CheckErrorMapper(instance);
    }

    /**
     * Row render for device items; it takes only a LayoutInflater.
     */
    private ConsultativeSessionDeviceItemRender getConsultativeSessionDeviceItemRender() {
        LayoutInflater instance = Preconditions.checkNotNull(this.appComponent.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        return new ConsultativeSessionDeviceItemRender(instance);
    }

    /**
     * The only graph here with no AccountsComponent provision: a DeviceItemModelListMapper
     * wrapping a new DeviceItemModelMapper, so it cannot raise the null-check exception. Only
     * AutomaticAccessPresenter takes it; FingerprintAccessPresenter has no list mapper argument.
     */
    private DeviceItemModelListMapper getDeviceItemModelListMapper() {
        return new DeviceItemModelListMapper(new DeviceItemModelMapper());
    }

    /**
     * Typed view handed to ConsultativeSessionDevicesFragment.
     */
    private AutomaticAccessView getAutomaticAccessView() {
        return getAutomaticAccessPresenter();
    }

    /**
     * Twelve factory arguments in fixed positional order. Locals are built in the order they are
     * passed, so the first null provision along that sequence is the one reported.
     */
    private AutomaticAccessPresenter getAutomaticAccessPresenter() {
        PresenterHost instance = Preconditions.checkNotNull(this.appComponent.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler instance1 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        ConsultativeNavigator instance2 = Preconditions.checkNotNull(this.appComponent.consultativeNavigator(),
                "Cannot return null from a non-@Nullable component method");
        ResourceProvider instance3 = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        // deviceIdentity() is requested twice on this path, once inside ListLoadTask and once as
        // the tenth factory argument.
        SetupTask setupTask = getSetupTask();
        DeviceItemModelListMapper deviceItemModelListMapper = getDeviceItemModelListMapper();
        SessionStore instance4 = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        CheckErrorMapper checkErrorMapper = getCheckErrorMapper();
        CancelErrorMapper cancelErrorMapper = getCancelErrorMapper();
        DeviceIdentity instance5 = Preconditions.checkNotNull(this.appComponent.deviceIdentity(),
                "Cannot return null from a non-@Nullable component method");
        TaskBuilder taskBuilder = getTaskBuilder();
        SessionManager instance6 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        // The TaskBuilder here is a DeviceCancelTask; this presenter gets no register task and no
        // RegisterErrorMapper.
        AutomaticAccessPresenter create = AutomaticAccessPresenterFactory.create(instance,
                instance1, instance2, instance3, setupTask, deviceItemModelListMapper, instance4, checkErrorMapper,
                cancelErrorMapper, instance5, taskBuilder, instance6);
        injectAutomaticAccessPresenter(create);
        return create;
    }

    /**
     * Header render; like the device row render it takes only a LayoutInflater.
     */
    private DeviceHeaderItemRender getDeviceHeaderItemRender() {
        LayoutInflater instance = Preconditions.checkNotNull(this.appComponent.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        return new DeviceHeaderItemRender(instance);
    }

    /**
     * The empty-state render needs both a LayoutInflater and a ResourceProvider, in that order.
     */
    private EmptyItemRender getEmptyItemRender() {
        LayoutInflater instance = Preconditions.checkNotNull(this.appComponent.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        ResourceProvider instance1 = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new EmptyItemRender(instance, instance1);
    }

    /**
     * Typed view handed to BiometricsAccessFragment.
     */
    private AutomaticAccessToggleView getAutomaticAccessToggleView() {
        return getFingerprintAccessPresenter();
    }

    /**
     * Thirteen factory arguments. It builds three error mappers (check, cancel, register) plus a
     * DeviceRegisterTask and a DeviceCancelTask, so one call asks for requestScheduler() four
     * times: ListLoadTask, the register task, the cancel task and the base fields.
     */
    private FingerprintAccessPresenter getFingerprintAccessPresenter() {
        PresenterHost instance = Preconditions.checkNotNull(this.appComponent.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler instance1 = Preconditions.checkNotNull(this.appComponent.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        ConsultativeNavigator instance2 = Preconditions.checkNotNull(this.appComponent.consultativeNavigator(),
                "Cannot return null from a non-@Nullable component method");
        ResourceProvider instance3 = Preconditions.checkNotNull(this.appComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        SetupTask setupTask = getSetupTask();
        SessionStore instance4 = Preconditions.checkNotNull(this.appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
        CheckErrorMapper checkErrorMapper = getCheckErrorMapper();
        CancelErrorMapper cancelErrorMapper = getCancelErrorMapper();
        RegisterErrorMapper registerErrorMapper = getRegisterErrorMapper();
        DeviceIdentity instance5 = Preconditions.checkNotNull(this.appComponent.deviceIdentity(),
                "Cannot return null from a non-@Nullable component method");
        // registerTaskBuilder is built before taskBuilder but passed after it; the factory takes
        // the cancel task first, so the build order only decides which null is reported first.
        RegisterTaskBuilder registerTaskBuilder = getRegisterTaskBuilder();
        TaskBuilder taskBuilder = getTaskBuilder();
        SessionManager instance6 = Preconditions.checkNotNull(this.appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        FingerprintAccessPresenter create = FingerprintAccessPresenterFactory.create(instance, instance1, instance2,
                instance3, setupTask, instance4, checkErrorMapper, cancelErrorMapper, registerErrorMapper,
                instance5, taskBuilder, registerTaskBuilder, instance6);
        injectFingerprintAccessPresenter(create);
        return create;
    }

    /**
     * Each public entry point delegates to its private counterpart, which returns the same
     * instance it received; that return value is ignored here.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
        injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSettingsChangePasswordFragment(SettingsChangePasswordFragment settingsChangePasswordFragment) {
        injectSettingsChangePasswordFragment2(settingsChangePasswordFragment);
    }

    @Override
    public void injectFingerprintAccessActivity(FingerprintAccessActivity fingerPrintAccessActivity) {
        injectFingerprintAccessActivity2(fingerPrintAccessActivity);
    }

    @Override
    public void injectConsultativeSessionDevicesFragment(ConsultativeSessionDevicesFragment consultativeSessionDevicesFragment) {
        injectConsultativeSessionDevicesFragment2(consultativeSessionDevicesFragment);
    }

    @Override
    public void injectSettingsChangePasswordActivity(SettingsChangePasswordActivity settingsChangePWActivity) {
        injectSettingsChangePasswordActivity2(settingsChangePWActivity);
    }

    @Override
    public void injectBiometricsAccessFragment(BiometricsAccessFragment biometricsAccessFragment) {
        injectBiometricsAccessFragment2(biometricsAccessFragment);
    }

    @Override
    public void injectChangeLanguageActivity(ChangeLanguageActivity changeLanguageActivity) {
        injectChangeLanguageActivity2(changeLanguageActivity);
    }

    @Override
    public void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment) {
        injectChangeLanguageFragment2(changeLanguageFragment);
    }

    /**
     * Private; reached only from SettingsComponentBuilder.build, which has already checked
     * appComponent. dataModule is not checked here, but build() never passes null.
     */
    private DaggerSettingsComponent(DataModule dataModule, AccountsComponent appComponent) {
        this.appComponent = appComponent;
        this.dataModule = dataModule;
    }

    /**
     * Collects the AccountsComponent. Any module left unset is defaulted in build().
     */
    public static final class SettingsComponentBuilder {
        /**
         * No setter writes this field, so it is null until the first build() call fills it with a
         * new DataModule; later build() calls on the same builder reuse that instance.
         */
        private DataModule settingsModule;

        /**
         * Required; build() throws if this is still null.
         */
        private AccountsComponent appComponent;

        /**
         * Rejects null at once with a NullPointerException, so a null never reaches build().
         * Returns this for chaining, and a second call replaces the earlier component.
         */
        public SettingsComponentBuilder setAppComponent(AccountsComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Private, so builder() is the only way to get one.
         */
        private SettingsComponentBuilder() {}

        /**
         * Returns the interface type. Calling build() twice gives two components that share the
         * AccountsComponent and the module instances.
         */
        public SettingsViewInjector build() {
            // Defaulting runs before the requirement check, so a builder with no AccountsComponent
            // still has its DataModule written before build() throws.
            if (this.settingsModule == null) {
                this.settingsModule = new DataModule();
            }
            // Throws IllegalStateException when setAppComponent was never called.
            Preconditions.checkBuilderRequirement(this.appComponent, AccountsComponent.class);
            // Returned as SettingsViewInjector, so callers see only the injection methods.
            return new DaggerSettingsComponent(this.settingsModule, this.appComponent);
        }
    }
}
