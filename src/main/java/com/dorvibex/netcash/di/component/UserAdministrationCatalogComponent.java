package com.dorvibex.netcash.di.component;

import android.view.LayoutInflater;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.core.base.data.remote.service.RemoteDataSource;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.core.base.presentation.presenter.PresentationModuleHost;
import com.dorvibex.netcash.core.framework.filters.ListFilterManager;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.core.framework.navigation.FragmentNavigator;
import com.dorvibex.netcash.core.framework.tokens.TokenProvider;
import com.dorvibex.netcash.data.mappers.AccessRequestMapper;
import com.dorvibex.netcash.data.mappers.AccessResponseMapper;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.data.mappers.OperationDetailResponseMapper;
import com.dorvibex.netcash.data.mappers.OperationSignatureResponseMapper;
import com.dorvibex.netcash.data.mappers.ServiceListResponseMapper;
import com.dorvibex.netcash.data.mappers.ServiceResponseMapper;
import com.dorvibex.netcash.data.mappers.SignOperationResponseMapper;
import com.dorvibex.netcash.data.mappers.UserServicesResponseMapper;
import com.dorvibex.netcash.presentation.mapper.TokenMapper;
import com.dorvibex.netcash.data.mappers.token.TokenMapperImpl;
import com.dorvibex.netcash.data.sources.users.UserAdministrationRepository;
import com.dorvibex.netcash.data.sources.users.remote.parsers.AccessResponseParser;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.module.DisplayConverterFactory;
import com.dorvibex.netcash.di.module.ResourceConverterFactory;
import com.dorvibex.netcash.di.module.TextConverterFactory;
import com.dorvibex.netcash.di.module.TextNormalizerFactory;
import com.dorvibex.netcash.di.module.users.AccountCatalogFactory;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenterFactory;
import com.dorvibex.netcash.di.module.users.DeviceStatusUseCaseFactory;
import com.dorvibex.netcash.di.module.users.DeviceUnlinkUseCaseFactory;
import com.dorvibex.netcash.di.module.users.FilteredResultPresenterFactory;
import com.dorvibex.netcash.di.module.users.OperationDetailUseCaseFactory;
import com.dorvibex.netcash.di.module.users.OperationLoadUseCaseFactory;
import com.dorvibex.netcash.di.module.users.OperationSignatureUseCaseFactory;
import com.dorvibex.netcash.di.module.users.PendingOperationsUseCaseFactory;
import com.dorvibex.netcash.di.module.users.ProcessOperativePresenterFactory;
import com.dorvibex.netcash.di.module.users.ProductSelectionStepFactory;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailPresenterFactory;
import com.dorvibex.netcash.di.module.ServiceCatalogComponent;
import com.dorvibex.netcash.di.module.users.ServiceCatalogFactory;
import com.dorvibex.netcash.di.module.ServiceCatalogModule;
import com.dorvibex.netcash.di.module.users.ServiceChangesPresenterFactory;
import com.dorvibex.netcash.di.module.users.ServiceDetailPresenterFactory;
import com.dorvibex.netcash.administration.users.presenter.ServicesListPresenterFactory;
import com.dorvibex.netcash.di.module.users.SignOperationUseCaseFactory;
import com.dorvibex.netcash.di.module.users.SignOperativePresenterFactory;
import com.dorvibex.netcash.di.module.users.SignOperativeResumePresenterFactory;
import com.dorvibex.netcash.di.module.users.TokenMapperFactory;
import com.dorvibex.netcash.di.module.users.UnblockPresenterFactory;
import com.dorvibex.netcash.di.module.users.UserAccessUseCaseFactory;
import com.dorvibex.netcash.administration.users.presenter.UserDetailPresenterFactory;
import com.dorvibex.netcash.di.module.users.UserDetailUseCaseFactory;
import com.dorvibex.netcash.di.module.users.UserDevicesPresenterFactory;
import com.dorvibex.netcash.di.module.users.UserDevicesUseCaseFactory;
import com.dorvibex.netcash.di.module.users.UserFilterPresenterFactory;
import com.dorvibex.netcash.di.module.users.UserPhonesPresenterFactory;
import com.dorvibex.netcash.di.module.users.UserPhonesUseCaseFactory;
import com.dorvibex.netcash.di.module.users.UserProfileUseCaseFactory;
import com.dorvibex.netcash.di.module.users.UserServicesUseCaseFactory;
import com.dorvibex.netcash.di.module.users.UserStatusUseCaseFactory;
import com.dorvibex.netcash.di.module.users.UsersPresenterFactory;
import com.dorvibex.netcash.di.module.users.UsersUseCaseFactory;
import com.dorvibex.netcash.domain.entities.authentication.state.AuthenticationState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.settings.app.AppSettings;
import com.dorvibex.netcash.domain.entities.user.AccountCatalog;
import com.dorvibex.netcash.domain.entities.user.ServiceCatalog;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigatorRepository;
import com.dorvibex.netcash.presentation.administration.users.view.ChangePasswordFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.DetailFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.DevicesFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.FilterDialogInjector;
import com.dorvibex.netcash.presentation.administration.users.view.FilteredResultFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.PhonesFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.ProcessOperativeFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.ServiceAccountDetailFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.ServiceChangesFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.ServiceDetailFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.ServicesListFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.SignOperativeFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.SignOperativeResumeFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.UnblockFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationChangePasswordActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationChangePasswordFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDevicesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationFilterDialog;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationPhonesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationProcessOperativeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceAccountDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceChangesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServicesListFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeResumeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationUnblockActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationUnblockFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFilteredResultFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.items.DeviceItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRenderFactory;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRenderInjector;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRenderFactory;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRenderInjector;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceDetailAccountRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserFilterItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.ui.administration.mappers.AccountItemMapper;
import com.dorvibex.netcash.ui.administration.mappers.AccountListMapper;
import com.dorvibex.netcash.ui.administration.mappers.DateMapper;
import com.dorvibex.netcash.ui.administration.mappers.DeviceItemMapper;
import com.dorvibex.netcash.ui.administration.mappers.DeviceListMapper;
import com.dorvibex.netcash.ui.administration.mappers.DeviceStateMapper;
import com.dorvibex.netcash.ui.administration.mappers.PermissionsMapper;
import com.dorvibex.netcash.ui.administration.mappers.ServiceItemMapper;
import com.dorvibex.netcash.ui.administration.mappers.ServicesListMapper;
import com.dorvibex.netcash.ui.administration.mappers.SignOperativeMapper;
import com.dorvibex.netcash.ui.administration.mappers.StatusListMapper;
import com.dorvibex.netcash.ui.administration.mappers.StatusMapper;
import com.dorvibex.netcash.ui.administration.mappers.StatusViewMapper;
import com.dorvibex.netcash.ui.administration.mappers.UnblockViewMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserContactMapper;
import com.dorvibex.netcash.presentation.mapper.UserDetailMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserFilterMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserItemMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserListMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserRoleMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserStatusMapper;
import com.dorvibex.netcash.ui.administration.mappers.UserTypeMapper;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.ChangePasswordPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.FilteredResultPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.FilteredResultPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.FilteredResultPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.ProcessOperativePresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.ProcessOperativePresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.ProcessOperativePresenterImplFactory;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceAccountDetailPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceAccountDetailPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceChangesPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceChangesPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceChangesPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceDetailPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceDetailPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.ServiceDetailPresenterImplFactory;
import com.dorvibex.netcash.administration.users.presenter.ServicesListPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.ServicesListPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.ServicesListPresenterImplFactory;
import com.dorvibex.netcash.administration.users.presenter.SignOperativePresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.SignOperativePresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.SignOperativePresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.SignOperativeResumePresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.SignOperativeResumePresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.SignOperativeResumePresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.UnblockPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.UnblockPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.UnblockPresenterImplFactory;
import com.dorvibex.netcash.administration.users.presenter.UserDetailPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.UserDetailPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.UserDetailPresenterImplFactory;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.UserDevicesPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.UserDevicesPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.UserFilterPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.UserFilterPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.UserFilterPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.UserPhonesPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.UserPhonesPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.UserPhonesPresenterImplFactory;
import com.dorvibex.netcash.ui.administration.presenters.users.UsersPresenter;
import com.dorvibex.netcash.ui.administration.presenters.users.UsersPresenterImpl;
import com.dorvibex.netcash.ui.administration.presenters.users.UsersPresenterImplFactory;
import com.dorvibex.netcash.ui.converters.display.DisplayConverter;
import com.dorvibex.netcash.ui.converters.display.DisplayConverterImpl;
import com.dorvibex.netcash.ui.converters.resource.ResourceConverter;
import com.dorvibex.netcash.ui.converters.resource.ResourceConverterImpl;
import com.dorvibex.netcash.ui.converters.text.TextConverter;
import com.dorvibex.netcash.ui.converters.text.TextConverterImpl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.usecase.features.access.UserAccessTask;
import com.dorvibex.netcash.usecase.features.access.UserAccessUseCase;
import com.dorvibex.netcash.usecase.features.password.PasswordHintsProvider;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.accounts.tasks.ChangePasswordTask;
import com.dorvibex.netcash.usecase.features.users.DeviceStatusTask;
import com.dorvibex.netcash.usecase.features.users.DeviceStatusUseCase;
import com.dorvibex.netcash.usecase.features.users.DeviceUnlinkTask;
import com.dorvibex.netcash.usecase.features.users.DeviceUnlinkUseCase;
import com.dorvibex.netcash.usecase.features.users.OperationDetailTask;
import com.dorvibex.netcash.usecase.features.users.OperationDetailUseCase;
import com.dorvibex.netcash.accounts.tasks.OperationLoadTask;
import com.dorvibex.netcash.usecase.features.users.OperationLoadUseCase;
import com.dorvibex.netcash.usecase.features.users.OperationSignatureTask;
import com.dorvibex.netcash.usecase.features.users.OperationSignatureUseCase;
import com.dorvibex.netcash.usecase.features.users.PendingOperationsTask;
import com.dorvibex.netcash.usecase.features.users.PendingOperationsUseCase;
import com.dorvibex.netcash.accounts.tasks.ProductSelectionStep;
import com.dorvibex.netcash.usecase.features.users.SignOperationTask;
import com.dorvibex.netcash.usecase.features.users.SignOperationUseCase;
import com.dorvibex.netcash.usecase.features.users.UserDetailTask;
import com.dorvibex.netcash.usecase.features.users.UserDetailUseCase;
import com.dorvibex.netcash.usecase.features.users.UserDevicesTask;
import com.dorvibex.netcash.usecase.features.users.UserDevicesUseCase;
import com.dorvibex.netcash.usecase.features.users.UserPhonesTask;
import com.dorvibex.netcash.usecase.features.users.UserPhonesUseCase;
import com.dorvibex.netcash.usecase.features.users.UserProfileTask;
import com.dorvibex.netcash.usecase.features.users.UserProfileUseCase;
import com.dorvibex.netcash.usecase.features.users.UserServicesTask;
import com.dorvibex.netcash.usecase.features.users.UserServicesUseCase;
import com.dorvibex.netcash.usecase.features.users.UserStatusTask;
import com.dorvibex.netcash.usecase.features.users.UserStatusUseCase;
import com.dorvibex.netcash.usecase.features.users.UsersTask;
import com.dorvibex.netcash.usecase.features.users.UsersUseCase;

import dagger.internal.Preconditions;

import lib.common.data.errors.localization.HttpResponseLocalizer;
import lib.common.data.http.HttpClient;
import lib.common.data.storage.local.cache.DataStore;
import app.actions.ActionHandler;
import app.core.context.DeviceIdentity;
import lib.common.ui.display.DisplayFormatter;
import lib.common.ui.resources.Resources;
import lib.common.ui.text.normalization.TextNormalizer;
import lib.common.ui.text.normalization.TextNormalizerImpl;
import lib.common.ui.validation.PasswordValidator;

/**
 * Dependency graph for the user administration screens.
 */
public final class UserAdministrationCatalogComponent implements UserAdministrationViewInjector {
    /**
     * Every collaborator is fixed at construction and never reassigned. Nothing in this class
     * caches a built object, so each provider method below builds a new instance on every call,
     * and each inject call gives its target objects of its own. Any sharing between screens can
     * only come from what AppComponent returns or from the module provide methods, never from this
     * class.
     */
    private final AppComponent dependencies;
    /**
     * The field name does not follow the type. This is the ServiceCatalogComponent, and it is the
     * first argument to every use-case factory, to TokenMapperFactory and to
     * ProductSelectionStepFactory.
     */
    private final ServiceCatalogComponent apiModule;
    /**
     * Holds the ConverterModule that the resource, display, text and normalizer converter
     * factories receive.
     */
    private final ConverterModule cacheModule;
    /**
     * Holds the ServiceCatalogModule that every presenter factory and the AccountCatalog and
     * ServiceCatalog factories receive.
     */
    private final ServiceCatalogModule userModule;

    /**
     * Builds the ChangePasswordTask that productSelectionStep() passes to
     * ProductSelectionStepFactory, which is its only caller. Each AppComponent lookup goes through
     * checkNotNull, so a null from any of the six accessors throws NullPointerException with the
     * message shown. That happens when this task is built, which is during fragment injection, not
     * later inside the task.
     */
    private ChangePasswordTask createProfileUseCase() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        // ErrorHandler is created here with no arguments rather than taken from AppComponent, so
        // every task that uses one gets its own instance.
        ErrorHandler errorHandler = new ErrorHandler();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        return new ChangePasswordTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor,
                errorHandler, sessionManager, sessionState);
    }

    /**
     * Builds the OperationLoadTask, which needs only the scheduler and the session state. Its only
     * caller is operationLoadUseCase(), which both usersPresenterImpl and
     * signOperativePresenterImpl use, so each of those presenters gets a separate task.
     */
    private OperationLoadTask createDeviceUseCase() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        return new OperationLoadTask(requestScheduler, sessionState);
    }

    /**
     * Sets the ten BasePresenter members on a ChangePasswordPresenterImpl after its factory has
     * built it, and returns the same instance. Every inject...PresenterImpl method below repeats
     * these ten calls in the same order. A new BasePresenter member needs a line in each of them,
     * or that presenter keeps the field unset. Because these members arrive after construction, a
     * presenter constructor cannot use any of them.
     */
    private ChangePasswordPresenterImpl injectTransferPresenter(ChangePasswordPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Callers see the ResourceConverter that ConverterModule's factory returns for a fresh
     * ResourceConverterImpl. They hold the interface type, never the Impl.
     */
    private ResourceConverter resourceConverter() {
        return ResourceConverterFactory.provide(this.cacheModule, resourceConverterImpl());
    }

    /**
     * The fragment receives whatever the module returns for a fully injected Impl.
     * changePasswordPresenterImpl() runs the BasePresenter injection before it hands the presenter
     * to the module.
     */
    private ChangePasswordPresenter changePasswordPresenter() {
        return ChangePasswordPresenterFactory.provide(this.userModule, changePasswordPresenterImpl());
    }

    /**
     * Sets six members on the detail fragment, and the types passed decide what each setter
     * stores. setPresenter receives the ImageLoader, setDetailsAdapter the DeviceIdentity,
     * setDetailsPresenter the Resources and setUserModel the SessionManager. Only setMenuPresenter
     * receives a presenter.
     */
    private UserAdministrationDetailFragment injectUserAdministrationDetailFragment(
            UserAdministrationDetailFragment fragment) {
        DetailFragmentInjector.setPresenter(fragment, Preconditions.checkNotNull(this.dependencies.imageLoader(),
                "Cannot return null from a non-@Nullable component method"));
        // Each injection of this fragment builds the user detail presenter from scratch, along
        // with its six use cases and its mapper chain.
        DetailFragmentInjector.setMenuPresenter(fragment, userDetailPresenter());
        DetailFragmentInjector.setDetailsAdapter(fragment, Preconditions.checkNotNull(
                this.dependencies.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
        DetailFragmentInjector.setSubMenuItemRender(fragment, subMenuItemRender());
        DetailFragmentInjector.setStringProvider(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        DetailFragmentInjector.setUserModel(fragment, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Wraps AppComponent's Resources. Its only caller is resourceConverter(), which passes the
     * result through ConverterModule.
     */
    private ResourceConverterImpl resourceConverterImpl() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new ResourceConverterImpl(resources);
    }

    /**
     * Builds the change-password presenter, then injects its BasePresenter members before
     * returning it, so no caller ever receives a half-injected instance. The
     * productSelectionStep() call builds a new ChangePasswordTask on every run.
     */
    private ChangePasswordPresenterImpl changePasswordPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        PasswordValidator passwordValidator = Preconditions.checkNotNull(this.dependencies.passwordValidator(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        ProductSelectionStep productSelectionStep = productSelectionStep();
        AdministrationNavigatorRepository administrationNavigatorRepository = Preconditions.checkNotNull(
                this.dependencies.administrationNavigator(), "Cannot return null from a non-@Nullable component method");
        PasswordHintsProvider passwordHintsProvider = Preconditions.checkNotNull(this.dependencies.passwordHints(),
                "Cannot return null from a non-@Nullable component method");
        ChangePasswordPresenterImpl transferPresentationWorkflow = ChangePasswordPresenterImplFactory.create(
                presentationModuleHost, resources, passwordValidator, actionHandler, productSelectionStep,
                administrationNavigatorRepository, passwordHintsProvider);
        // Member injection has to follow create, because the fields it sets live on the instance
        // that create returns.
        injectTransferPresenter(transferPresentationWorkflow);
        return transferPresentationWorkflow;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the user
     * detail presenter. Keep the two lists in step.
     */
    private UserDetailPresenterImpl injectUserDetailPresenterImpl(UserDetailPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Each devices fragment gets its own render, built from AppComponent's LayoutInflater and
     * Resources.
     */
    private DeviceItemRender deviceItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new DeviceItemRender(inflater, resources);
    }

    /**
     * Both the detail fragment's menu presenter and the presenter type the module binds come from
     * here. Each call goes through the full userDetailPresenterImpl build.
     */
    private UserDetailPresenter userDetailPresenter() {
        return UserDetailPresenterFactory.provide(this.userModule, userDetailPresenterImpl());
    }

    /**
     * The presenter and both renders are new for every fragment injected. The empty render is not
     * shared with the other list screens.
     */
    private UserAdministrationDevicesFragment injectUserAdministrationDevicesFragment(
            UserAdministrationDevicesFragment fragment) {
        DevicesFragmentInjector.injectPresenter(fragment, userDevicesPresenter());
        DevicesFragmentInjector.injectEmptyItemRender(fragment, emptyItemRender());
        DevicesFragmentInjector.injectDeviceItemRender(fragment, deviceItemRender());
        return fragment;
    }

    /**
     * Six fragments use this render: devices, service changes, service detail, services list,
     * filtered result and users. Each call returns a new instance, so no two fragments share one.
     */
    private EmptyItemRender emptyItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new EmptyItemRender(inflater, resources);
    }

    /**
     * This is the widest presenter graph here. One build runs six use-case providers: access,
     * detail, profile, phones, status and users. userAccessUseCase alone calls tokenMapper() three
     * times, so a single detail-fragment injection creates three TokenMapperImpl objects and reads
     * remoteDataSource() five times.
     */
    private UserDetailPresenterImpl userDetailPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        // Builds its own UserStatusMapper, UserFilterMapper, UserTypeMapper, DateMapper,
        // UserContactMapper and display-converter chain. None of these is shared with other
        // presenters.
        UserDetailMapper userDetailMapper = userDetailMapper();
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        UserAccessUseCase userAccessUseCase = userAccessUseCase();
        UserDetailUseCase userDetailUseCase = userDetailUseCase();
        UserProfileUseCase userProfileUseCase = userProfileUseCase();
        UserPhonesUseCase userPhonesUseCase = userPhonesUseCase();
        UserStatusUseCase userStatusUseCase = userStatusUseCase();
        UsersUseCase usersUseCase = usersUseCase();
        AdministrationNavigatorRepository administrationNavigatorRepository = Preconditions.checkNotNull(
                this.dependencies.administrationNavigator(), "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        UserDetailPresenterImpl presenter = UserDetailPresenterImplFactory.create(presentationModuleHost,
                sessionState, sessionManager, userDetailMapper, resources, userAccessUseCase, userDetailUseCase,
                userProfileUseCase, userPhonesUseCase, userStatusUseCase, usersUseCase,
                administrationNavigatorRepository, actionHandler);
        // The BasePresenter members are set only after the factory returns. The factory's create
        // and the presenter constructor must not depend on them.
        injectUserDetailPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the devices
     * presenter.
     */
    private UserDevicesPresenterImpl injectUserDevicesPresenterImpl(UserDevicesPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * StatusListMapper wraps a StatusViewMapper, which wraps a new StatusMapper. The whole chain
     * is new per call, and its only caller is serviceListResponseMapper.
     */
    private StatusListMapper statusListMapper() {
        return new StatusListMapper(statusViewMapper());
    }

    /**
     * The devices fragment's presenter. Each call builds a new Impl with its own unlink and status
     * use cases.
     */
    private UserDevicesPresenter userDevicesPresenter() {
        return UserDevicesPresenterFactory.provide(this.userModule, userDevicesPresenterImpl());
    }

    /**
     * The filter dialog receives only its presenter. It has no renders and no AppComponent
     * members.
     */
    private UserAdministrationFilterDialog injectUserAdministrationFilterDialog(UserAdministrationFilterDialog dialog) {
        FilterDialogInjector.injectPresenter(dialog, userFilterPresenter());
        return dialog;
    }

    /**
     * StatusMapper takes no arguments and is created fresh here for each view mapper.
     */
    private StatusViewMapper statusViewMapper() {
        return new StatusViewMapper(new StatusMapper());
    }

    /**
     * Builds the devices presenter. deviceUnlinkUseCase() and deviceStatusUseCase() are evaluated
     * inline as the last two arguments, after fragmentNavigator, because Java evaluates arguments
     * left to right. Each builds a task with its own ErrorHandler.
     */
    private UserDevicesPresenterImpl userDevicesPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        UserDevicesUseCase userDevicesUseCase = userDevicesUseCase();
        DeviceListMapper deviceListMapper = deviceListMapper();
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        UserDevicesPresenterImpl presenter = UserDevicesPresenterImplFactory.create(presentationModuleHost,
                userDevicesUseCase, deviceListMapper, resources, sessionState, actionHandler, activityNavigator,
                fragmentNavigator, deviceUnlinkUseCase(), deviceStatusUseCase());
        // Member injection follows construction, as it does for every presenter in this class.
        injectUserDevicesPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the filter
     * presenter.
     */
    private UserFilterPresenterImpl injectUserFilterPresenterImpl(UserFilterPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Wraps a new UserDevicesTask through the apiModule factory. Its only caller is
     * userDevicesPresenterImpl.
     */
    private UserDevicesUseCase userDevicesUseCase() {
        return UserDevicesUseCaseFactory.provide(this.apiModule, userDevicesTask());
    }

    /**
     * The filter dialog's presenter, returned through the userModule factory.
     */
    private UserFilterPresenter userFilterPresenter() {
        return UserFilterPresenterFactory.provide(this.userModule, userFilterPresenterImpl());
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the
     * filtered-result presenter.
     */
    private FilteredResultPresenterImpl injectFilteredResultPresenterImpl(FilteredResultPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * The argument order, with session state before the scheduler, follows UserDevicesTask's
     * constructor. Most other tasks here put the scheduler first, so do not copy their order.
     */
    private UserDevicesTask userDevicesTask() {
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        UserAdministrationRepository repository = Preconditions.checkNotNull(
                this.dependencies.userAdministrationRepository(),
                "Cannot return null from a non-@Nullable component method");
        return new UserDevicesTask(sessionState, requestScheduler, repository);
    }

    /**
     * Needs only the presenter host and the session state. It has no use case or mapper.
     */
    private UserFilterPresenterImpl userFilterPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        UserFilterPresenterImpl presenter = UserFilterPresenterImplFactory.create(presentationModuleHost,
                sessionState);
        injectUserFilterPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the users
     * presenter.
     */
    private UsersPresenterImpl injectUsersPresenterImpl(UsersPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Its only caller is signOperativePresenterImpl.
     */
    private PendingOperationsUseCase pendingOperationsUseCase() {
        return PendingOperationsUseCaseFactory.provide(this.apiModule, pendingOperationsTask());
    }

    /**
     * The filtered-result fragment's presenter, returned through the userModule factory.
     */
    private FilteredResultPresenter filteredResultPresenter() {
        return FilteredResultPresenterFactory.provide(this.userModule, filteredResultPresenterImpl());
    }

    /**
     * Besides its presenter, the phones fragment gets AppComponent's DeviceIdentity and a new
     * sub-menu render.
     */
    private UserAdministrationPhonesFragment injectUserAdministrationPhonesFragment(
            UserAdministrationPhonesFragment fragment) {
        PhonesFragmentInjector.injectPresenter(fragment, userPhonesPresenter());
        PhonesFragmentInjector.injectDeviceIdentity(fragment, Preconditions.checkNotNull(
                this.dependencies.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
        PhonesFragmentInjector.injectSubMenuItemRender(fragment, subMenuItemRender());
        return fragment;
    }

    /**
     * The task needs only the scheduler and the repository. No session state, HTTP client or
     * ErrorHandler is passed.
     */
    private PendingOperationsTask pendingOperationsTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        UserAdministrationRepository repository = Preconditions.checkNotNull(
                this.dependencies.userAdministrationRepository(),
                "Cannot return null from a non-@Nullable component method");
        return new PendingOperationsTask(requestScheduler, repository);
    }

    /**
     * Shares the users use case and the user list mapper types with usersPresenterImpl, but builds
     * separate instances of both.
     */
    private FilteredResultPresenterImpl filteredResultPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        UsersUseCase usersUseCase = usersUseCase();
        UserListMapper userListMapper = userListMapper();
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        FilteredResultPresenterImpl presenter = FilteredResultPresenterImplFactory.create(presentationModuleHost,
                usersUseCase, userListMapper, actionHandler, fragmentNavigator, sessionState);
        injectFilteredResultPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the phones
     * presenter.
     */
    private UserPhonesPresenterImpl injectUserPhonesPresenterImpl(UserPhonesPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Its only caller is servicesListPresenterImpl.
     */
    private UserServicesUseCase userServicesUseCase() {
        return UserServicesUseCaseFactory.provide(this.apiModule, userServicesTask());
    }

    /**
     * The users fragment's presenter, returned through the userModule factory.
     */
    private UsersPresenter usersPresenter() {
        return UsersPresenterFactory.provide(this.userModule, usersPresenterImpl());
    }

    /**
     * The sub-menu render is set before the presenter, and the image loader and Resources come
     * straight from AppComponent.
     */
    private UserAdministrationProcessOperativeFragment injectUserAdministrationProcessOperativeFragment(
            UserAdministrationProcessOperativeFragment fragment) {
        ProcessOperativeFragmentInjector.injectSubMenuItemRender(fragment, subMenuItemRender());
        ProcessOperativeFragmentInjector.injectPresenter(fragment, processOperativePresenter());
        ProcessOperativeFragmentInjector.injectImageLoader(fragment, Preconditions.checkNotNull(
                this.dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ProcessOperativeFragmentInjector.injectResources(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * The task needs only the scheduler and the session state.
     */
    private UserServicesTask userServicesTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        return new UserServicesTask(requestScheduler, sessionState);
    }

    /**
     * Needs both the users use case and the operation load use case. Each provider builds a new
     * task for this presenter.
     */
    private UsersPresenterImpl usersPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        UsersUseCase usersUseCase = usersUseCase();
        OperationLoadUseCase operationLoadUseCase = operationLoadUseCase();
        UserListMapper userListMapper = userListMapper();
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        UsersPresenterImpl presenter = UsersPresenterImplFactory.create(presentationModuleHost, usersUseCase,
                operationLoadUseCase, userListMapper, resources, actionHandler, fragmentNavigator, sessionState);
        injectUsersPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the
     * process-operative presenter.
     */
    private ProcessOperativePresenterImpl injectProcessOperativePresenterImpl(ProcessOperativePresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Its only caller is userDetailPresenterImpl. Each call builds the full userAccessTask graph.
     */
    private UserAccessUseCase userAccessUseCase() {
        return UserAccessUseCaseFactory.provide(this.apiModule, userAccessTask());
    }

    /**
     * The phones fragment's presenter, returned through the userModule factory.
     */
    private UserPhonesPresenter userPhonesPresenter() {
        return UserPhonesPresenterFactory.provide(this.userModule, userPhonesPresenterImpl());
    }

    /**
     * The fragment receives its presenter and AppComponent's Resources.
     */
    private UserAdministrationServiceAccountDetailFragment injectUserAdministrationServiceAccountDetailFragment(
            UserAdministrationServiceAccountDetailFragment fragment) {
        ServiceAccountDetailFragmentInjector.injectPresenter(fragment, serviceAccountDetailPresenter());
        ServiceAccountDetailFragmentInjector.injectResources(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Builds the task with the deepest dependency tree in this class. One call builds three
     * TokenMapper values: one each inside accessResponseMapper and accessRequestMapper, and one
     * directly. It also reads remoteDataSource() five times: from the two access mappers, from
     * userServicesResponseMapper, from serviceListResponseMapper and from serviceResponseMapper.
     */
    private UserAccessTask userAccessTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        AccessResponseMapper accessResponseMapper = accessResponseMapper();
        AccessRequestMapper accessRequestMapper = accessRequestMapper();
        UserServicesResponseMapper userServicesResponseMapper = userServicesResponseMapper();
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        // A new ErrorHandler for this task only.
        ErrorHandler errorHandler = new ErrorHandler();
        AppSettings appSettings = Preconditions.checkNotNull(this.dependencies.appSettings(),
                "Cannot return null from a non-@Nullable component method");
        // This is the third TokenMapper built in this method. The two access mappers above each
        // hold their own.
        TokenMapper tokenMapper = tokenMapper();
        return new UserAccessTask(requestScheduler, accessResponseMapper, accessRequestMapper,
                userServicesResponseMapper, httpResponseLocalizer, httpClient, jsonProcessor, sessionManager,
                errorHandler, appSettings, tokenMapper);
    }

    /**
     * Needs only the presenter host and the session state. userPhonesUseCase() is consumed by
     * userDetailPresenterImpl, not by this presenter.
     */
    private UserPhonesPresenterImpl userPhonesPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        UserPhonesPresenterImpl presenter = UserPhonesPresenterImplFactory.create(presentationModuleHost,
                sessionState);
        injectUserPhonesPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the service
     * account detail presenter.
     */
    private ServiceAccountDetailPresenterImpl injectServiceAccountDetailPresenterImpl(
            ServiceAccountDetailPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Four presenters call this: user detail, filtered result, users and sign operative. Each gets
     * its own UsersTask.
     */
    private UsersUseCase usersUseCase() {
        return UsersUseCaseFactory.provide(this.apiModule, usersTask());
    }

    /**
     * The process-operative fragment's presenter, returned through the userModule factory.
     */
    private ProcessOperativePresenter processOperativePresenter() {
        return ProcessOperativePresenterFactory.provide(this.userModule, processOperativePresenterImpl());
    }

    /**
     * Sets five members. The two modification renders get their Resources by member injection
     * after creation, inside their provider methods.
     */
    private UserAdministrationServiceChangesFragment injectUserAdministrationServiceChangesFragment(
            UserAdministrationServiceChangesFragment fragment) {
        ServiceChangesFragmentInjector.injectPresenter(fragment, serviceChangesPresenter());
        ServiceChangesFragmentInjector.injectEmptyItemRender(fragment, emptyItemRender());
        ServiceChangesFragmentInjector.injectResources(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ServiceChangesFragmentInjector.injectModificationItemRender(fragment, modificationItemRender());
        ServiceChangesFragmentInjector.injectModificationAccountItemRender(fragment, modificationAccountItemRender());
        return fragment;
    }

    /**
     * The repository comes first here, following UsersTask's constructor.
     */
    private UsersTask usersTask() {
        UserAdministrationRepository repository = Preconditions.checkNotNull(
                this.dependencies.userAdministrationRepository(),
                "Cannot return null from a non-@Nullable component method");
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UsersTask(repository, requestScheduler, sessionManager, resources);
    }

    /**
     * Uses userDetailMapper(), which builds a UserStatusMapper internally, and also calls
     * userStatusMapper() directly. So one build creates two separate UserStatusMapper instances
     * for this presenter.
     */
    private ProcessOperativePresenterImpl processOperativePresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        UserDetailMapper userDetailMapper = userDetailMapper();
        UserStatusMapper userStatusMapper = userStatusMapper();
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        ProcessOperativePresenterImpl presenter = ProcessOperativePresenterImplFactory.create(presentationModuleHost,
                activityNavigator, userDetailMapper, userStatusMapper, fragmentNavigator, actionHandler, sessionState);
        injectProcessOperativePresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the service
     * changes presenter.
     */
    private ServiceChangesPresenterImpl injectServiceChangesPresenterImpl(ServiceChangesPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Its only caller is userDevicesPresenterImpl.
     */
    private DeviceUnlinkUseCase deviceUnlinkUseCase() {
        return DeviceUnlinkUseCaseFactory.provide(this.apiModule, deviceUnlinkTask());
    }

    /**
     * The service account detail fragment's presenter, returned through the userModule factory.
     */
    private ServiceAccountDetailPresenter serviceAccountDetailPresenter() {
        return ServiceAccountDetailPresenterFactory.provide(this.userModule, serviceAccountDetailPresenterImpl());
    }

    /**
     * The renders and Resources are set before the presenter. Each render is a new instance.
     */
    private UserAdministrationServiceDetailFragment injectUserAdministrationServiceDetailFragment(
            UserAdministrationServiceDetailFragment fragment) {
        ServiceDetailFragmentInjector.injectEmptyItemRender(fragment, emptyItemRender());
        ServiceDetailFragmentInjector.injectAccountRender(fragment, profileServiceDetailAccountRender());
        ServiceDetailFragmentInjector.injectResources(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ServiceDetailFragmentInjector.injectPresenter(fragment, serviceDetailPresenter());
        return fragment;
    }

    /**
     * Takes the same six inputs, in the same order, as deviceStatusTask. Each task gets its own
     * ErrorHandler.
     */
    private DeviceUnlinkTask deviceUnlinkTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = new ErrorHandler();
        return new DeviceUnlinkTask(requestScheduler, sessionManager, httpResponseLocalizer, httpClient,
                jsonProcessor, errorHandler);
    }

    /**
     * Needs only the presenter host, the activity navigator and the session state.
     */
    private ServiceAccountDetailPresenterImpl serviceAccountDetailPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        ServiceAccountDetailPresenterImpl presenter = ServiceAccountDetailPresenterImplFactory.create(
                presentationModuleHost, activityNavigator, sessionState);
        injectServiceAccountDetailPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the service
     * detail presenter.
     */
    private ServiceDetailPresenterImpl injectServiceDetailPresenterImpl(ServiceDetailPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * The factory receives only the inflater. Resources arrive afterwards through
     * injectModificationAccountItemRender, so the render's constructor cannot rely on them.
     */
    private ModificationAccountItemRender modificationAccountItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        ModificationAccountItemRender render = ModificationAccountItemRenderFactory.create(inflater);
        injectModificationAccountItemRender(render);
        return render;
    }

    /**
     * The service changes fragment's presenter, returned through the userModule factory.
     */
    private ServiceChangesPresenter serviceChangesPresenter() {
        return ServiceChangesPresenterFactory.provide(this.userModule, serviceChangesPresenterImpl());
    }

    /**
     * Sets five members. The empty render is a new instance, not shared with the other list
     * fragments.
     */
    private UserAdministrationServicesListFragment injectUserAdministrationServicesListFragment(
            UserAdministrationServicesListFragment fragment) {
        ServicesListFragmentInjector.injectPresenter(fragment, servicesListPresenter());
        ServicesListFragmentInjector.injectServiceItemRender(fragment, profileServiceItemRender());
        ServicesListFragmentInjector.injectEmptyItemRender(fragment, emptyItemRender());
        ServicesListFragmentInjector.injectSortableHeaderRender(fragment, sortableHeaderRender());
        ServicesListFragmentInjector.injectResources(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Built like modificationAccountItemRender: the inflater goes in at creation and Resources are
     * injected afterwards.
     */
    private ModificationItemRender modificationItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        ModificationItemRender render = ModificationItemRenderFactory.create(inflater);
        injectModificationItemRender(render);
        return render;
    }

    /**
     * The AccountCatalog comes from the userModule factory and AppComponent's DataStore.
     * permissionsMapper() is evaluated inline as the last argument, after Resources.
     */
    private ServiceChangesPresenterImpl serviceChangesPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        AccountCatalog accountCatalog = accountCatalog();
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        ServiceChangesPresenterImpl presenter = ServiceChangesPresenterImplFactory.create(presentationModuleHost,
                accountCatalog, activityNavigator, sessionState, resources, permissionsMapper());
        // Member injection follows construction, as it does for every presenter in this class.
        injectServiceChangesPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the services
     * list presenter.
     */
    private ServicesListPresenterImpl injectServicesListPresenterImpl(ServicesListPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Its only caller is userDetailPresenterImpl.
     */
    private UserStatusUseCase userStatusUseCase() {
        return UserStatusUseCaseFactory.provide(this.apiModule, userStatusTask());
    }

    /**
     * The service detail fragment's presenter, returned through the userModule factory.
     */
    private ServiceDetailPresenter serviceDetailPresenter() {
        return ServiceDetailPresenterFactory.provide(this.userModule, serviceDetailPresenterImpl());
    }

    /**
     * Activities receive only AppSettings, through BaseActivityInjector. The sign, unblock and
     * change-password activities all follow this shape.
     */
    private UserAdministrationSignActivity injectUserAdministrationSignActivity(UserAdministrationSignActivity activity) {
        BaseActivityInjector.injectAppSettings(activity, Preconditions.checkNotNull(this.dependencies.appSettings(),
                "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * This task takes both the HTTP plumbing and the repository, but no ErrorHandler.
     */
    private UserStatusTask userStatusTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        UserAdministrationRepository repository = Preconditions.checkNotNull(
                this.dependencies.userAdministrationRepository(),
                "Cannot return null from a non-@Nullable component method");
        return new UserStatusTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor, sessionManager,
                sessionState, repository);
    }

    /**
     * The account list mapper builds its own AccountCatalog, and the service item mapper builds
     * its own PermissionsMapper.
     */
    private ServiceDetailPresenterImpl serviceDetailPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        AccountListMapper accountListMapper = accountListMapper();
        ServiceItemMapper serviceItemMapper = serviceItemMapper();
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        ServiceDetailPresenterImpl presenter = ServiceDetailPresenterImplFactory.create(presentationModuleHost,
                activityNavigator, fragmentNavigator, accountListMapper, serviceItemMapper, sessionState);
        injectServiceDetailPresenterImpl(presenter);
        return presenter;
    }

    /**
     * The sign operative fragment receives only its presenter.
     */
    private UserAdministrationSignOperativeFragment injectUserAdministrationSignOperativeFragment(
            UserAdministrationSignOperativeFragment fragment) {
        SignOperativeFragmentInjector.injectPresenter(fragment, signOperativePresenter());
        return fragment;
    }

    /**
     * Its only caller is signOperativePresenterImpl.
     */
    private SignOperativeMapper signOperativeMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new SignOperativeMapper(resources);
    }

    /**
     * The services list fragment's presenter, returned through the userModule factory.
     */
    private ServicesListPresenter servicesListPresenter() {
        return ServicesListPresenterFactory.provide(this.userModule, servicesListPresenterImpl());
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the sign
     * operative presenter.
     */
    private SignOperativePresenterImpl injectSignOperativePresenterImpl(SignOperativePresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Its only caller is signOperativeResumePresenterImpl. userItemMapper() builds its own
     * UserStatusMapper and ResourceConverter, and this method builds one more of each. So a single
     * call creates two UserStatusMapper instances and runs resourceConverter() twice.
     */
    private UnblockViewMapper unblockViewMapper() {
        UserItemMapper userItemMapper = userItemMapper();
        UserStatusMapper userStatusMapper = userStatusMapper();
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        ResourceConverter resourceConverter = resourceConverter();
        DisplayFormatter displayFormatter = Preconditions.checkNotNull(this.dependencies.displayFormatter(),
                "Cannot return null from a non-@Nullable component method");
        return new UnblockViewMapper(userItemMapper, userStatusMapper, resources, resourceConverter,
                displayFormatter);
    }

    /**
     * userServicesUseCase() is evaluated inline as the last argument, after actionHandler.
     */
    private ServicesListPresenterImpl servicesListPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ServicesListMapper servicesListMapper = servicesListMapper();
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        ServicesListPresenterImpl presenter = ServicesListPresenterImplFactory.create(presentationModuleHost,
                servicesListMapper, fragmentNavigator, activityNavigator, sessionState, resources, actionHandler,
                userServicesUseCase());
        // Member injection follows construction, as it does for every presenter in this class.
        injectServicesListPresenterImpl(presenter);
        return presenter;
    }

    /**
     * This fragment shares the UserItemRender type with the users and filtered-result fragments
     * but gets its own instance.
     */
    private UserAdministrationSignOperativeResumeFragment injectUserAdministrationSignOperativeResumeFragment(
            UserAdministrationSignOperativeResumeFragment fragment) {
        SignOperativeResumeFragmentInjector.injectPresenter(fragment, signOperativeResumePresenter());
        SignOperativeResumeFragmentInjector.injectUserItemRender(fragment, userItemRender());
        return fragment;
    }

    /**
     * Called from many places. Each call returns a new mapper over AppComponent's Resources.
     */
    private UserStatusMapper userStatusMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UserStatusMapper(resources);
    }

    /**
     * The sign operative fragment's presenter, returned through the userModule factory.
     */
    private SignOperativePresenter signOperativePresenter() {
        return SignOperativePresenterFactory.provide(this.userModule, signOperativePresenterImpl());
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the sign
     * operative resume presenter.
     */
    private SignOperativeResumePresenterImpl injectSignOperativeResumePresenterImpl(
            SignOperativeResumePresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Needs only the inflater. Its only caller is the service detail fragment injection.
     */
    private ProfileServiceDetailAccountRender profileServiceDetailAccountRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        return new ProfileServiceDetailAccountRender(inflater);
    }

    /**
     * Builds the presenter with the largest argument list here, 19 positional arguments, including
     * six use cases that each build their own task. The arguments must stay in the order that
     * SignOperativePresenterImplFactory.create declares.
     */
    private SignOperativePresenterImpl signOperativePresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        AppSettings appSettings = Preconditions.checkNotNull(this.dependencies.appSettings(),
                "Cannot return null from a non-@Nullable component method");
        UserStatusMapper userStatusMapper = userStatusMapper();
        PendingOperationsUseCase pendingOperationsUseCase = pendingOperationsUseCase();
        OperationDetailUseCase operationDetailUseCase = operationDetailUseCase();
        OperationSignatureUseCase operationSignatureUseCase = operationSignatureUseCase();
        SignOperationUseCase signOperationUseCase = signOperationUseCase();
        UsersUseCase usersUseCase = usersUseCase();
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method");
        PasswordValidator passwordValidator = Preconditions.checkNotNull(this.dependencies.passwordValidator(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SignOperativeMapper signOperativeMapper = signOperativeMapper();
        OperationLoadUseCase operationLoadUseCase = operationLoadUseCase();
        // This DeviceStateMapper is separate from the one inside deviceItemMapper(). Nothing
        // shares them.
        DeviceStateMapper deviceStateMapper = new DeviceStateMapper();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SignOperativePresenterImpl presenter = SignOperativePresenterImplFactory.create(presentationModuleHost,
                activityNavigator, sessionState, appSettings, userStatusMapper, pendingOperationsUseCase,
                operationDetailUseCase, operationSignatureUseCase, signOperationUseCase, usersUseCase, actionHandler,
                passwordValidator, resources, fragmentNavigator, signOperativeMapper, operationLoadUseCase,
                deviceStateMapper, sessionManager, new DateMapper());
        // Member injection follows construction, as it does for every presenter in this class.
        injectSignOperativePresenterImpl(presenter);
        return presenter;
    }

    /**
     * Only AppSettings is injected, as for the other two activities.
     */
    private UserAdministrationUnblockActivity injectUserAdministrationUnblockActivity(
            UserAdministrationUnblockActivity activity) {
        BaseActivityInjector.injectAppSettings(activity, Preconditions.checkNotNull(this.dependencies.appSettings(),
                "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Needs only the inflater. Its only caller is the services list fragment injection.
     */
    private ProfileServiceItemRender profileServiceItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        return new ProfileServiceItemRender(inflater);
    }

    /**
     * The sign operative resume fragment's presenter, returned through the userModule factory.
     */
    private SignOperativeResumePresenter signOperativeResumePresenter() {
        return SignOperativeResumePresenterFactory.provide(this.userModule, signOperativeResumePresenterImpl());
    }

    /**
     * The unblock fragment receives only its presenter.
     */
    private UserAdministrationUnblockFragment injectUserAdministrationUnblockFragment(
            UserAdministrationUnblockFragment fragment) {
        UnblockFragmentInjector.injectPresenter(fragment, unblockPresenter());
        return fragment;
    }

    /**
     * The ServiceItemMapper built here brings its own PermissionsMapper.
     */
    private ServicesListMapper servicesListMapper() {
        return new ServicesListMapper(serviceItemMapper());
    }

    /**
     * unblockViewMapper() is evaluated inline as the last argument.
     */
    private SignOperativeResumePresenterImpl signOperativeResumePresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        SignOperativeResumePresenterImpl presenter = SignOperativeResumePresenterImplFactory.create(
                presentationModuleHost, activityNavigator, sessionState, unblockViewMapper());
        injectSignOperativeResumePresenterImpl(presenter);
        return presenter;
    }

    /**
     * Applies the same ten BasePresenter members as injectTransferPresenter, here to the unblock
     * presenter.
     */
    private UnblockPresenterImpl injectUnblockPresenterImpl(UnblockPresenterImpl presenter) {
        BasePresenter.injectScreenCounter(presenter, Preconditions.checkNotNull(
                this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectAuthState(presenter, Preconditions.checkNotNull(this.dependencies.authState(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionManager(presenter, Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActivityNavigator(presenter, Preconditions.checkNotNull(
                this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectReviewCallback(presenter, Preconditions.checkNotNull(this.dependencies.reviewCallback(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectResetPasswordRequest(presenter, Preconditions.checkNotNull(
                this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSyncRequest(presenter, Preconditions.checkNotNull(this.dependencies.syncRequest(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectRequestScheduler(presenter, Preconditions.checkNotNull(
                this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectSessionTimeControl(presenter, Preconditions.checkNotNull(
                this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter.injectActionHandler(presenter, Preconditions.checkNotNull(this.dependencies.actionHandler(),
                "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Called by servicesListMapper and serviceDetailPresenterImpl. Each call builds a new
     * PermissionsMapper.
     */
    private ServiceItemMapper serviceItemMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        PermissionsMapper permissionsMapper = permissionsMapper();
        return new ServiceItemMapper(resources, permissionsMapper);
    }

    /**
     * The unblock fragment's presenter, returned through the userModule factory.
     */
    private UnblockPresenter unblockPresenter() {
        return UnblockPresenterFactory.provide(this.userModule, unblockPresenterImpl());
    }

    /**
     * Sets five members. The ListFilterManager is whatever AppComponent returns; every other
     * member is new per call.
     */
    private UsersAdministrationFilteredResultFragment injectUsersAdministrationFilteredResultFragment(
            UsersAdministrationFilteredResultFragment fragment) {
        FilteredResultFragmentInjector.injectPresenter(fragment, filteredResultPresenter());
        FilteredResultFragmentInjector.injectUserItemRender(fragment, userItemRender());
        FilteredResultFragmentInjector.injectEmptyItemRender(fragment, emptyItemRender());
        FilteredResultFragmentInjector.injectUserFilterItemRender(fragment, userFilterItemRender());
        FilteredResultFragmentInjector.injectListFilterManager(fragment, Preconditions.checkNotNull(
                this.dependencies.listFilterManager(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * This is the top of a three-link chain, each link passing through a cacheModule factory. One
     * call runs DisplayConverterFactory, TextConverterFactory and TextNormalizerFactory once each,
     * and builds one TextNormalizerImpl.
     */
    private DisplayConverter displayConverter() {
        return DisplayConverterFactory.provide(this.cacheModule, displayConverterImpl());
    }

    /**
     * Needs the PasswordValidator and Resources alongside both navigators and the session state.
     * It has no use case.
     */
    private UnblockPresenterImpl unblockPresenterImpl() {
        PresentationModuleHost presentationModuleHost = Preconditions.checkNotNull(this.dependencies.presenterHost(),
                "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(),
                "Cannot return null from a non-@Nullable component method");
        FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(this.dependencies.fragmentNavigator(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        PasswordValidator passwordValidator = Preconditions.checkNotNull(this.dependencies.passwordValidator(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        UnblockPresenterImpl presenter = UnblockPresenterImplFactory.create(presentationModuleHost, activityNavigator,
                fragmentNavigator, sessionState, passwordValidator, resources);
        injectUnblockPresenterImpl(presenter);
        return presenter;
    }

    /**
     * Sets six members. The presenter and both renders are new, and the ListFilterManager,
     * Resources and SessionManager come from AppComponent.
     */
    private UsersAdministrationFragment injectUsersAdministrationFragment(UsersAdministrationFragment fragment) {
        UsersAdministrationFragmentInjector.injectPresenter(fragment, usersPresenter());
        UsersAdministrationFragmentInjector.injectUserItemRender(fragment, userItemRender());
        UsersAdministrationFragmentInjector.injectEmptyItemRender(fragment, emptyItemRender());
        UsersAdministrationFragmentInjector.injectListFilterManager(fragment, Preconditions.checkNotNull(
                this.dependencies.listFilterManager(), "Cannot return null from a non-@Nullable component method"));
        UsersAdministrationFragmentInjector.injectResources(fragment, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        UsersAdministrationFragmentInjector.injectSessionManager(fragment, Preconditions.checkNotNull(
                this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Its only caller is displayConverter().
     */
    private DisplayConverterImpl displayConverterImpl() {
        return new DisplayConverterImpl(textConverter());
    }

    /**
     * Called by userDetailPresenterImpl and processOperativePresenterImpl. Each call builds seven
     * collaborators, including a full display-converter chain.
     */
    private UserDetailMapper userDetailMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        UserStatusMapper userStatusMapper = userStatusMapper();
        UserFilterMapper userFilterMapper = userFilterMapper();
        UserTypeMapper userTypeMapper = userTypeMapper();
        DateMapper dateMapper = new DateMapper();
        UserContactMapper userContactMapper = userContactMapper();
        DisplayConverter displayConverter = displayConverter();
        return new UserDetailMapper(resources, userStatusMapper, userFilterMapper, userTypeMapper, dateMapper,
                userContactMapper, displayConverter);
    }

    /**
     * Its only caller is signOperativePresenterImpl.
     */
    private SignOperationUseCase signOperationUseCase() {
        return SignOperationUseCaseFactory.provide(this.apiModule, signOperationTask());
    }

    /**
     * Each list mapper gets its own DeviceItemMapper.
     */
    private DeviceListMapper deviceListMapper() {
        return new DeviceListMapper(deviceItemMapper());
    }

    /**
     * This task gets its own SignOperationResponseMapper and Resources, but no ErrorHandler.
     */
    private SignOperationTask signOperationTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        SignOperationResponseMapper responseMapper = new SignOperationResponseMapper();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new SignOperationTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor,
                responseMapper, sessionManager, sessionState, resources);
    }

    /**
     * Builds its own DeviceStateMapper.
     */
    private DeviceItemMapper deviceItemMapper() {
        return new DeviceItemMapper(new DeviceStateMapper());
    }

    /**
     * Its only caller is userDetailPresenterImpl.
     */
    private UserPhonesUseCase userPhonesUseCase() {
        return UserPhonesUseCaseFactory.provide(this.apiModule, userPhonesTask());
    }

    /**
     * Its only caller is the filtered-result fragment injection. Each call builds its own
     * UserFilterMapper.
     */
    private UserFilterItemRender userFilterItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        UserFilterMapper userFilterMapper = userFilterMapper();
        return new UserFilterItemRender(inflater, resources, userFilterMapper);
    }

    /**
     * A new ErrorHandler is built for each task.
     */
    private UserPhonesTask userPhonesTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = new ErrorHandler();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        return new UserPhonesTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor, errorHandler,
                sessionManager, sessionState);
    }

    /**
     * Used by the users, filtered-result and sign operative resume fragments, each with a separate
     * instance.
     */
    private UserItemRender userItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UserItemRender(inflater, resources);
    }

    /**
     * The userModule field is passed through unchanged, together with AppComponent's DataStore.
     * Callers are serviceChangesPresenterImpl and accountItemMapper.
     */
    private AccountCatalog accountCatalog() {
        ServiceCatalogModule userModule = this.userModule;
        DataStore dataStore = Preconditions.checkNotNull(this.dependencies.dataStore(),
                "Cannot return null from a non-@Nullable component method");
        return AccountCatalogFactory.provide(userModule, dataStore);
    }

    /**
     * Takes the same three inputs as accessResponseMapper, including its own TokenMapper and a new
     * AccessResponseParser.
     */
    private AccessRequestMapper accessRequestMapper() {
        RemoteDataSource remoteDataSource = Preconditions.checkNotNull(this.dependencies.remoteDataSource(),
                "Cannot return null from a non-@Nullable component method");
        TokenMapper tokenMapper = tokenMapper();
        AccessResponseParser parser = new AccessResponseParser();
        return new AccessRequestMapper(remoteDataSource, tokenMapper, parser);
    }

    /**
     * Its only caller is serviceListResponseMapper.
     */
    private ServiceCatalog serviceCatalog() {
        ServiceCatalogModule userModule = this.userModule;
        DataStore dataStore = Preconditions.checkNotNull(this.dependencies.dataStore(),
                "Cannot return null from a non-@Nullable component method");
        return ServiceCatalogFactory.provide(userModule, dataStore);
    }

    /**
     * Builds its own TokenMapper and AccessResponseParser, separate from those in
     * accessRequestMapper.
     */
    private AccessResponseMapper accessResponseMapper() {
        RemoteDataSource remoteDataSource = Preconditions.checkNotNull(this.dependencies.remoteDataSource(),
                "Cannot return null from a non-@Nullable component method");
        TokenMapper tokenMapper = tokenMapper();
        AccessResponseParser parser = new AccessResponseParser();
        return new AccessResponseMapper(remoteDataSource, tokenMapper, parser);
    }

    /**
     * Each call builds its own AccountCatalog through the userModule factory.
     */
    private AccountItemMapper accountItemMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        AccountCatalog accountCatalog = accountCatalog();
        return new AccountItemMapper(resources, accountCatalog);
    }

    /**
     * Its only caller is serviceListResponseMapper.
     */
    private ServiceResponseMapper serviceResponseMapper() {
        RemoteDataSource remoteDataSource = Preconditions.checkNotNull(this.dependencies.remoteDataSource(),
                "Cannot return null from a non-@Nullable component method");
        return new ServiceResponseMapper(remoteDataSource);
    }

    /**
     * Its only caller is serviceDetailPresenterImpl.
     */
    private AccountListMapper accountListMapper() {
        return new AccountListMapper(accountItemMapper());
    }

    /**
     * Reads remoteDataSource() twice in total: once here and once inside serviceResponseMapper().
     */
    private ServiceListResponseMapper serviceListResponseMapper() {
        RemoteDataSource remoteDataSource = Preconditions.checkNotNull(this.dependencies.remoteDataSource(),
                "Cannot return null from a non-@Nullable component method");
        ServiceResponseMapper serviceResponseMapper = serviceResponseMapper();
        ServiceCatalog serviceCatalog = serviceCatalog();
        StatusListMapper statusListMapper = statusListMapper();
        return new ServiceListResponseMapper(remoteDataSource, serviceResponseMapper, serviceCatalog,
                statusListMapper);
    }

    /**
     * Each call runs tokenMapperImpl() first, so a new TokenMapperImpl exists before the factory
     * sees it.
     */
    private TokenMapper tokenMapper() {
        return TokenMapperFactory.provide(this.apiModule, tokenMapperImpl());
    }

    /**
     * Its only caller is userAccessTask.
     */
    private UserServicesResponseMapper userServicesResponseMapper() {
        RemoteDataSource remoteDataSource = Preconditions.checkNotNull(this.dependencies.remoteDataSource(),
                "Cannot return null from a non-@Nullable component method");
        ServiceListResponseMapper serviceListResponseMapper = serviceListResponseMapper();
        return new UserServicesResponseMapper(remoteDataSource, serviceListResponseMapper);
    }

    /**
     * Wraps AppComponent's TokenProvider. Its only caller is tokenMapper().
     */
    private TokenMapperImpl tokenMapperImpl() {
        TokenProvider tokenProvider = Preconditions.checkNotNull(this.dependencies.tokenProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new TokenMapperImpl(tokenProvider);
    }

    /**
     * Each list mapper gets its own UserItemMapper.
     */
    private UserListMapper userListMapper() {
        return new UserListMapper(userItemMapper());
    }

    /**
     * Its only caller is signOperativePresenterImpl.
     */
    private OperationDetailUseCase operationDetailUseCase() {
        return OperationDetailUseCaseFactory.provide(this.apiModule, operationDetailTask());
    }

    /**
     * The six collaborators are evaluated left to right. Five come from the provider methods here,
     * and the sixth is a new DateMapper.
     */
    private UserItemMapper userItemMapper() {
        return new UserItemMapper(resourceConverter(), userStatusMapper(), userRoleMapper(), userFilterMapper(),
                userTypeMapper(), new DateMapper());
    }

    /**
     * This task gets its own OperationDetailResponseMapper.
     */
    private OperationDetailTask operationDetailTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        OperationDetailResponseMapper responseMapper = new OperationDetailResponseMapper();
        return new OperationDetailTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor,
                sessionManager, sessionState, responseMapper);
    }

    /**
     * Called by userDetailMapper, userItemMapper and userFilterItemRender. Each call returns a new
     * mapper.
     */
    private UserFilterMapper userFilterMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UserFilterMapper(resources);
    }

    /**
     * This is the only way to obtain a component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    private UserRoleMapper userRoleMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UserRoleMapper(resources);
    }

    private UserTypeMapper userTypeMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UserTypeMapper(resources);
    }

    /**
     * Its only caller is displayConverterImpl().
     */
    private TextConverter textConverter() {
        return TextConverterFactory.provide(this.cacheModule, textConverterImpl());
    }

    /**
     * Needs only the inflater. Its only caller is the services list fragment injection.
     */
    private SortableHeaderRender sortableHeaderRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        return new SortableHeaderRender(inflater);
    }

    /**
     * Its only caller is signOperativePresenterImpl.
     */
    private OperationSignatureUseCase operationSignatureUseCase() {
        return OperationSignatureUseCaseFactory.provide(this.apiModule, operationSignatureTask());
    }

    private TextConverterImpl textConverterImpl() {
        return new TextConverterImpl(textNormalizer());
    }

    /**
     * Used by the detail, phones and process-operative fragments, each with its own instance.
     */
    private SubMenuItemRender subMenuItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(),
                "Cannot return null from a non-@Nullable component method");
        return new SubMenuItemRender(inflater);
    }

    /**
     * This task gets its own OperationSignatureResponseMapper and Resources.
     */
    private OperationSignatureTask operationSignatureTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        OperationSignatureResponseMapper responseMapper = new OperationSignatureResponseMapper();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new OperationSignatureTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor,
                responseMapper, sessionManager, sessionState, resources);
    }

    /**
     * This is the deepest link of the converter chain. TextNormalizerImpl takes no arguments.
     */
    private TextNormalizer textNormalizer() {
        return TextNormalizerFactory.provide(this.cacheModule, new TextNormalizerImpl());
    }

    /**
     * Its only caller is userDetailPresenterImpl.
     */
    private UserProfileUseCase userProfileUseCase() {
        return UserProfileUseCaseFactory.provide(this.apiModule, userProfileTask());
    }

    private UserContactMapper userContactMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UserContactMapper(resources);
    }

    /**
     * Called by serviceChangesPresenterImpl and serviceItemMapper.
     */
    private PermissionsMapper permissionsMapper() {
        Resources resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new PermissionsMapper(resources);
    }

    private UserProfileTask userProfileTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = new ErrorHandler();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        return new UserProfileTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor, errorHandler,
                sessionManager, sessionState);
    }

    /**
     * Sets Resources on a render that already exists, and returns the same instance.
     */
    private ModificationAccountItemRender injectModificationAccountItemRender(ModificationAccountItemRender render) {
        ModificationAccountItemRenderInjector.injectResources(render, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return render;
    }

    /**
     * Its only caller is userDetailPresenterImpl.
     */
    private UserDetailUseCase userDetailUseCase() {
        return UserDetailUseCaseFactory.provide(this.apiModule, userDetailTask());
    }

    /**
     * Its only caller is userDevicesPresenterImpl.
     */
    private DeviceStatusUseCase deviceStatusUseCase() {
        return DeviceStatusUseCaseFactory.provide(this.apiModule, deviceStatusTask());
    }

    /**
     * Sets Resources on a render that already exists, and returns the same instance.
     */
    private ModificationItemRender injectModificationItemRender(ModificationItemRender render) {
        ModificationItemRenderInjector.injectResources(render, Preconditions.checkNotNull(
                this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return render;
    }

    private UserDetailTask userDetailTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = new ErrorHandler();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(),
                "Cannot return null from a non-@Nullable component method");
        return new UserDetailTask(requestScheduler, httpClient, httpResponseLocalizer, jsonProcessor, errorHandler,
                sessionManager, sessionState);
    }

    /**
     * Takes the same six inputs, in the same order, as deviceUnlinkTask.
     */
    private DeviceStatusTask deviceStatusTask() {
        RequestScheduler requestScheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(),
                "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
        HttpResponseLocalizer httpResponseLocalizer = Preconditions.checkNotNull(this.dependencies.localizer(),
                "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(),
                "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(),
                "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = new ErrorHandler();
        return new DeviceStatusTask(requestScheduler, sessionManager, httpResponseLocalizer, httpClient,
                jsonProcessor, errorHandler);
    }

    /**
     * Only AppSettings is injected, as for the other two activities.
     */
    private UserAdministrationChangePasswordActivity injectUserAdministrationChangePasswordActivity(
            UserAdministrationChangePasswordActivity activity) {
        BaseActivityInjector.injectAppSettings(activity, Preconditions.checkNotNull(this.dependencies.appSettings(),
                "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Its only caller is changePasswordPresenterImpl.
     */
    private ProductSelectionStep productSelectionStep() {
        return ProductSelectionStepFactory.provide(this.apiModule, createProfileUseCase());
    }

    /**
     * Called by usersPresenterImpl and signOperativePresenterImpl.
     */
    private OperationLoadUseCase operationLoadUseCase() {
        return OperationLoadUseCaseFactory.provide(this.apiModule, createDeviceUseCase());
    }

    /**
     * The change-password fragment receives only its presenter.
     */
    private UserAdministrationChangePasswordFragment injectUserAdministrationChangePasswordFragment(
            UserAdministrationChangePasswordFragment fragment) {
        ChangePasswordFragmentInjector.injectPresenter(fragment, changePasswordPresenter());
        return fragment;
    }

    /**
     * There is one overload per screen type, and Java picks the overload at compile time from the
     * argument's declared type. The helper's returned reference is dropped, because it is the same
     * object that was passed in.
     */
    @Override
    public void inject(UserAdministrationServiceDetailFragment fragment) {
        injectUserAdministrationServiceDetailFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationPhonesFragment fragment) {
        injectUserAdministrationPhonesFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationServiceAccountDetailFragment fragment) {
        injectUserAdministrationServiceAccountDetailFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationDevicesFragment fragment) {
        injectUserAdministrationDevicesFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationChangePasswordFragment fragment) {
        injectUserAdministrationChangePasswordFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationServiceChangesFragment fragment) {
        injectUserAdministrationServiceChangesFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationUnblockActivity activity) {
        injectUserAdministrationUnblockActivity(activity);
    }

    @Override
    public void inject(UserAdministrationSignActivity activity) {
        injectUserAdministrationSignActivity(activity);
    }

    @Override
    public void inject(UserAdministrationUnblockFragment fragment) {
        injectUserAdministrationUnblockFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationProcessOperativeFragment fragment) {
        injectUserAdministrationProcessOperativeFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationDetailFragment fragment) {
        injectUserAdministrationDetailFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationSignOperativeResumeFragment fragment) {
        injectUserAdministrationSignOperativeResumeFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationServicesListFragment fragment) {
        injectUserAdministrationServicesListFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationSignOperativeFragment fragment) {
        injectUserAdministrationSignOperativeFragment(fragment);
    }

    @Override
    public void inject(UsersAdministrationFilteredResultFragment fragment) {
        injectUsersAdministrationFilteredResultFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationFilterDialog dialog) {
        injectUserAdministrationFilterDialog(dialog);
    }

    @Override
    public void inject(UsersAdministrationFragment fragment) {
        injectUsersAdministrationFragment(fragment);
    }

    @Override
    public void inject(UserAdministrationChangePasswordActivity activity) {
        injectUserAdministrationChangePasswordActivity(activity);
    }

    /**
     * The constructor is private; only Builder.build() calls it. The argument order matches that
     * call.
     */
    private UserAdministrationCatalogComponent(ServiceCatalogModule userModule, ServiceCatalogComponent apiModule,
            ConverterModule cacheModule, AppComponent dependencies) {
        this.dependencies = dependencies;
        this.apiModule = apiModule;
        this.cacheModule = cacheModule;
        this.userModule = userModule;
    }

    /**
     * Builder is not one-shot. build() can run more than once, and after the first call the three
     * module fields are already set, so later components share those same module objects. The
     * AppComponent used is the one set last.
     */
    public static final class Builder {
        private ServiceCatalogModule serviceCatalogModule;
        private ServiceCatalogComponent serviceCatalogComponent;
        private ConverterModule converterModule;
        private AppComponent appComponent;

        /**
         * A null argument throws NullPointerException here, at the call site, rather than later in
         * build(). Calling this twice keeps the second value.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The return type is the injector interface, so callers see only the inject overloads.
         */
        public UserAdministrationViewInjector build() {
            // No setter exists for the three module fields, so the first build always creates
            // these defaults.
            if (serviceCatalogModule == null) {
                serviceCatalogModule = new ServiceCatalogModule();
            }
            if (serviceCatalogComponent == null) {
                serviceCatalogComponent = new ServiceCatalogComponent();
            }
            if (converterModule == null) {
                converterModule = new ConverterModule();
            }
            // Throws IllegalStateException if appComponent(...) was never called. The defaults are
            // filled in before this check, so a failed build still leaves them assigned on the
            // builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new UserAdministrationCatalogComponent(serviceCatalogModule, serviceCatalogComponent, converterModule,
                    appComponent);
        }

        /**
         * The constructor is private, so builder() is the only entry point.
         */
        private Builder() {}
    }
}
