/*
 * Wires the user administration screens: most inject methods fill one fragment's fields by calling
 * private provider methods, which call each other and finally the AccountsComponent given to the
 * Builder, building presenters, network tasks, mappers and item renders on the way. Providers keep
 * no state between calls; they only read the three final fields set once by the constructor. Each
 * presenter is made by its constructor and then handed ten more collaborators through
 * PresenterInjector, so it is complete only when its provider returns. The Builder must get
 * setDependencies before build, and build supplies both service-catalog modules itself.
 */
package com.dorvibex.netcash.di.component;

import android.view.LayoutInflater;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.AccountListTask;
import com.dorvibex.netcash.accounts.tasks.BlockOperationCommand;
import com.dorvibex.netcash.accounts.tasks.BlockOperationTask;
import com.dorvibex.netcash.accounts.tasks.ChallengeRequestTask;
import com.dorvibex.netcash.accounts.tasks.ChangePasswordTask;
import com.dorvibex.netcash.accounts.tasks.CodeRequestTask;
import com.dorvibex.netcash.accounts.tasks.CredentialsTask;
import com.dorvibex.netcash.accounts.tasks.DeleteUserAction;
import com.dorvibex.netcash.accounts.tasks.DeleteUserTask;
import com.dorvibex.netcash.accounts.tasks.FilterAccountsTask;
import com.dorvibex.netcash.accounts.tasks.LoadListTag;
import com.dorvibex.netcash.accounts.tasks.LoadListTask;
import com.dorvibex.netcash.accounts.tasks.LoadProductsTask;
import com.dorvibex.netcash.accounts.tasks.OperationLoadTask;
import com.dorvibex.netcash.accounts.tasks.OtpInputStep;
import com.dorvibex.netcash.accounts.tasks.OtpValidationStep;
import com.dorvibex.netcash.accounts.tasks.OtpValidationTask;
import com.dorvibex.netcash.accounts.tasks.ProductSelectionStep;
import com.dorvibex.netcash.accounts.tasks.ResultTag;
import com.dorvibex.netcash.accounts.tasks.RetryListener;
import com.dorvibex.netcash.accounts.tasks.SearchRequest;
import com.dorvibex.netcash.accounts.tasks.SendOtpTask;
import com.dorvibex.netcash.accounts.tasks.SerialValidationTask;
import com.dorvibex.netcash.accounts.tasks.SortableTask;
import com.dorvibex.netcash.accounts.tasks.TokenValidationTask;
import com.dorvibex.netcash.accounts.tasks.UnlockRequest;
import com.dorvibex.netcash.accounts.tasks.UnlockTask;
import com.dorvibex.netcash.accounts.tasks.ValidateAdminUserTask;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;
import com.dorvibex.netcash.administration.users.presenter.AdminUsersPresenter;
import com.dorvibex.netcash.administration.users.presenter.AdminUsersView;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenterImpl;
import com.dorvibex.netcash.administration.users.presenter.OperativeSignPresenter;
import com.dorvibex.netcash.administration.users.presenter.OperativeSignView;
import com.dorvibex.netcash.administration.users.presenter.OperativeSummaryView;
import com.dorvibex.netcash.administration.users.presenter.PasswordPresenter;
import com.dorvibex.netcash.administration.users.presenter.PasswordView;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailActions;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailPresenter;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailView;
import com.dorvibex.netcash.administration.users.presenter.ServicesListPresenter;
import com.dorvibex.netcash.administration.users.presenter.ServicesListView;
import com.dorvibex.netcash.administration.users.presenter.SignOperativePresenter;
import com.dorvibex.netcash.administration.users.presenter.SignOperativeView;
import com.dorvibex.netcash.administration.users.presenter.UserChangesPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserChangesPresenterImpl;
import com.dorvibex.netcash.administration.users.presenter.UserDetailPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserServicesListPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserFilterResultPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesView;
import com.dorvibex.netcash.administration.users.presenter.UserEditPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserEditView;
import com.dorvibex.netcash.administration.users.presenter.UserManagementPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserPermissionsPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserPermissionsView;
import com.dorvibex.netcash.administration.users.presenter.UserSummaryPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserSummaryView;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.device.mapping.UserPowerMapper;
import com.dorvibex.netcash.di.module.ProvidesServiceCatalogSaiFactory;
import com.dorvibex.netcash.di.module.ProvidesServiceCatalogSrvFactory;
import com.dorvibex.netcash.di.module.ServiceCatalogComponent;
import com.dorvibex.netcash.di.module.ServiceCatalogModule;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import com.dorvibex.netcash.format2.DefaultNumberFormatter;
import com.dorvibex.netcash.format2.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.mapping.AccountParser;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.mapping.ResponseHandler;
import com.dorvibex.netcash.mapping.ResponseMapper;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.SessionResponseMapper;
import com.dorvibex.netcash.mapping.UserConfigurationParser;
import com.dorvibex.netcash.mapping.UserConfigurationParser2;
import com.dorvibex.netcash.mapping.ValidationResultParser;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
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
import com.dorvibex.netcash.presentation.administration.users.view.UsersFragmentInjector;
import com.dorvibex.netcash.presentation.administration.users.view.items.DeviceItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRenderMembersInjector;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRenderMembersInjector;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceDetailAccountRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserFilterItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.mapper.UserViewModelMapper;
import com.dorvibex.netcash.presentation.mapper.UserViewModelListMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeCodeMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeMapper;
import com.dorvibex.netcash.presentation.mapper.AttributeStateMapper;
import com.dorvibex.netcash.presentation.mapper.OperationResultMapper;
import com.dorvibex.netcash.presentation.mapper.OperationSummaryMapper;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.mapper.PercentageLabelMapper;
import com.dorvibex.netcash.presentation.mapper.PercentageValueMapper;
import com.dorvibex.netcash.presentation.mapper.PermissionListMapper;
import com.dorvibex.netcash.presentation.mapper.PermissionMapper;
import com.dorvibex.netcash.presentation.mapper.ProfileViewMapper;
import com.dorvibex.netcash.presentation.mapper.ProfileViewMapperProvider;
import com.dorvibex.netcash.presentation.mapper.SignerRoleMapper;
import com.dorvibex.netcash.presentation.mapper.TokenMapper;
import com.dorvibex.netcash.presentation.mapper.UserDetailMapper;
import com.dorvibex.netcash.presentation.mapper.UserMapperHolder;
import com.dorvibex.netcash.presentation.mapper.UserRoleTextMapper;
import com.dorvibex.netcash.presentation.mapper.UserStatusTextMapper;
import com.dorvibex.netcash.presentation.mapper.UserViewMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import dagger.internal.Preconditions;

/**
 * Dependency graph for the user administration screens, kept by hand in the style of Dagger's
 * generated code. Nothing is cached: every provider method builds a new object on each call, so
 * each injected screen gets a presenter and tasks of its own; only what AccountsComponent returns
 * is shared. Interfaces bound in ServiceCatalogModule and ServiceCatalogComponent resolve to the
 * same instance as their implementation.
 */
public final class UserAdministrationComponent implements UserAdministrationViewInjector {
    /**
     * Source of every collaborator this graph does not build itself; providers call its accessors
     * anew on each use and pass each result through Preconditions.checkNotNull with a message, so
     * a null from any accessor throws NullPointerException only when a screen that needs it is
     * injected, never at build time.
     */
    private final AccountsComponent dependencies;

    /**
     * Handed to the two catalog factory proxies, which read their tables through
     * dependencies.assetReader(); build creates it when the Builder has none.
     */
    private final ServiceCatalogModule serviceCatalogModule;

    /**
     * Created by build alongside serviceCatalogModule and held for the component's lifetime.
     */
    private final ServiceCatalogComponent serviceCatalogComponent;

    /**
     * Private so that Builder.build is the one way to make a component; it stores its arguments
     * without checks, relying on build to have rejected a missing dependencies value and to have
     * filled both module fields.
     */
    private UserAdministrationComponent(ServiceCatalogModule serviceCatalogModule,
            ServiceCatalogComponent serviceCatalogComponent, AccountsComponent dependencies) {
        this.dependencies = dependencies;
        this.serviceCatalogModule = serviceCatalogModule;
        this.serviceCatalogComponent = serviceCatalogComponent;
    }

    /**
     * Each call returns a new Builder with all three fields null, so modules created by one
     * Builder's build are never seen by a component from another Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Needs only resources; it is built again inside getUserDetailMapper,
     * getOperationResultMapper, getUserViewModelMapper, getSignOperativePresenter and
     * getOperativeSignPresenter, and each of those calls gets a separate mapper with its own
     * resourceProvider() result.
     */
    private OperationSummaryMapper getOperationSummaryMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        OperationSummaryMapper instance = new OperationSummaryMapper(resources);
        return instance;
    }

    /**
     * Used by getUserDetailMapper, getUserViewModelMapper and getUserFilterItemRender, so the
     * filtered-results screen formats status text in its item render with a mapper separate from
     * the ones inside its presenter's list mapper.
     */
    private UserStatusTextMapper getUserStatusTextMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        UserStatusTextMapper instance = new UserStatusTextMapper(resources);
        return instance;
    }

    /**
     * Built only inside getUserDetailMapper and getUserViewModelMapper, each time from a fresh
     * resourceProvider() call.
     */
    private UserRoleTextMapper getUserRoleTextMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        UserRoleTextMapper instance = new UserRoleTextMapper(resources);
        return instance;
    }

    /**
     * Takes nothing from dependencies, so it is the one mapper here that cannot fail a null check;
     * it is built inside getUserDetailMapper, getUserViewModelMapper and
     * getOperativeSignPresenter.
     */
    private PercentageValueMapper getPercentageValueMapper() {
        PercentageValueMapper instance = new PercentageValueMapper();
        return instance;
    }

    /**
     * Built only for getUserDetailMapper, where it fills the amountLimitMapper slot.
     */
    private PercentageLabelMapper getPercentageLabelMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        PercentageLabelMapper instance = new PercentageLabelMapper(resources);
        return instance;
    }

    /**
     * The fully qualified type is required because the imported NumberFormatter names the format2
     * type; this wraps the formatter.number instance from exposeNumberFormatter() in a
     * DefaultNumberFormatter, which getNumberFormatter then hands out as the format2 type.
     */
    private DefaultNumberFormatter getDefaultNumberFormatter() {
        com.dorvibex.netcash.formatter.number.NumberFormatter numberSource = Preconditions.checkNotNull(this.dependencies.exposeNumberFormatter(), "Cannot return null from a non-@Nullable component method");
        DefaultNumberFormatter instance = new DefaultNumberFormatter(numberSource);
        return instance;
    }

    /**
     * Reached only from getUserDetailMapper, where the result fills the amountFormatter slot.
     */
    private NumberFormatter getNumberFormatter() {
        // DefaultNumberFormatter is the one implementation of NumberFormatter.
        return getDefaultNumberFormatter();
    }

    /**
     * One call creates seven objects, six collaborators plus the mapper, and calls
     * resourceProvider() five times: once here and once in each of the operation summary, status,
     * role and percentage-label mappers. Arguments are positional: resources, five mappers, then
     * the number formatter. Callers are getSignOperativePresenter and getUserDetailPresenter, so
     * each of those presenters owns a whole separate chain.
     */
    private UserDetailMapper getUserDetailMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        OperationSummaryMapper operationSummaryMapper = getOperationSummaryMapper();
        UserStatusTextMapper statusMapper = getUserStatusTextMapper();
        UserRoleTextMapper userTypeMapper = getUserRoleTextMapper();
        PercentageValueMapper balanceMapper = getPercentageValueMapper();
        PercentageLabelMapper amountLimitMapper = getPercentageLabelMapper();
        NumberFormatter amountFormatter = getNumberFormatter();
        UserDetailMapper instance = new UserDetailMapper(resources, operationSummaryMapper, statusMapper, userTypeMapper, balanceMapper, amountLimitMapper, amountFormatter);
        return instance;
    }

    /**
     * Seven constructor arguments are resolved in the order written, then the ten
     * PresenterInjector setters run; the constructor therefore cannot see anything the setters
     * supply. A null from fragmentFlowContract(), for example, throws after the detail mapper
     * chain and a summary mapper are already built, and those objects are simply dropped. Reached
     * only through getSignOperativeView from injectProcessOperative.
     */
    private SignOperativePresenter getSignOperativePresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator navigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        UserDetailMapper signerMapper = getUserDetailMapper();
        OperationSummaryMapper userTypeMapper = getOperationSummaryMapper();
        FragmentFlowContract router = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        ActionHandler analytics = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        SessionState userConfigRepository = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        SignOperativePresenter instance = new SignOperativePresenter(host, navigator, signerMapper, userTypeMapper, router, analytics, userConfigRepository);
        // The same ten setter calls follow every presenter constructor in this graph;
        // activityNavigator(), sessionManager(), requestScheduler() and actionHandler() may
        // already have been fetched for the constructor and are fetched again here, so the
        // presenter holds whatever each separate call returned.
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is returned only after all ten setters succeed; if one throws, the
        // half-wired instance is never handed out.
        return instance;
    }

    /**
     * Reached only from injectProcessOperative, so each injection of that fragment builds its own
     * SignOperativePresenter chain.
     */
    private SignOperativeView getSignOperativeView() {
        // Bound by ServiceCatalogModule.bindSignOperativeView: the same instance under its interface.
        return getSignOperativePresenter();
    }

    /**
     * Built from the inflater alone; injectProcessOperative, injectDetail and injectPhones each
     * call it, so every one of those fragments gets its own render.
     */
    private SubMenuItemRender getSubMenuItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        SubMenuItemRender instance = new SubMenuItemRender(inflater);
        return instance;
    }

    /**
     * Takes the scheduler and the statement repository in that order; it is requested only through
     * getLoadListTag for the operative sign presenter.
     */
    private LoadListTask getLoadListTask() {
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        StatementRepository repository = Preconditions.checkNotNull(this.dependencies.getStatementRepository(), "Cannot return null from a non-@Nullable component method");
        LoadListTask instance = new LoadListTask(scheduler, repository);
        return instance;
    }

    /**
     * Reached only from getOperativeSignPresenter.
     */
    private LoadListTag getLoadListTag() {
        // LoadListTask is the one implementation of LoadListTag.
        return getLoadListTask();
    }

    /**
     * Takes no arguments and is built only for getSendOtpTask, where it is the last constructor
     * argument.
     */
    private SessionResponseMapper getSessionResponseMapper() {
        SessionResponseMapper instance = new SessionResponseMapper();
        return instance;
    }

    /**
     * The network tasks in this graph share collaborators but not one argument order: this one
     * takes scheduler, client, localizer and JSON processor, then both session objects, then its
     * own mapper last. A null from any of the six accessors throws before the task or its mapper
     * is built.
     */
    private SendOtpTask getSendOtpTask() {
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer localizer = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        SessionResponseMapper responseMapper = getSessionResponseMapper();
        SendOtpTask instance = new SendOtpTask(scheduler, httpClient, localizer, jsonProcessor, sessionManager, sessionState, responseMapper);
        return instance;
    }

    /**
     * Reached only from getOperativeSignPresenter, so each operative sign presenter has its own
     * SendOtpTask and SessionResponseMapper.
     */
    private ResultTag getResultTag() {
        // Bound by ServiceCatalogComponent.provideResultTag: the same instance under its interface.
        return getSendOtpTask();
    }

    /**
     * Takes no arguments and is built only for getValidateAdminUserTask.
     */
    private ValidationResultParser getValidationResultParser() {
        ValidationResultParser instance = new ValidationResultParser();
        return instance;
    }

    /**
     * Unlike getSendOtpTask, the parser sits fifth, between the JSON processor and the session
     * objects, and resources come last; eight arguments in all, with the parser built after four
     * accessors have already been checked.
     */
    private ValidateAdminUserTask getValidateAdminUserTask() {
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer localizer = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ValidationResultParser parser = getValidationResultParser();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        ValidateAdminUserTask instance = new ValidateAdminUserTask(scheduler, httpClient, localizer, jsonProcessor, parser, sessionManager, sessionState, resources);
        return instance;
    }

    /**
     * Reached only from getOperativeSignPresenter.
     */
    private OtpInputStep getOtpInputStep() {
        // Bound by ServiceCatalogComponent.provideOtpInputStep: the same instance under its interface.
        return getValidateAdminUserTask();
    }

    /**
     * Takes no arguments and is built only for getOtpValidationTask.
     */
    private ResponseMapper getResponseMapper() {
        ResponseMapper instance = new ResponseMapper();
        return instance;
    }

    /**
     * Same eight-slot shape as getValidateAdminUserTask, with a ResponseMapper in the parser slot;
     * the locals keep their names as written, but their types show which accessor fills each slot.
     */
    private OtpValidationTask getOtpValidationTask() {
        RequestScheduler eventBus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient requestEncoder = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer configProvider = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseParser = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ResponseMapper responseMapper = getResponseMapper();
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState operationSource = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider stringProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        OtpValidationTask instance = new OtpValidationTask(eventBus, requestEncoder, configProvider, responseParser, responseMapper, session, operationSource, stringProvider);
        return instance;
    }

    /**
     * Reached only from getOperativeSignPresenter.
     */
    private OtpValidationStep getOtpValidationStep() {
        // OtpValidationTask is the one implementation of OtpValidationStep.
        return getOtpValidationTask();
    }

    /**
     * Needs no HTTP client: repository first, then scheduler, session manager and resources. Four
     * presenters request it through getAccountListRequest, namely the operative sign, user edit,
     * user detail and filter result presenters, and each gets its own task.
     */
    private AccountListTask getAccountListTask() {
        StatementRepository repository = Preconditions.checkNotNull(this.dependencies.getStatementRepository(), "Cannot return null from a non-@Nullable component method");
        RequestScheduler bus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        AccountListTask instance = new AccountListTask(repository, bus, session, resources);
        return instance;
    }

    /**
     * Each of the four callers receives a separate AccountListTask, so state inside one task is
     * never seen by another screen.
     */
    private AccountListRequest getAccountListRequest() {
        // AccountListTask is the one implementation of AccountListRequest.
        return getAccountListTask();
    }

    /**
     * Built from resources and used only as a constructor argument of getOperativeSignPresenter.
     */
    private OperationTypeLabelMapper getOperationTypeLabelMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        OperationTypeLabelMapper instance = new OperationTypeLabelMapper(resources);
        return instance;
    }

    /**
     * Takes only the scheduler and session state, in that order, so it cannot fail on the network
     * accessors the other tasks need.
     */
    private OperationLoadTask getOperationLoadTask() {
        RequestScheduler eventBus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        OperationLoadTask instance = new OperationLoadTask(eventBus, sessionState);
        return instance;
    }

    /**
     * Requested by getOperativeSignPresenter and getUserEditPresenter; each receives its own
     * OperationLoadTask.
     */
    private ValidationTask getValidationTask() {
        // Bound by ServiceCatalogComponent.provideValidationTask: the same instance under its interface.
        return getOperationLoadTask();
    }

    /**
     * Takes no arguments; it goes straight into getOperativeSignPresenter and is also wrapped by
     * getProfileViewMapper for the devices screen.
     */
    private TokenMapper getTokenMapper() {
        TokenMapper instance = new TokenMapper();
        return instance;
    }

    /**
     * The largest constructor here, nineteen arguments resolved in the order written. One call
     * creates fourteen objects: eight tasks and helper mappers under their interfaces, five other
     * mappers, and the presenter. Because getters run in order, a null from passwordValidator()
     * throws only after nine of those objects are built and dropped. The one summary mapper built
     * here is separate from any built elsewhere.
     */
    private OperativeSignPresenter getOperativeSignPresenter() {
        PresenterHost presenterHost = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = Preconditions.checkNotNull(this.dependencies.sessionStore(), "Cannot return null from a non-@Nullable component method");
        OperationSummaryMapper operationSummaryMapper = getOperationSummaryMapper();
        LoadListTag loadListTag = getLoadListTag();
        ResultTag resultTag = getResultTag();
        OtpInputStep otpInputStep = getOtpInputStep();
        OtpValidationStep otpValidationStep = getOtpValidationStep();
        AccountListRequest accountListRequest = getAccountListRequest();
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        PasswordValidator passwordValidator = Preconditions.checkNotNull(this.dependencies.passwordValidator(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourceProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract fragmentFlowContract = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        OperationTypeLabelMapper operationTypeLabelMapper = getOperationTypeLabelMapper();
        ValidationTask validationTask = getValidationTask();
        TokenMapper tokenMapper = getTokenMapper();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        PercentageValueMapper percentageValueMapper = getPercentageValueMapper();
        // Arguments are positional; types such as SessionState and SessionStore differ, and each
        // slot must line up with the constructor's parameter order.
        OperativeSignPresenter instance = new OperativeSignPresenter(presenterHost, activityNavigator, sessionState, sessionStore, operationSummaryMapper, loadListTag, resultTag, otpInputStep, otpValidationStep, accountListRequest, actionHandler, passwordValidator, resourceProvider, fragmentFlowContract, operationTypeLabelMapper, validationTask, tokenMapper, sessionManager, percentageValueMapper);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reached only from injectSignOperative, so that fragment receives a complete
     * OperativeSignPresenter of its own per injection.
     */
    private OperativeSignView getOperativeSignView() {
        // Bound by ServiceCatalogModule.bindOperativeSignView: the same instance under its interface.
        return getOperativeSignPresenter();
    }

    /**
     * One call creates eight objects: a full UserViewModelMapper chain of six, a second
     * OperationSummaryMapper of its own, and this mapper. The date formatter and date helper come
     * from dependencies, and resources are fetched once here besides the calls inside the chain.
     */
    private OperationResultMapper getOperationResultMapper() {
        UserViewModelMapper entityMapper = getUserViewModelMapper();
        OperationSummaryMapper detailMapper = getOperationSummaryMapper();
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        DateFormatter dateFormatter = Preconditions.checkNotNull(this.dependencies.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
        DateHelper clock = Preconditions.checkNotNull(this.dependencies.dateHelper(), "Cannot return null from a non-@Nullable component method");
        OperationResultMapper instance = new OperationResultMapper(entityMapper, detailMapper, resources, dateFormatter, clock);
        return instance;
    }

    /**
     * Four constructor arguments; the summary mapper chain is built before the constructor runs.
     * Reached through getUserSummaryView from injectSignOperativeResume only.
     */
    private UserSummaryPresenter getUserSummaryPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator navigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        SessionState userConfigRepository = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        OperationResultMapper summaryMapper = getOperationResultMapper();
        UserSummaryPresenter instance = new UserSummaryPresenter(host, navigator, userConfigRepository, summaryMapper);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private UserSummaryView getUserSummaryView() {
        // Bound by ServiceCatalogModule.bindUserSummaryView: the same instance under its interface.
        return getUserSummaryPresenter();
    }

    /**
     * Shared type, separate instances: injectSignOperativeResume, injectUsersList and
     * injectFilteredResults each call this, so no two fragments share a UserItemRender.
     */
    private UserItemRender getUserItemRender() {
        LayoutInflater pLayoutInflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider pResourceProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        UserItemRender instance = new UserItemRender(pLayoutInflater, pResourceProvider);
        return instance;
    }

    /**
     * The smallest presenter constructor here, host, navigator and session state; everything else
     * arrives through the ten setters. Reached through getAdminUsersView from
     * injectServiceAccountDetail.
     */
    private AdminUsersPresenter getAdminUsersPresenter() {
        PresenterHost presenterHost = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator navigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        SessionState session = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        AdminUsersPresenter instance = new AdminUsersPresenter(presenterHost, navigator, session);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AdminUsersView getAdminUsersView() {
        // Bound by ServiceCatalogModule.bindAdminUsersView: the same instance under its interface.
        return getAdminUsersPresenter();
    }

    /**
     * Six inject methods call this, namely service changes, users list, services list, service
     * detail, filtered results and devices, and each gets a new render.
     */
    private EmptyItemRender getEmptyItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourcesUtils = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        EmptyItemRender instance = new EmptyItemRender(inflater, resourcesUtils);
        return instance;
    }

    /**
     * Resources arrive through the members injector after the constructor, so the render's
     * constructor cannot use them; if resourceProvider() returns null, the new render is dropped
     * and the throw reaches the inject call.
     */
    private ModificationAccountItemRender getModificationAccountItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ModificationAccountItemRender instance = new ModificationAccountItemRender(inflater);
        ModificationAccountItemRenderMembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Built the same way as getModificationAccountItemRender: inflater in the constructor,
     * resources injected afterwards.
     */
    private ModificationItemRender getModificationItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ModificationItemRender instance = new ModificationItemRender(inflater);
        ModificationItemRenderMembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Delegates to the factory's static proxy with the module instance and the asset reader; any
     * reuse of the table across calls depends on the module, not on this class. Called by
     * getUserChangesPresenterImpl and getPermissionMapper.
     */
    private TranslationTable getTranslationTable() {
        return ProvidesServiceCatalogSaiFactory.proxyProvideServiceCatalogSai(this.serviceCatalogModule, Preconditions.checkNotNull(this.dependencies.assetReader(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from resources; used directly by getUserChangesPresenterImpl and inside
     * getUserViewMapper.
     */
    private AttributeCodeMapper getAttributeCodeMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        AttributeCodeMapper instance = new AttributeCodeMapper(resources);
        return instance;
    }

    /**
     * Six positional arguments; by type they are host, translation table, ActivityNavigator,
     * SessionState, resources and the attribute code mapper, whatever the locals are called. The
     * translation table comes from the catalog module via the asset reader. Reached through
     * getUserChangesPresenter from injectServiceChanges.
     */
    private UserChangesPresenterImpl getUserChangesPresenterImpl() {
        PresenterHost presenterHost = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        TranslationTable userRepository = getTranslationTable();
        ActivityNavigator sessionManager = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        SessionState userDataSource = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        AttributeCodeMapper mapper = getAttributeCodeMapper();
        UserChangesPresenterImpl instance = new UserChangesPresenterImpl(presenterHost, userRepository, sessionManager, userDataSource, resources, mapper);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private UserChangesPresenter getUserChangesPresenter() {
        // Bound by ServiceCatalogModule.bindUserChangesPresenter: the same instance under its interface.
        return getUserChangesPresenterImpl();
    }

    /**
     * Built from resources and used only inside getUserViewModelMapper.
     */
    private SignerRoleMapper getSignerRoleMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        SignerRoleMapper instance = new SignerRoleMapper(resources);
        return instance;
    }

    /**
     * One call creates six objects: five mappers plus this one, and fetches the date formatter
     * from dependencies first, so a null there throws before any mapper is built. Callers are
     * getOperationResultMapper and getUserViewModelListMapper.
     */
    private UserViewModelMapper getUserViewModelMapper() {
        DateFormatter normalizer = Preconditions.checkNotNull(this.dependencies.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
        OperationSummaryMapper institutionMapper = getOperationSummaryMapper();
        SignerRoleMapper locationMapper = getSignerRoleMapper();
        UserStatusTextMapper statusMapper = getUserStatusTextMapper();
        UserRoleTextMapper roleMapper = getUserRoleTextMapper();
        PercentageValueMapper balanceMapper = getPercentageValueMapper();
        UserViewModelMapper instance = new UserViewModelMapper(normalizer, institutionMapper, locationMapper, statusMapper, roleMapper, balanceMapper);
        return instance;
    }

    /**
     * Wraps one per-item mapper; used by getUserEditPresenter and getUserFilterResultPresenter,
     * each with a separate chain of seven objects.
     */
    private UserViewModelListMapper getUserViewModelListMapper() {
        UserViewModelMapper accountMapper = getUserViewModelMapper();
        UserViewModelListMapper instance = new UserViewModelListMapper(accountMapper);
        return instance;
    }

    /**
     * One call creates ten objects: AccountListTask, OperationLoadTask, the seven-object list
     * mapper chain and the presenter. The two tasks arrive under their interface types,
     * AccountListRequest and ValidationTask. Reached through getUserEditView from injectUsersList.
     */
    private UserEditPresenter getUserEditPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        AccountListRequest userUseCase = getAccountListRequest();
        ValidationTask sessionUseCase = getValidationTask();
        UserViewModelListMapper userListMapper = getUserViewModelListMapper();
        ResourceProvider settings = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        ActionHandler analytics = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract navigator = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        SessionState userConfigRepository = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        UserEditPresenter instance = new UserEditPresenter(host, userUseCase, sessionUseCase, userListMapper, settings, analytics, navigator, userConfigRepository);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reached only from injectUsersList.
     */
    private UserEditView getUserEditView() {
        // Bound by ServiceCatalogModule.bindUserEditView: the same instance under its interface.
        return getUserEditPresenter();
    }

    /**
     * Combines resources with a new AttributeCodeMapper; used by getUserMapperHolder and
     * getServiceAccountDetailPresenter.
     */
    private UserViewMapper getUserViewMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        AttributeCodeMapper operationSummaryMapper = getAttributeCodeMapper();
        UserViewMapper instance = new UserViewMapper(resources, operationSummaryMapper);
        return instance;
    }

    /**
     * Wraps a new UserViewMapper; built only for getUserServicesListPresenter.
     */
    private UserMapperHolder getUserMapperHolder() {
        UserViewMapper userViewMapper = getUserViewMapper();
        UserMapperHolder instance = new UserMapperHolder(userViewMapper);
        return instance;
    }

    /**
     * Takes scheduler and session state only; as a SortableTask it goes solely to
     * getUserServicesListPresenter.
     */
    private FilterAccountsTask getFilterAccountsTask() {
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        FilterAccountsTask instance = new FilterAccountsTask(scheduler, sessionState);
        return instance;
    }

    private SortableTask getSortableTask() {
        // Bound by ServiceCatalogComponent.provideSortableTask: the same instance under its interface.
        return getFilterAccountsTask();
    }

    /**
     * Eight positional arguments, with the sortable task resolved last, after every accessor has
     * passed its null check. Reached through getServiceAccountDetailView from injectServicesList,
     * so the services list fragment receives a UserServicesListPresenter.
     */
    private UserServicesListPresenter getUserServicesListPresenter() {
        PresenterHost presenterHost = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        UserMapperHolder userMapperHolder = getUserMapperHolder();
        FragmentFlowContract fragmentFlowContract = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator busyTracker = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        SessionState userSession = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourceProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        ActionHandler actionHandler = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        SortableTask sortableTask = getSortableTask();
        UserServicesListPresenter instance = new UserServicesListPresenter(presenterHost, userMapperHolder, fragmentFlowContract, busyTracker, userSession, resourceProvider, actionHandler, sortableTask);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reached only from injectServicesList.
     */
    private ServiceAccountDetailView getServiceAccountDetailView() {
        // Bound by ServiceCatalogModule.bindServiceAccountDetailView: the same instance under its interface.
        return getUserServicesListPresenter();
    }

    /**
     * Built from the inflater alone and requested only by injectServicesList.
     */
    private ProfileServiceItemRender getProfileServiceItemRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ProfileServiceItemRender instance = new ProfileServiceItemRender(inflater);
        return instance;
    }

    /**
     * Built from the inflater alone and requested only by injectServicesList.
     */
    private SortableHeaderRender getSortableHeaderRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        SortableHeaderRender instance = new SortableHeaderRender(inflater);
        return instance;
    }

    /**
     * Only host and session state go to the constructor; the rest comes from the setters. Reached
     * through getUserPermissionsView from injectFilterDialog.
     */
    private UserPermissionsPresenter getUserPermissionsPresenter() {
        PresenterHost presenterHost = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        SessionState userSession = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        UserPermissionsPresenter instance = new UserPermissionsPresenter(presenterHost, userSession);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private UserPermissionsView getUserPermissionsView() {
        // Bound by ServiceCatalogModule.bindUserPermissionsView: the same instance under its interface.
        return getUserPermissionsPresenter();
    }

    /**
     * Each mapper receives a table from getTranslationTable, fetched on each call after resources.
     */
    private PermissionMapper getPermissionMapper() {
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        TranslationTable translator = getTranslationTable();
        PermissionMapper instance = new PermissionMapper(resources, translator);
        return instance;
    }

    /**
     * Wraps a new PermissionMapper; built only for getServiceAccountDetailPresenter.
     */
    private PermissionListMapper getPermissionListMapper() {
        PermissionMapper permissionMapper = getPermissionMapper();
        PermissionListMapper instance = new PermissionListMapper(permissionMapper);
        return instance;
    }

    /**
     * Six positional arguments, including a permission list mapper and a UserViewMapper that each
     * build their own chains. Reached through getServiceAccountDetailActions from
     * injectServiceDetail.
     */
    private ServiceAccountDetailPresenter getServiceAccountDetailPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator navigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract fragmentFlow = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        PermissionListMapper itemMapper = getPermissionListMapper();
        UserViewMapper detailMapper = getUserViewMapper();
        SessionState serviceAccountInteractor = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ServiceAccountDetailPresenter instance = new ServiceAccountDetailPresenter(host, navigator, fragmentFlow, itemMapper, detailMapper, serviceAccountInteractor);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ServiceAccountDetailActions getServiceAccountDetailActions() {
        // Bound by ServiceCatalogModule.bindServiceAccountDetailActions: the same instance under its interface.
        return getServiceAccountDetailPresenter();
    }

    /**
     * Built from the inflater alone and requested only by injectServiceDetail.
     */
    private ProfileServiceDetailAccountRender getProfileServiceDetailAccountRender() {
        LayoutInflater inflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ProfileServiceDetailAccountRender instance = new ProfileServiceDetailAccountRender(inflater);
        return instance;
    }

    /**
     * Built from the permission checker; one UserConfigTask ends up with three separate
     * RoleResolver instances, one directly and one inside each configuration parser.
     */
    private RoleResolver getRoleResolver() {
        PermissionChecker permissionChecker = Preconditions.checkNotNull(this.dependencies.permissionChecker(), "Cannot return null from a non-@Nullable component method");
        RoleResolver instance = new RoleResolver(permissionChecker);
        return instance;
    }

    /**
     * Called by both configuration parsers and by getUserConfigTask, which is where the three
     * instances per task come from.
     */
    private RoleSource getRoleSource() {
        // Bound by ServiceCatalogComponent.provideRoleSource: the same instance under its interface.
        return getRoleResolver();
    }

    /**
     * Takes no arguments; each UserConfigTask holds two, one per configuration parser.
     */
    private UserPowerMapper getUserPowerMapper() {
        UserPowerMapper instance = new UserPowerMapper();
        return instance;
    }

    /**
     * Same three inputs as getUserConfigurationParser2, but each parser gets its own helper,
     * RoleSource and UserPowerMapper.
     */
    private UserConfigurationParser getUserConfigurationParser() {
        JsonParserHelper jsonReader = Preconditions.checkNotNull(this.dependencies.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
        RoleSource detailsHelper = getRoleSource();
        UserPowerMapper approvalRightsParserImpl = getUserPowerMapper();
        UserConfigurationParser instance = new UserConfigurationParser(jsonReader, detailsHelper, approvalRightsParserImpl);
        return instance;
    }

    /**
     * Built only for getUserConfigTask, alongside getUserConfigurationParser.
     */
    private UserConfigurationParser2 getUserConfigurationParser2() {
        JsonParserHelper reader = Preconditions.checkNotNull(this.dependencies.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
        RoleSource userDataMapper = getRoleSource();
        UserPowerMapper approvalRightsParser = getUserPowerMapper();
        UserConfigurationParser2 instance = new UserConfigurationParser2(reader, userDataMapper, approvalRightsParser);
        return instance;
    }

    /**
     * Same pattern as getTranslationTable but through the other factory proxy; its only caller is
     * getResponseHandler.
     */
    private ServiceNameTable getServiceNameTable() {
        return ProvidesServiceCatalogSrvFactory.proxyProvideServiceCatalogSrv(this.serviceCatalogModule, Preconditions.checkNotNull(this.dependencies.assetReader(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes no arguments; the innermost step of the attribute chain.
     */
    private AttributeStateMapper getAttributeStateMapper() {
        AttributeStateMapper instance = new AttributeStateMapper();
        return instance;
    }

    /**
     * Wraps a new state mapper; each call builds both objects.
     */
    private AttributeMapper getAttributeMapper() {
        AttributeStateMapper stateMapper = getAttributeStateMapper();
        AttributeMapper instance = new AttributeMapper(stateMapper);
        return instance;
    }

    /**
     * Each call builds the whole three-step chain, state mapper then attribute mapper then list
     * mapper; its only caller is getResponseHandler.
     */
    private AttributeListMapper getAttributeListMapper() {
        AttributeMapper codeMapper = getAttributeMapper();
        AttributeListMapper instance = new AttributeListMapper(codeMapper);
        return instance;
    }

    /**
     * Combines the JSON helper and account parser from dependencies with a service-name table and
     * a new attribute chain; the table is fetched before the chain is built.
     */
    private ResponseHandler getResponseHandler() {
        JsonParserHelper jsonHelper = Preconditions.checkNotNull(this.dependencies.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
        AccountParser accountMapper = Preconditions.checkNotNull(this.dependencies.accountParser(), "Cannot return null from a non-@Nullable component method");
        ServiceNameTable serviceNameResolver = getServiceNameTable();
        AttributeListMapper attributeParser = getAttributeListMapper();
        ResponseHandler instance = new ResponseHandler(jsonHelper, accountMapper, serviceNameResolver, attributeParser);
        return instance;
    }

    /**
     * Fetches jsonParserHelper() here and again inside getResponseHandler, so the handler and its
     * inner ResponseHandler each hold their own call's result.
     */
    private ServiceSessionHandler getServiceSessionHandler() {
        JsonParserHelper jsonHelper = Preconditions.checkNotNull(this.dependencies.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
        ResponseHandler responseHandler = getResponseHandler();
        ServiceSessionHandler instance = new ServiceSessionHandler(jsonHelper, responseHandler);
        return instance;
    }

    /**
     * Takes no arguments; seven task providers each build their own: user config, block, unlock,
     * delete, change password, token validation and serial validation.
     */
    private ErrorHandler getErrorHandler() {
        ErrorHandler instance = new ErrorHandler();
        return instance;
    }

    /**
     * Eleven positional arguments. One call creates fourteen objects besides the service-name
     * table: two three-object parsers, the five-object session handler chain, an ErrorHandler, a
     * third RoleResolver and the task. jsonParserHelper() is fetched four times and assetReader()
     * once along the way.
     */
    private UserConfigTask getUserConfigTask() {
        RequestScheduler bus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        UserConfigurationParser configLoader = getUserConfigurationParser();
        UserConfigurationParser2 companyLoader = getUserConfigurationParser2();
        ServiceSessionHandler userLoader = getServiceSessionHandler();
        Localizer configSource = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        HttpClient sink = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseHandler = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler parser = getErrorHandler();
        SessionStore languageSource = Preconditions.checkNotNull(this.dependencies.sessionStore(), "Cannot return null from a non-@Nullable component method");
        RoleSource routingBuilder = getRoleSource();
        UserConfigTask instance = new UserConfigTask(bus, configLoader, companyLoader, userLoader, configSource, sink, responseHandler, session, parser, languageSource, routingBuilder);
        return instance;
    }

    /**
     * Reached only from getUserDetailPresenter.
     */
    private UserConfigRequest getUserConfigRequest() {
        // UserConfigTask is the one implementation of UserConfigRequest.
        return getUserConfigTask();
    }

    /**
     * Seven arguments with the ErrorHandler in the fifth slot; getUnlockTask, getDeleteUserTask
     * and getChangePasswordTask share this exact shape.
     */
    private BlockOperationTask getBlockOperationTask() {
        RequestScheduler eventBus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient requestEncoder = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer configProvider = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseParser = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler responseMapper = getErrorHandler();
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState operationSource = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        BlockOperationTask instance = new BlockOperationTask(eventBus, requestEncoder, configProvider, responseParser, responseMapper, session, operationSource);
        return instance;
    }

    /**
     * Reached only from getUserDetailPresenter.
     */
    private BlockOperationCommand getBlockOperationCommand() {
        // BlockOperationTask is the one implementation of BlockOperationCommand.
        return getBlockOperationTask();
    }

    /**
     * Same seven-slot shape as getBlockOperationTask; only the concrete type differs.
     */
    private UnlockTask getUnlockTask() {
        RequestScheduler repository = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer serviceConfig = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseParser = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler accountParser = getErrorHandler();
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState currentUser = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        UnlockTask instance = new UnlockTask(repository, httpClient, serviceConfig, responseParser, accountParser, session, currentUser);
        return instance;
    }

    /**
     * Reached only from getUserDetailPresenter.
     */
    private UnlockRequest getUnlockRequest() {
        // Bound by ServiceCatalogComponent.provideUnlockRequest: the same instance under its interface.
        return getUnlockTask();
    }

    /**
     * Same seven-slot shape as getBlockOperationTask.
     */
    private DeleteUserTask getDeleteUserTask() {
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer localizer = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = getErrorHandler();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        DeleteUserTask instance = new DeleteUserTask(scheduler, httpClient, localizer, jsonProcessor, errorHandler, sessionManager, sessionState);
        return instance;
    }

    /**
     * Reached only from getUserDetailPresenter.
     */
    private DeleteUserAction getDeleteUserAction() {
        // Bound by ServiceCatalogComponent.provideProductsTag: the same instance under its interface.
        return getDeleteUserTask();
    }

    /**
     * Builds no ErrorHandler; instead it takes the statement repository as its seventh and last
     * argument.
     */
    private ChallengeRequestTask getChallengeRequestTask() {
        RequestScheduler eventBus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient requestEncoder = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer configProvider = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseParser = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState operationSource = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        StatementRepository statementRepository = Preconditions.checkNotNull(this.dependencies.getStatementRepository(), "Cannot return null from a non-@Nullable component method");
        ChallengeRequestTask instance = new ChallengeRequestTask(eventBus, requestEncoder, configProvider, responseParser, session, operationSource, statementRepository);
        return instance;
    }

    /**
     * Reached only from getUserDetailPresenter.
     */
    private CodeRequestTask getCodeRequestTask() {
        // ChallengeRequestTask is the one implementation of CodeRequestTask.
        return getChallengeRequestTask();
    }

    /**
     * Heaviest provider here: one call creates about thirty objects, including the seven-object
     * detail mapper, the UserConfigTask chain, four ErrorHandler-backed or repository-backed tasks
     * and an AccountListTask. Thirteen positional arguments; the locals keep their names as
     * written, but their types show which task fills each slot. Reached through
     * getUserManagementPresenter from injectDetail.
     */
    private UserDetailPresenter getUserDetailPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        SessionState userSelection = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        SessionManager configurationStore = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        UserDetailMapper userMapper = getUserDetailMapper();
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        UserConfigRequest userRepository = getUserConfigRequest();
        BlockOperationCommand signNavigation = getBlockOperationCommand();
        UnlockRequest homeNavigation = getUnlockRequest();
        DeleteUserAction unsubscribeNavigation = getDeleteUserAction();
        CodeRequestTask blockedNavigation = getCodeRequestTask();
        AccountListRequest rootNavigation = getAccountListRequest();
        AdministrationNavigator administrationNavigator = Preconditions.checkNotNull(this.dependencies.administrationNavigator(), "Cannot return null from a non-@Nullable component method");
        ActionHandler loadingHelper = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        UserDetailPresenter instance = new UserDetailPresenter(host, userSelection, configurationStore, userMapper, resources, userRepository, signNavigation, homeNavigation, unsubscribeNavigation, blockedNavigation, rootNavigation, administrationNavigator, loadingHelper);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reached only from injectDetail.
     */
    private UserManagementPresenter getUserManagementPresenter() {
        // Bound by ServiceCatalogModule.bindUserManagementPresenter: the same instance under its interface.
        return getUserDetailPresenter();
    }

    /**
     * Six constructor arguments; password rules come from passwordValidator() in dependencies, not
     * from this graph. Reached through getPasswordView from injectUnblockFragment.
     */
    private PasswordPresenter getPasswordPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator navigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract router = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        SessionState userConfigRepository = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        PasswordValidator passwordValidator = Preconditions.checkNotNull(this.dependencies.passwordValidator(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        PasswordPresenter instance = new PasswordPresenter(host, navigator, router, userConfigRepository, passwordValidator, resources);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PasswordView getPasswordView() {
        // Bound by ServiceCatalogModule.bindPasswordView: the same instance under its interface.
        return getPasswordPresenter();
    }

    /**
     * Only host and session state go to the constructor. Reached through getServicesListView from
     * injectPhones.
     */
    private ServicesListPresenter getServicesListPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        SessionState configRepository = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ServicesListPresenter instance = new ServicesListPresenter(host, configRepository);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ServicesListView getServicesListView() {
        // Bound by ServiceCatalogModule.bindServicesListView: the same instance under its interface.
        return getServicesListPresenter();
    }

    /**
     * Six positional arguments sharing the AccountListTask and view-model list mapper shapes of
     * getUserEditPresenter, but no ValidationTask. Reached through getOperativeSummaryView from
     * injectFilteredResults.
     */
    private UserFilterResultPresenter getUserFilterResultPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        AccountListRequest userUseCase = getAccountListRequest();
        UserViewModelListMapper userMapper = getUserViewModelListMapper();
        ActionHandler analytics = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract navigator = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        SessionState userConfigRepository = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        UserFilterResultPresenter instance = new UserFilterResultPresenter(host, userUseCase, userMapper, analytics, navigator, userConfigRepository);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private OperativeSummaryView getOperativeSummaryView() {
        // Bound by ServiceCatalogModule.bindOperativeSummaryView: the same instance under its interface.
        return getUserFilterResultPresenter();
    }

    /**
     * Inflater, resources and a new status mapper, in that order; built only for
     * injectFilteredResults.
     */
    private UserFilterItemRender getUserFilterItemRender() {
        LayoutInflater pLayoutInflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider pResourceProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        UserStatusTextMapper statusMapper = getUserStatusTextMapper();
        UserFilterItemRender instance = new UserFilterItemRender(pLayoutInflater, pResourceProvider, statusMapper);
        return instance;
    }

    /**
     * Same seven-slot shape as getBlockOperationTask, with the ErrorHandler fifth.
     */
    private ChangePasswordTask getChangePasswordTask() {
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        HttpClient httpClient = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        Localizer localizer = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor jsonProcessor = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler errorHandler = getErrorHandler();
        SessionManager sessionManager = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ChangePasswordTask instance = new ChangePasswordTask(scheduler, httpClient, localizer, jsonProcessor, errorHandler, sessionManager, sessionState);
        return instance;
    }

    /**
     * Reached only from getChangePasswordPresenterImpl.
     */
    private ProductSelectionStep getProductSelectionStep() {
        // ChangePasswordTask is the one implementation of ProductSelectionStep.
        return getChangePasswordTask();
    }

    /**
     * Seven positional arguments; by type the sixth is the AdministrationNavigator and the seventh
     * the PasswordHints from dependencies, whatever the locals are called. Reached through
     * getChangePasswordPresenter from injectChangePasswordFragment.
     */
    private ChangePasswordPresenterImpl getChangePasswordPresenterImpl() {
        PresenterHost presenterHost = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resources = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        PasswordValidator validator = Preconditions.checkNotNull(this.dependencies.passwordValidator(), "Cannot return null from a non-@Nullable component method");
        ActionHandler loader = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        ProductSelectionStep userService = getProductSelectionStep();
        AdministrationNavigator sessionManager = Preconditions.checkNotNull(this.dependencies.administrationNavigator(), "Cannot return null from a non-@Nullable component method");
        PasswordHints tokenStore = Preconditions.checkNotNull(this.dependencies.passwordHints(), "Cannot return null from a non-@Nullable component method");
        ChangePasswordPresenterImpl instance = new ChangePasswordPresenterImpl(presenterHost, resources, validator, loader, userService, sessionManager, tokenStore);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ChangePasswordPresenter getChangePasswordPresenter() {
        // Bound by ServiceCatalogModule.bindChangePasswordPresenter: the same instance under its interface.
        return getChangePasswordPresenterImpl();
    }

    /**
     * Inflater and resources; built only for injectDevices.
     */
    private DeviceItemRender getDeviceItemRender() {
        LayoutInflater layoutInflater = Preconditions.checkNotNull(this.dependencies.layoutInflater(), "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourceProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        DeviceItemRender instance = new DeviceItemRender(layoutInflater, resourceProvider);
        return instance;
    }

    /**
     * Unlike the other list tasks, session state comes first, then scheduler and repository.
     */
    private LoadProductsTask getLoadProductsTask() {
        SessionState sessionState = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        RequestScheduler scheduler = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        StatementRepository repository = Preconditions.checkNotNull(this.dependencies.getStatementRepository(), "Cannot return null from a non-@Nullable component method");
        LoadProductsTask instance = new LoadProductsTask(sessionState, scheduler, repository);
        return instance;
    }

    /**
     * Reached only from getUserDevicesPresenter.
     */
    private RetryListener getRetryListener() {
        // LoadProductsTask is the one implementation of RetryListener.
        return getLoadProductsTask();
    }

    /**
     * Wraps a new TokenMapper; each call builds both.
     */
    private ProfileViewMapper getProfileViewMapper() {
        TokenMapper userInstitutionMapper = getTokenMapper();
        ProfileViewMapper instance = new ProfileViewMapper(userInstitutionMapper);
        return instance;
    }

    /**
     * Wraps a new ProfileViewMapper; built only for getUserDevicesPresenter.
     */
    private ProfileViewMapperProvider getProfileViewMapperProvider() {
        ProfileViewMapper profileMapper = getProfileViewMapper();
        ProfileViewMapperProvider instance = new ProfileViewMapperProvider(profileMapper);
        return instance;
    }

    /**
     * Six arguments with the session manager second and no SessionState, unlike the seven-slot
     * tasks.
     */
    private TokenValidationTask getTokenValidationTask() {
        RequestScheduler eventBus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        Localizer configProvider = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        HttpClient requestEncoder = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseParser = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler responseMapper = getErrorHandler();
        TokenValidationTask instance = new TokenValidationTask(eventBus, session, configProvider, requestEncoder, responseParser, responseMapper);
        return instance;
    }

    /**
     * Reached only from getUserDevicesPresenter.
     */
    private CredentialsTask getCredentialsTask() {
        // TokenValidationTask is the one implementation of CredentialsTask.
        return getTokenValidationTask();
    }

    /**
     * Same six inputs in the same order as getTokenValidationTask; only the concrete type differs.
     */
    private SerialValidationTask getSerialValidationTask() {
        RequestScheduler eventBus = Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        SessionManager session = Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method");
        Localizer configProvider = Preconditions.checkNotNull(this.dependencies.localizer(), "Cannot return null from a non-@Nullable component method");
        HttpClient requestEncoder = Preconditions.checkNotNull(this.dependencies.httpClient(), "Cannot return null from a non-@Nullable component method");
        JsonProcessor responseParser = Preconditions.checkNotNull(this.dependencies.jsonProcessor(), "Cannot return null from a non-@Nullable component method");
        ErrorHandler responseMapper = getErrorHandler();
        SerialValidationTask instance = new SerialValidationTask(eventBus, session, configProvider, requestEncoder, responseParser, responseMapper);
        return instance;
    }

    /**
     * Reached only from getUserDevicesPresenter.
     */
    private SearchRequest getSearchRequest() {
        // Bound by ServiceCatalogComponent.provideSearchRequest: the same instance under its interface.
        return getSerialValidationTask();
    }

    /**
     * Ten positional arguments, two of them network tasks built with separate ErrorHandlers.
     * Reached through getUserDevicesView from injectDevices.
     */
    private UserDevicesPresenter getUserDevicesPresenter() {
        PresenterHost host = Preconditions.checkNotNull(this.dependencies.presenterHost(), "Cannot return null from a non-@Nullable component method");
        RetryListener deviceRepository = getRetryListener();
        ProfileViewMapperProvider deviceListMapper = getProfileViewMapperProvider();
        ResourceProvider resourceProvider = Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        SessionState userSelection = Preconditions.checkNotNull(this.dependencies.sessionState(), "Cannot return null from a non-@Nullable component method");
        ActionHandler loadingHelper = Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method");
        ActivityNavigator activityNavigator = Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method");
        FragmentFlowContract messageNavigator = Preconditions.checkNotNull(this.dependencies.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method");
        CredentialsTask deviceBlocker = getCredentialsTask();
        SearchRequest deviceUnblocker = getSearchRequest();
        UserDevicesPresenter instance = new UserDevicesPresenter(host, deviceRepository, deviceListMapper, resourceProvider, userSelection, loadingHelper, activityNavigator, messageNavigator, deviceBlocker, deviceUnblocker);
        PresenterInjector.setAccountSettings(instance, Preconditions.checkNotNull(this.dependencies.screenCounterRepository(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentSession(instance, Preconditions.checkNotNull(this.dependencies.authState(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPreferences(instance, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setNavigator(instance, Preconditions.checkNotNull(this.dependencies.activityNavigator(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setDataLoader(instance, Preconditions.checkNotNull(this.dependencies.reviewCallback(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setPaymentEventHandler(instance, Preconditions.checkNotNull(this.dependencies.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setReceiptHandler(instance, Preconditions.checkNotNull(this.dependencies.syncRequest(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setEventPoster(instance, Preconditions.checkNotNull(this.dependencies.requestScheduler(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setLoadingIndicator(instance, Preconditions.checkNotNull(this.dependencies.sessionTimeoutControl(), "Cannot return null from a non-@Nullable component method"));
        PresenterInjector.setRefresher(instance, Preconditions.checkNotNull(this.dependencies.actionHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private UserDevicesView getUserDevicesView() {
        // Bound by ServiceCatalogModule.bindUserDevicesView: the same instance under its interface.
        return getUserDevicesPresenter();
    }

    /**
     * Setters run in the order written; if resourceProvider() returns null, the image loader and
     * presenter are already set on the fragment when the exception leaves this method. A second
     * call hands the fragment a second, separate presenter chain.
     */
    @Override
    public void injectProcessOperative(UserAdministrationProcessOperativeFragment target) {
        ProcessOperativeFragmentInjector.setImageLoader(target, Preconditions.checkNotNull(this.dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ProcessOperativeFragmentInjector.setPresenter(target, getSignOperativeView());
        ProcessOperativeFragmentInjector.setResourceProvider(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ProcessOperativeFragmentInjector.setSubMenuItemRender(target, getSubMenuItemRender());
    }

    /**
     * Does nothing; the activity receives no members from this graph.
     */
    @Override
    public void injectSignActivity(UserAdministrationSignActivity target) {
    }

    /**
     * One setter only, so the whole operative sign chain is built before it is assigned; a null
     * accessor leaves the fragment untouched.
     */
    @Override
    public void injectSignOperative(UserAdministrationSignOperativeFragment target) {
        SignOperativeFragmentInjector.setPresenter(target, getOperativeSignView());
    }

    /**
     * Presenter before render: if the render's accessors fail, the summary presenter is already
     * set.
     */
    @Override
    public void injectSignOperativeResume(UserAdministrationSignOperativeResumeFragment target) {
        SignOperativeResumeFragmentInjector.setResumePresenter(target, getUserSummaryView());
        SignOperativeResumeFragmentInjector.setUserItemRender(target, getUserItemRender());
    }

    /**
     * The fragment's presenter slot receives an AdminUsersPresenter, built from host, navigator
     * and session state plus the ten setters.
     */
    @Override
    public void injectServiceAccountDetail(UserAdministrationServiceAccountDetailFragment target) {
        ServiceAccountDetailFragmentInjector.setPresenter(target, getAdminUsersView());
        ServiceAccountDetailFragmentInjector.setResourceProvider(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three renders are set before the presenter, so a failure while building the presenter chain
     * leaves them in place without a presenter.
     */
    @Override
    public void injectServiceChanges(UserAdministrationServiceChangesFragment target) {
        ServiceChangesFragmentInjector.injectEmptyItemRender(target, getEmptyItemRender());
        ServiceChangesFragmentInjector.injectModificationAccountItemRender(target, getModificationAccountItemRender());
        ServiceChangesFragmentInjector.injectModificationItemRender(target, getModificationItemRender());
        ServiceChangesFragmentInjector.injectPresenter(target, getUserChangesPresenter());
        ServiceChangesFragmentInjector.injectResourceProvider(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * sessionManager() and dialogPresenter() come straight from dependencies, while the presenter
     * and both renders are built here per call.
     */
    @Override
    public void injectUsersList(UsersAdministrationFragment target) {
        UsersFragmentInjector.setEmptyItemRender(target, getEmptyItemRender());
        UsersFragmentInjector.setUserSession(target, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        UsersFragmentInjector.setPresenter(target, getUserEditView());
        UsersFragmentInjector.setDialogPresenter(target, Preconditions.checkNotNull(this.dependencies.dialogPresenter(), "Cannot return null from a non-@Nullable component method"));
        UsersFragmentInjector.setResourceProvider(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        UsersFragmentInjector.setUserItemRender(target, getUserItemRender());
    }

    /**
     * The presenter slot receives a UserServicesListPresenter; the two list renders and the header
     * render are each new.
     */
    @Override
    public void injectServicesList(UserAdministrationServicesListFragment target) {
        ServicesListFragmentInjector.setEmptyItemRender(target, getEmptyItemRender());
        ServicesListFragmentInjector.setPresenter(target, getServiceAccountDetailView());
        ServicesListFragmentInjector.setProfileServiceItemRender(target, getProfileServiceItemRender());
        ServicesListFragmentInjector.setStringResources(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ServicesListFragmentInjector.setSortableHeaderRender(target, getSortableHeaderRender());
    }

    /**
     * The dialog's presenter slot receives a UserPermissionsPresenter.
     */
    @Override
    public void injectFilterDialog(UserAdministrationFilterDialog target) {
        FilterDialogInjector.setDialogPresenter(target, getUserPermissionsView());
    }

    /**
     * Empty render first, then the service account detail presenter, then the account render and
     * resources.
     */
    @Override
    public void injectServiceDetail(UserAdministrationServiceDetailFragment target) {
        ServiceDetailFragmentInjector.injectEmptyItemRender(target, getEmptyItemRender());
        ServiceDetailFragmentInjector.injectPresenter(target, getServiceAccountDetailActions());
        ServiceDetailFragmentInjector.injectAccountRender(target, getProfileServiceDetailAccountRender());
        ServiceDetailFragmentInjector.injectStringResources(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * deviceIdentity(), imageLoader() and sessionManager() are fetched and set before the user
     * detail presenter chain is built, so they stay set if that chain throws.
     */
    @Override
    public void injectDetail(UserAdministrationDetailFragment target) {
        DetailFragmentInjector.setDeviceIdentity(target, Preconditions.checkNotNull(this.dependencies.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
        DetailFragmentInjector.setImageLoader(target, Preconditions.checkNotNull(this.dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        DetailFragmentInjector.setUserSession(target, Preconditions.checkNotNull(this.dependencies.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        DetailFragmentInjector.setPresenter(target, getUserManagementPresenter());
        DetailFragmentInjector.setStringProvider(target, Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        DetailFragmentInjector.setSubMenuItemRender(target, getSubMenuItemRender());
    }

    /**
     * The unblock fragment's presenter slot receives a PasswordPresenter.
     */
    @Override
    public void injectUnblockFragment(UserAdministrationUnblockFragment target) {
        UnblockFragmentInjector.setPresenter(target, getPasswordView());
    }

    /**
     * setAdapter receives deviceIdentity() from dependencies as it stands; the sub-menu render and
     * ServicesListPresenter are built per call.
     */
    @Override
    public void injectPhones(UserAdministrationPhonesFragment target) {
        PhonesFragmentInjector.setAdapter(target, Preconditions.checkNotNull(this.dependencies.deviceIdentity(), "Cannot return null from a non-@Nullable component method"));
        PhonesFragmentInjector.setSubMenuItemRender(target, getSubMenuItemRender());
        PhonesFragmentInjector.setPresenter(target, getServicesListView());
    }

    /**
     * Receives a UserFilterResultPresenter plus its own filter render and user render;
     * dialogPresenter() comes from dependencies.
     */
    @Override
    public void injectFilteredResults(UsersAdministrationFilteredResultFragment target) {
        FilteredResultFragmentInjector.setEmptyItemRender(target, getEmptyItemRender());
        FilteredResultFragmentInjector.setPresenter(target, getOperativeSummaryView());
        FilteredResultFragmentInjector.setDialogPresenter(target, Preconditions.checkNotNull(this.dependencies.dialogPresenter(), "Cannot return null from a non-@Nullable component method"));
        FilteredResultFragmentInjector.setFilterItemRender(target, getUserFilterItemRender());
        FilteredResultFragmentInjector.setUserItemRender(target, getUserItemRender());
    }

    /**
     * Does nothing; the activity receives no members from this graph.
     */
    @Override
    public void injectUnblockActivity(UserAdministrationUnblockActivity target) {
    }

    /**
     * Does nothing; the activity receives no members from this graph.
     */
    @Override
    public void injectChangePasswordActivity(UserAdministrationChangePasswordActivity target) {
    }

    /**
     * The fragment's presenter slot receives a ChangePasswordPresenterImpl.
     */
    @Override
    public void injectChangePasswordFragment(UserAdministrationChangePasswordFragment target) {
        ChangePasswordFragmentInjector.setPresenter(target, getChangePasswordPresenter());
    }

    /**
     * Device render and empty render are set before the presenter, whose chain includes two
     * network tasks.
     */
    @Override
    public void injectDevices(UserAdministrationDevicesFragment target) {
        DevicesFragmentInjector.setDeviceItemRender(target, getDeviceItemRender());
        DevicesFragmentInjector.setEmptyItemRender(target, getEmptyItemRender());
        DevicesFragmentInjector.setPresenter(target, getUserDevicesView());
    }

    public static final class Builder {
        /**
         * Stays null until the first build, which fills it.
         */
        private ServiceCatalogModule serviceCatalogModule;

        /**
         * Stays null until the first build, which fills it.
         */
        private ServiceCatalogComponent serviceCatalogComponent;

        /**
         * Must be set before build; build checks it after creating the modules.
         */
        private AccountsComponent dependencies;

        /**
         * Private so that UserAdministrationComponent.builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here, at the call site. Calling this twice
         * keeps the second value.
         */
        public Builder setDependencies(AccountsComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The two modules have no setter, so the first build creates them. Throws
         * IllegalStateException if setDependencies was never called.
         */
        public UserAdministrationComponent build() {
            // Filled only when null, so a second build on the same Builder reuses the modules from
            // the first, and two components from one Builder share them.
            if (serviceCatalogModule == null) {
                serviceCatalogModule = new ServiceCatalogModule();
            }
            if (serviceCatalogComponent == null) {
                serviceCatalogComponent = new ServiceCatalogComponent();
            }
            // Checked after both modules are created, so a failed build still leaves them on the
            // Builder for the next attempt.
            Preconditions.checkBuilderRequirement(dependencies, AccountsComponent.class);
            // The component stores this dependencies value in a final field, so calling
            // setDependencies again afterwards does not change a component already built.
            return new UserAdministrationComponent(serviceCatalogModule, serviceCatalogComponent, dependencies);
        }
    }
}
