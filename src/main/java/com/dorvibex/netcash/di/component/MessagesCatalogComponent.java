package com.dorvibex.netcash.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import app.storage.FileStorage;
import com.dorvibex.netcash.navigation2.Navigator;
import com.dorvibex.netcash.commons.widgets.dialog.DialogDisplayer;
import com.dorvibex.netcash.commons.widgets.dialog.LoadingDisplayer;
import com.dorvibex.netcash.commons.widgets.text.TextFormatter;
import com.dorvibex.netcash.commons.widgets.toolbar.ToolbarController;
import com.dorvibex.netcash.data.mapper.AttachmentRequestMapperFactory;
import com.dorvibex.netcash.data.repository.messages.MessagesRepository;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.ConverterModule_ProvideDateFormatterFactory;
import com.dorvibex.netcash.di.providers.r7.NetworkModule;
import com.dorvibex.netcash.di.providers.r7.NetworkModule_ProvideMessageDestinationSelectorPresenterFactory;
import com.dorvibex.netcash.di.providers.r7.NetworkModule_ProvideMessageDetailPresenterFactory;
import com.dorvibex.netcash.di.providers.r7.NetworkModule_ProvideMessageThreadDetailPresenterFactory;
import com.dorvibex.netcash.di.providers.r7.NetworkModule_ProvideMessageThreadListPresenterFactory;
import com.dorvibex.netcash.di.providers.r7.NetworkModule_ProvideMessagesPresenterFactory;
import com.dorvibex.netcash.di.providers.r7.NetworkModule_ProvideSendMessagePresenterFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideDeleteMessagesInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideDownloadAttachmentInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideLoadDestinationsInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideLoadMessageDetailInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideLoadMessagesInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideLoadReceivedMessagesInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideLoadSentMessagesInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideLoadThreadsInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideMarkAsReadInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideReplyMessageInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideSearchMessagesInteractorFactory;
import com.dorvibex.netcash.di.providers.r7.SharedModule_ProvideSendMessageInteractorFactory;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.analytics.tracking.EventTracker;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.permissions.access.AccessChecker;
import com.dorvibex.netcash.domain.entities.permissions.access.AccessRights;
import com.dorvibex.netcash.domain.entities.security.session.SessionWatcher;
import com.dorvibex.netcash.domain.entities.user.profile.UserPreferences;
import com.dorvibex.netcash.domain.entities.user.profile.UserProfile;
import com.dorvibex.netcash.logic.executor.ThreadExecutor;
import com.dorvibex.netcash.logic.interactors.destinations.LoadDestinationsInteractor;
import com.dorvibex.netcash.logic.interactors.destinations.LoadDestinationsInteractorImpl;
import com.dorvibex.netcash.logic.interactors.destinations.LoadDestinationsInteractorImplFactory;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractor;
import com.dorvibex.netcash.logic.interactors.messages.DeleteMessagesInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.DeleteMessagesInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.DownloadAttachmentInteractor;
import com.dorvibex.netcash.logic.interactors.messages.DownloadAttachmentInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.DownloadAttachmentInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.LoadMessageDetailInteractor;
import com.dorvibex.netcash.logic.interactors.messages.LoadMessageDetailInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.LoadMessageDetailInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.LoadMessagesInteractor;
import com.dorvibex.netcash.logic.interactors.messages.LoadMessagesInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.LoadMessagesInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.LoadReceivedMessagesInteractor;
import com.dorvibex.netcash.logic.interactors.messages.LoadReceivedMessagesInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.LoadReceivedMessagesInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.LoadSentMessagesInteractor;
import com.dorvibex.netcash.logic.interactors.messages.LoadSentMessagesInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.LoadSentMessagesInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.LoadThreadsInteractor;
import com.dorvibex.netcash.logic.interactors.messages.LoadThreadsInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.LoadThreadsInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.MarkAsReadInteractor;
import com.dorvibex.netcash.logic.interactors.messages.MarkAsReadInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.MarkAsReadInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.ReplyMessageInteractor;
import com.dorvibex.netcash.logic.interactors.messages.ReplyMessageInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.ReplyMessageInteractorImplFactory;
import com.dorvibex.netcash.logic.interactors.messages.SearchMessagesInteractor;
import com.dorvibex.netcash.logic.interactors.messages.SearchMessagesInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.SearchMessagesInteractorImplFactory;
import com.dorvibex.netcash.accounts.SendMessageInteractor;
import com.dorvibex.netcash.logic.interactors.messages.SendMessageInteractorImpl;
import com.dorvibex.netcash.logic.interactors.messages.SendMessageInteractorImplFactory;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.logic.interactors.session.SessionExtendInteractor;
import com.dorvibex.netcash.logic.interactors.session.SessionStatusInteractor;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.messages.view.MessageDestinationSelectorActivity;
import com.dorvibex.netcash.presentation.messages.view.MessageDestinationSelectorInjector;
import com.dorvibex.netcash.presentation.messages.view.MessageDetailFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageDetailInjector;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactoryFactory;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadDetailPagerFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadDetailPagerInjector;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadListViewFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadListViewInjector;
import com.dorvibex.netcash.presentation.messages.view.MessagesFragment;
import com.dorvibex.netcash.presentation.messages.view.MessagesFragmentInjector;
import com.dorvibex.netcash.presentation.messages.view.SendMessageActivity;
import com.dorvibex.netcash.presentation.messages.view.SendMessageActivityInjector;
import com.dorvibex.netcash.presentation.messages.view.items.MessageAttachmentItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageDestinationItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageDetailViewDecorator;
import com.dorvibex.netcash.presentation.messages.view.items.MessageItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageTemporalAttachmentItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadItemRender;
import com.dorvibex.netcash.r.messages.MessagesRouter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatterFactory;
import com.dorvibex.netcash.ui.messages.mapper.AttachmentViewModelListMapper;
import com.dorvibex.netcash.ui.messages.mapper.AttachmentViewModelListMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.AttachmentViewModelMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.DestinationViewModelListMapper;
import com.dorvibex.netcash.ui.messages.mapper.DestinationViewModelListMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.DestinationViewModelMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.MessageDetailViewModelMapper;
import com.dorvibex.netcash.ui.messages.mapper.MessageDetailViewModelMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.MessageViewModelListMapper;
import com.dorvibex.netcash.ui.messages.mapper.MessageViewModelListMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.MessageViewModelMapper;
import com.dorvibex.netcash.ui.messages.mapper.MessageViewModelMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.TemporalAttachmentListMapper;
import com.dorvibex.netcash.ui.messages.mapper.TemporalAttachmentListMapperFactory;
import com.dorvibex.netcash.ui.messages.mapper.TemporalAttachmentMapperFactory;
import com.dorvibex.netcash.ui.messages.presenter.MessageDestinationSelectorPresenter;
import com.dorvibex.netcash.ui.messages.presenter.MessageDestinationSelectorPresenterImpl;
import com.dorvibex.netcash.ui.messages.presenter.MessageDestinationSelectorPresenterImplFactory;
import com.dorvibex.netcash.compose.MessageDetailPresenter;
import com.dorvibex.netcash.ui.messages.presenter.MessageDetailPresenterImpl;
import com.dorvibex.netcash.ui.messages.presenter.MessageDetailPresenterImplFactory;
import com.dorvibex.netcash.ui.messages.presenter.MessageThreadDetailPresenter;
import com.dorvibex.netcash.ui.messages.presenter.MessageThreadDetailPresenterImpl;
import com.dorvibex.netcash.ui.messages.presenter.MessageThreadDetailPresenterImplFactory;
import com.dorvibex.netcash.ui.messages.presenter.MessageThreadListPresenter;
import com.dorvibex.netcash.ui.messages.presenter.MessageThreadListPresenterImpl;
import com.dorvibex.netcash.ui.messages.presenter.MessageThreadListPresenterImplFactory;
import com.dorvibex.netcash.compose.MessagesPresenter;
import com.dorvibex.netcash.ui.messages.presenter.MessagesPresenterImpl;
import com.dorvibex.netcash.ui.messages.presenter.MessagesPresenterImplFactory;
import com.dorvibex.netcash.ui.messages.presenter.SendMessagePresenter;
import com.dorvibex.netcash.ui.messages.presenter.SendMessagePresenterImpl;
import com.dorvibex.netcash.ui.messages.presenter.SendMessagePresenterImplFactory;
import dagger.internal.DoubleCheck;
import app.net.client.HttpClient;
import lib.mobile.data.io.mime.MimeTypeResolver;
import app.date.DateHelper;
import lib.mobile.ui.errors.ErrorHandler;
import lib.mobile.ui.files.FilePicker;
import app.core.resources.ResourceProvider;
import lib.mobile.ui.time.Clock;
import app.validation.PasswordValidator;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects the message screens from one provider graph built at construction. The five presenters
 * are wrapped so that each is made once per instance of this class. Item renders and objects
 * looked up from the accounts component are fetched again on every injection.
 */
public final class MessagesCatalogComponent implements MessagesMembersInjector {
    private Provider<Context> contextProvider;

    private Provider<UserProfile> userProfileProvider;

    private Provider<UserConfiguration> userConfigurationProvider;

    private Provider<MessageIntentFactory> messageIntentFactoryProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<AccessRights> accessRightsProvider;

    private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private Provider<AccessChecker> accessCheckerProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<ReviewCallback> reviewCallbackProvider;

    private Provider<SessionStatusInteractor> sessionStatusInteractorProvider;

    private Provider<SessionExtendInteractor> sessionExtendInteractorProvider;

    private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    private Provider<MessagesPresenterImpl> messagesPresenterImplProvider;

    private Provider<MessagesPresenter> messagesPresenterProvider;

    private Provider<LoadMessageDetailInteractorImpl> loadMessageDetailInteractorImplProvider;

    private Provider<LoadMessageDetailInteractor> loadMessageDetailInteractorProvider;

    private Provider<DownloadAttachmentInteractorImpl> downloadAttachmentInteractorImplProvider;

    private Provider<DownloadAttachmentInteractor> downloadAttachmentInteractorProvider;

    private Provider<ReplyMessageInteractorImpl> replyMessageInteractorImplProvider;

    private Provider<ReplyMessageInteractor> replyMessageInteractorProvider;

    private Provider<MessageDetailViewModelMapper> messageDetailViewModelMapperProvider;

    private Provider<AttachmentViewModelListMapper> attachmentViewModelListMapperProvider;

    private Provider<MessagesRouter> messagesRouterProvider;

    private Provider<MessageDetailPresenterImpl> messageDetailPresenterImplProvider;

    private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

    private Provider<LoadThreadsInteractorImpl> loadThreadsInteractorImplProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<LoadThreadsInteractor> loadThreadsInteractorProvider;

    private Provider<MessagesRepository> messagesRepositoryProvider;

    private Provider<MessageThreadListPresenterImpl> messageThreadListPresenterImplProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<MessageThreadListPresenter> messageThreadListPresenterProvider;

    private Provider<LoadMessagesInteractorImpl> loadMessagesInteractorImplProvider;

    private Provider<MessageThreadDetailPresenterImpl> messageThreadDetailPresenterImplProvider;

    private Provider<LoadMessagesInteractor> loadMessagesInteractorProvider;

    private Provider<MessageThreadDetailPresenter> messageThreadDetailPresenterProvider;

    private Provider<Clock> clockProvider;

    private Provider<DestinationViewModelListMapper> destinationViewModelListMapperProvider;

    private Provider<LoadReceivedMessagesInteractorImpl> loadReceivedMessagesInteractorImplProvider;

    private Provider<StatementRepository> statementRepositoryProvider;

    private Provider<LoadReceivedMessagesInteractor> loadReceivedMessagesInteractorProvider;

    private Provider<LoadDestinationsInteractorImpl> loadDestinationsInteractorImplProvider;

    private Provider<LoadSentMessagesInteractorImpl> loadSentMessagesInteractorImplProvider;

    private Provider<LoadDestinationsInteractor> loadDestinationsInteractorProvider;

    private Provider<LoadSentMessagesInteractor> loadSentMessagesInteractorProvider;

    private Provider<MessageDestinationSelectorPresenterImpl> messageDestinationSelectorPresenterImplProvider;

    private Provider<DeleteMessagesInteractorImpl> deleteMessagesInteractorImplProvider;

    private Provider<MessageDestinationSelectorPresenter> messageDestinationSelectorPresenterProvider;

    private Provider<DeleteMessagesInteractor> deleteMessagesInteractorProvider;

    private Provider<FileStorage> fileStorageProvider;

    private Provider<MarkAsReadInteractorImpl> markAsReadInteractorImplProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<MarkAsReadInteractor> markAsReadInteractorProvider;

    private Provider<MimeTypeResolver> mimeTypeResolverProvider;

    private Provider<SearchMessagesInteractorImpl> searchMessagesInteractorImplProvider;

    private Provider<SendMessageInteractorImpl> sendMessageInteractorImplProvider;

    private Provider<SearchMessagesInteractor> searchMessagesInteractorProvider;

    private Provider<SendMessageInteractor> sendMessageInteractorProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<TemporalAttachmentListMapper> temporalAttachmentListMapperProvider;

    private Provider<ResourceProvider> resourceProviderProvider;

    private Provider<FilePicker> filePickerProvider;

    private Provider<DefaultDateFormatter> defaultDateFormatterProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<DateFormatter> dateFormatterProvider;

    private Provider<SendMessagePresenterImpl> sendMessagePresenterImplProvider;

    private Provider<DateHelper> dateHelperProvider;

    private Provider<SendMessagePresenter> sendMessagePresenterProvider;

    private Provider<MessageViewModelMapper> messageViewModelMapperProvider;

    private Provider<MessageViewModelListMapper> messageViewModelListMapperProvider;

    private Provider<LoadingDisplayer> loadingDisplayerProvider;

    private Provider<DialogDisplayer> dialogDisplayerProvider;

    /**
     * This is the same accounts component that initialize() gets as a parameter. The helper and
     * inject methods read it directly, while the provider graph reads it through the nested
     * provider classes.
     */
    private final AccountsComponent component;

    /**
     * The accounts component is stored before initialize() runs. Only the Builder calls this, and
     * it has already rejected a missing accounts component.
     */
    private MessagesCatalogComponent(NetworkModule networkModule, ConverterModule converterModule,
            SharedModule sharedModule, AccountsComponent accounts) {
        this.component = accounts;
        // Wiring only builds providers. The nested provider classes just store the accounts
        // component, so no accounts method is called until an injection asks for a value.
        initialize(networkModule, converterModule, sharedModule, accounts);
    }

    /**
     * Use the builder. It is the only way to reach the private constructor, and it requires
     * accounts() to be set.
     */
    public static MessagesCatalogComponent.Builder builder() {
        return new MessagesCatalogComponent.Builder();
    }

    /**
     * Builds a new render on every call, so each injected fragment gets its own instance. Both
     * lookups must be non-null or injection stops with a NullPointerException.
     */
    private EmptyItemRender getEmptyItemRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        ResourceProvider resourceProvider = component.resourceProvider();
        if (resourceProvider == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new EmptyItemRender(inflater, resourceProvider);
    }

    /**
     * Builds a new render per call. Fails fast if the accounts component returns no
     * LayoutInflater.
     */
    private MessageAttachmentItemRender getMessageAttachmentItemRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new MessageAttachmentItemRender(inflater);
    }

    /**
     * Builds a new render per call. Fails fast if the accounts component returns no
     * LayoutInflater.
     */
    private MessageDestinationItemRender getMessageDestinationItemRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new MessageDestinationItemRender(inflater);
    }

    /**
     * Needs four objects from the accounts component. They are checked in the order the
     * constructor takes them, so the first null one found is the one that throws.
     */
    private MessageDetailViewDecorator getMessageDetailViewDecorator() {
        TextFormatter textFormatter = component.textFormatter();
        if (textFormatter == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        ResourceProvider resourceProvider = component.resourceProvider();
        if (resourceProvider == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MimeTypeResolver mimeTypeResolver = component.mimeTypeResolver();
        if (mimeTypeResolver == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new MessageDetailViewDecorator(textFormatter, resourceProvider, inflater,
                mimeTypeResolver);
    }

    /**
     * Builds a new render per call. Fails fast if the accounts component returns no
     * LayoutInflater.
     */
    private MessageItemRender getMessageItemRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new MessageItemRender(inflater);
    }

    /**
     * Builds a new render per call. Fails fast if the accounts component returns no
     * LayoutInflater.
     */
    private MessageTemporalAttachmentItemRender getMessageTemporalAttachmentItemRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new MessageTemporalAttachmentItemRender(inflater);
    }

    /**
     * Builds a new render per call. Fails fast if the accounts component returns no
     * LayoutInflater.
     */
    private MessageThreadItemRender getMessageThreadItemRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new MessageThreadItemRender(inflater);
    }

    /**
     * Builds a new render per call. Fails fast if the accounts component returns no
     * LayoutInflater.
     */
    private SortableHeaderRender getSortableHeaderRender() {
        LayoutInflater inflater = component.layoutInflater();
        if (inflater == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return new SortableHeaderRender(inflater);
    }

    // Wires the provider graph; the presenters are wrapped so each one is created only once.
    private void initialize(NetworkModule networkModule, ConverterModule converterModule,
            SharedModule sharedModule, AccountsComponent accounts) {
        // Order matters here. Each factory below takes the current value of the provider fields
        // passed to it. A field used before it is assigned would be handed over as null. For
        // example, the repository and executor providers must exist before the first interactor
        // factory.
        this.navigatorProvider = new NavigatorProvider(accounts);
        this.messagesRepositoryProvider = new MessagesRepositoryProvider(accounts);
        this.threadExecutorProvider = new ThreadExecutorProvider(accounts);
        // Each interactor is wired in two steps: the Impl factory, then a SharedModule factory
        // that exposes the Impl as its interface type. Presenters depend only on the interface
        // providers.
        this.loadMessagesInteractorImplProvider = LoadMessagesInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        // Not wrapped in DoubleCheck, so this provider is not cached here.
        this.loadMessagesInteractorProvider = SharedModule_ProvideLoadMessagesInteractorFactory.create(
                sharedModule, loadMessagesInteractorImplProvider);
        this.clockProvider = new ClockProvider(accounts);
        this.loadReceivedMessagesInteractorImplProvider = LoadReceivedMessagesInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider, clockProvider);
        this.loadReceivedMessagesInteractorProvider =
                SharedModule_ProvideLoadReceivedMessagesInteractorFactory.create(
                        sharedModule, loadReceivedMessagesInteractorImplProvider);
        this.loadSentMessagesInteractorImplProvider = LoadSentMessagesInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider, clockProvider);
        this.loadSentMessagesInteractorProvider =
                SharedModule_ProvideLoadSentMessagesInteractorFactory.create(
                        sharedModule, loadSentMessagesInteractorImplProvider);
        this.deleteMessagesInteractorImplProvider = DeleteMessagesInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        this.deleteMessagesInteractorProvider =
                SharedModule_ProvideDeleteMessagesInteractorFactory.create(
                        sharedModule, deleteMessagesInteractorImplProvider);
        this.markAsReadInteractorImplProvider = MarkAsReadInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        this.markAsReadInteractorProvider = SharedModule_ProvideMarkAsReadInteractorFactory.create(
                sharedModule, markAsReadInteractorImplProvider);
        this.searchMessagesInteractorImplProvider = SearchMessagesInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        this.searchMessagesInteractorProvider =
                SharedModule_ProvideSearchMessagesInteractorFactory.create(
                        sharedModule, searchMessagesInteractorImplProvider);
        this.errorHandlerProvider = new ErrorHandlerProvider(accounts);
        this.resourceProviderProvider = new ResourceProviderProvider(accounts);
        // The resource provider feeds the default date formatter. ConverterModule then exposes
        // that formatter as the DateFormatter interface used by the view model mappers.
        this.defaultDateFormatterProvider = DefaultDateFormatterFactory.create(resourceProviderProvider);
        this.dateFormatterProvider = ConverterModule_ProvideDateFormatterFactory.create(
                converterModule, defaultDateFormatterProvider);
        this.dateHelperProvider = new DateHelperProvider(accounts);
        this.messageViewModelMapperProvider = MessageViewModelMapperFactory.create(
                dateFormatterProvider, dateHelperProvider, resourceProviderProvider);
        this.messageViewModelListMapperProvider = MessageViewModelListMapperFactory.create(
                messageViewModelMapperProvider);
        this.loadingDisplayerProvider = new LoadingDisplayerProvider(accounts);
        this.dialogDisplayerProvider = new DialogDisplayerProvider(accounts);
        this.contextProvider = new ContextProvider(accounts);
        this.userProfileProvider = new UserProfileProvider(accounts);
        this.userConfigurationProvider = new UserConfigurationProvider(accounts);
        // The intent factory depends on context, user profile and user configuration. All three
        // must be assigned above this line.
        this.messageIntentFactoryProvider = MessageIntentFactoryFactory.create(
                contextProvider, userProfileProvider, userConfigurationProvider);
        this.userPreferencesProvider = new UserPreferencesProvider(accounts);
        this.accessRightsProvider = new AccessRightsProvider(accounts);
        this.screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(accounts);
        this.accessCheckerProvider = new AccessCheckerProvider(accounts);
        this.eventTrackerProvider = new EventTrackerProvider(accounts);
        this.reviewCallbackProvider = new ReviewCallbackProvider(accounts);
        this.sessionStatusInteractorProvider = new SessionStatusInteractorProvider(accounts);
        this.sessionExtendInteractorProvider = new SessionExtendInteractorProvider(accounts);
        this.sessionTimeoutControlProvider = new SessionTimeoutControlProvider(accounts);
        // Arguments are positional and must match the factory's parameter order exactly. Several
        // providers appear twice on purpose to fill separate parameters of the same type. Removing
        // or reordering one shifts every later argument.
        this.messagesPresenterImplProvider = MessagesPresenterImplFactory.create(
                navigatorProvider,
                loadMessagesInteractorProvider,
                loadReceivedMessagesInteractorProvider,
                loadSentMessagesInteractorProvider,
                deleteMessagesInteractorProvider,
                markAsReadInteractorProvider,
                searchMessagesInteractorProvider,
                errorHandlerProvider,
                messageViewModelListMapperProvider,
                resourceProviderProvider,
                loadingDisplayerProvider,
                dialogDisplayerProvider,
                messageIntentFactoryProvider,
                userPreferencesProvider,
                userProfileProvider,
                accessRightsProvider,
                screenCounterRepositoryProvider,
                accessCheckerProvider,
                eventTrackerProvider,
                dialogDisplayerProvider,
                reviewCallbackProvider,
                sessionStatusInteractorProvider,
                sessionExtendInteractorProvider,
                threadExecutorProvider,
                sessionTimeoutControlProvider,
                errorHandlerProvider);
        // DoubleCheck caches the first result. Every later get() on this component returns the
        // same MessagesPresenter, and creation is guarded against concurrent first calls. The
        // presenter is built lazily on the first injection, not here.
        this.messagesPresenterProvider = DoubleCheck.provider(
                NetworkModule_ProvideMessagesPresenterFactory.create(
                        networkModule, messagesPresenterImplProvider));
        this.loadMessageDetailInteractorImplProvider = LoadMessageDetailInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        this.loadMessageDetailInteractorProvider =
                SharedModule_ProvideLoadMessageDetailInteractorFactory.create(
                        sharedModule, loadMessageDetailInteractorImplProvider);
        this.downloadAttachmentInteractorImplProvider = DownloadAttachmentInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        this.downloadAttachmentInteractorProvider =
                SharedModule_ProvideDownloadAttachmentInteractorFactory.create(
                        sharedModule, downloadAttachmentInteractorImplProvider);
        this.replyMessageInteractorImplProvider = ReplyMessageInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider, clockProvider);
        this.replyMessageInteractorProvider = SharedModule_ProvideReplyMessageInteractorFactory.create(
                sharedModule, replyMessageInteractorImplProvider);
        this.messageDetailViewModelMapperProvider = MessageDetailViewModelMapperFactory.create(
                dateFormatterProvider);
        // The single-attachment mapper factory takes no dependencies, so it is created inline
        // rather than kept in a field.
        this.attachmentViewModelListMapperProvider = AttachmentViewModelListMapperFactory.create(
                AttachmentViewModelMapperFactory.create());
        this.messagesRouterProvider = new MessagesRouterProvider(accounts);
        // Positional arguments again. The event tracker, dialog displayer and error handler
        // providers are each passed twice to fill distinct parameters.
        this.messageDetailPresenterImplProvider = MessageDetailPresenterImplFactory.create(
                navigatorProvider,
                deleteMessagesInteractorProvider,
                loadMessageDetailInteractorProvider,
                downloadAttachmentInteractorProvider,
                replyMessageInteractorProvider,
                markAsReadInteractorProvider,
                messageDetailViewModelMapperProvider,
                attachmentViewModelListMapperProvider,
                resourceProviderProvider,
                errorHandlerProvider,
                loadingDisplayerProvider,
                dialogDisplayerProvider,
                messageIntentFactoryProvider,
                messagesRouterProvider,
                eventTrackerProvider,
                userProfileProvider,
                screenCounterRepositoryProvider,
                accessCheckerProvider,
                eventTrackerProvider,
                dialogDisplayerProvider,
                reviewCallbackProvider,
                sessionStatusInteractorProvider,
                sessionExtendInteractorProvider,
                threadExecutorProvider,
                sessionTimeoutControlProvider,
                errorHandlerProvider);
        // Cached like the messages presenter. Every MessageDetailFragment injected by this
        // component shares one detail presenter.
        this.messageDetailPresenterProvider = DoubleCheck.provider(
                NetworkModule_ProvideMessageDetailPresenterFactory.create(
                        networkModule, messageDetailPresenterImplProvider));
        this.loadThreadsInteractorImplProvider = LoadThreadsInteractorImplFactory.create(
                messagesRepositoryProvider, threadExecutorProvider);
        this.loadThreadsInteractorProvider = SharedModule_ProvideLoadThreadsInteractorFactory.create(
                sharedModule, loadThreadsInteractorImplProvider);
        this.messageThreadListPresenterImplProvider = MessageThreadListPresenterImplFactory.create(
                navigatorProvider,
                loadThreadsInteractorProvider,
                deleteMessagesInteractorProvider,
                messageViewModelListMapperProvider,
                resourceProviderProvider,
                errorHandlerProvider,
                loadingDisplayerProvider,
                dialogDisplayerProvider,
                messageIntentFactoryProvider,
                userPreferencesProvider,
                messagesRouterProvider,
                screenCounterRepositoryProvider,
                accessCheckerProvider,
                eventTrackerProvider,
                dialogDisplayerProvider,
                reviewCallbackProvider,
                sessionStatusInteractorProvider,
                sessionExtendInteractorProvider,
                threadExecutorProvider,
                sessionTimeoutControlProvider,
                errorHandlerProvider);
        // Cached. The thread list fragments injected by this component share one presenter.
        this.messageThreadListPresenterProvider = DoubleCheck.provider(
                NetworkModule_ProvideMessageThreadListPresenterFactory.create(
                        networkModule, messageThreadListPresenterImplProvider));
        this.messageThreadDetailPresenterImplProvider = MessageThreadDetailPresenterImplFactory.create(
                navigatorProvider,
                loadThreadsInteractorProvider,
                userProfileProvider,
                loadingDisplayerProvider,
                screenCounterRepositoryProvider,
                accessCheckerProvider,
                eventTrackerProvider,
                dialogDisplayerProvider,
                reviewCallbackProvider,
                sessionStatusInteractorProvider,
                sessionExtendInteractorProvider,
                threadExecutorProvider,
                sessionTimeoutControlProvider,
                errorHandlerProvider);
        // Cached. The thread detail pager fragments injected by this component share one
        // presenter.
        this.messageThreadDetailPresenterProvider = DoubleCheck.provider(
                NetworkModule_ProvideMessageThreadDetailPresenterFactory.create(
                        networkModule, messageThreadDetailPresenterImplProvider));
        // The destination list mapper is used by both the destination selector and the send
        // message presenters. Keeping it in a field lets both reuse the same provider.
        this.destinationViewModelListMapperProvider = DestinationViewModelListMapperFactory.create(
                DestinationViewModelMapperFactory.create());
        this.statementRepositoryProvider = new StatementRepositoryProvider(accounts);
        this.loadDestinationsInteractorImplProvider = LoadDestinationsInteractorImplFactory.create(
                statementRepositoryProvider, threadExecutorProvider, eventTrackerProvider,
                resourceProviderProvider);
        this.loadDestinationsInteractorProvider =
                SharedModule_ProvideLoadDestinationsInteractorFactory.create(
                        sharedModule, loadDestinationsInteractorImplProvider);
        // Positional arguments. The dialog displayer provider fills three separate parameters
        // here.
        this.messageDestinationSelectorPresenterImplProvider =
                MessageDestinationSelectorPresenterImplFactory.create(
                        navigatorProvider,
                        destinationViewModelListMapperProvider,
                        errorHandlerProvider,
                        userProfileProvider,
                        dialogDisplayerProvider,
                        resourceProviderProvider,
                        dialogDisplayerProvider,
                        loadDestinationsInteractorProvider,
                        screenCounterRepositoryProvider,
                        accessCheckerProvider,
                        eventTrackerProvider,
                        dialogDisplayerProvider,
                        reviewCallbackProvider,
                        sessionStatusInteractorProvider,
                        sessionExtendInteractorProvider,
                        threadExecutorProvider,
                        sessionTimeoutControlProvider,
                        errorHandlerProvider);
        // Cached. Destination selector activities injected by this component share one presenter.
        this.messageDestinationSelectorPresenterProvider = DoubleCheck.provider(
                NetworkModule_ProvideMessageDestinationSelectorPresenterFactory.create(
                        networkModule, messageDestinationSelectorPresenterImplProvider));
        // File storage, HTTP client and MIME resolver are looked up only for sending messages.
        // They are wired just before the send interactor that needs them.
        this.fileStorageProvider = new FileStorageProvider(accounts);
        this.httpClientProvider = new HttpClientProvider(accounts);
        this.mimeTypeResolverProvider = new MimeTypeResolverProvider(accounts);
        // The attachment request mapper factory has no dependencies and is created inline. The
        // other eight providers must all be assigned above this line.
        this.sendMessageInteractorImplProvider = SendMessageInteractorImplFactory.create(
                fileStorageProvider,
                httpClientProvider,
                AttachmentRequestMapperFactory.create(),
                mimeTypeResolverProvider,
                eventTrackerProvider,
                threadExecutorProvider,
                userProfileProvider,
                messagesRepositoryProvider,
                clockProvider);
        this.sendMessageInteractorProvider = SharedModule_ProvideSendMessageInteractorFactory.create(
                sharedModule, sendMessageInteractorImplProvider);
        // The single temporary attachment mapper factory has no dependencies, so it is created
        // inline.
        this.temporalAttachmentListMapperProvider = TemporalAttachmentListMapperFactory.create(
                TemporalAttachmentMapperFactory.create());
        this.filePickerProvider = new FilePickerProvider(accounts);
        this.passwordValidatorProvider = new PasswordValidatorProvider(accounts);
        this.sendMessagePresenterImplProvider = SendMessagePresenterImplFactory.create(
                navigatorProvider,
                sendMessageInteractorProvider,
                userProfileProvider,
                destinationViewModelListMapperProvider,
                temporalAttachmentListMapperProvider,
                filePickerProvider,
                dialogDisplayerProvider,
                resourceProviderProvider,
                passwordValidatorProvider,
                errorHandlerProvider,
                loadDestinationsInteractorProvider,
                messagesRouterProvider,
                screenCounterRepositoryProvider,
                accessCheckerProvider,
                eventTrackerProvider,
                dialogDisplayerProvider,
                reviewCallbackProvider,
                sessionStatusInteractorProvider,
                sessionExtendInteractorProvider,
                threadExecutorProvider,
                sessionTimeoutControlProvider,
                errorHandlerProvider);
        // Cached. Send message activities injected by this component share one presenter.
        this.sendMessagePresenterProvider = DoubleCheck.provider(
                NetworkModule_ProvideSendMessagePresenterFactory.create(
                        networkModule, sendMessagePresenterImplProvider));
    }

    /**
     * The session watcher is set first through the base activity injector. If it is null,
     * injection stops before the presenter is created.
     */
    private MessageDestinationSelectorActivity injectMessageDestinationSelectorActivity(
            MessageDestinationSelectorActivity activity) {
        SessionWatcher sessionWatcher = component.sessionWatcher();
        if (sessionWatcher == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        BaseActivityInjector.injectSessionWatcher(activity, sessionWatcher);
        // The first call here creates the cached presenter. Later activities receive the same
        // instance.
        MessageDestinationSelectorInjector.injectPresenter(activity,
                messageDestinationSelectorPresenterProvider.get());
        MessageDestinationSelectorInjector.injectDestinationItemRender(activity,
                getMessageDestinationItemRender());
        return activity;
    }

    /**
     * Members are set in order. If a lookup throws partway, the fields set before it stay set and
     * the rest stay unset.
     */
    private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment fragment) {
        MessageDetailInjector.injectDetailViewDecorator(fragment, getMessageDetailViewDecorator());
        MessageDetailInjector.injectAttachmentItemRender(fragment, getMessageAttachmentItemRender());
        // Injected before the toolbar and tracker lookups. A null toolbar controller therefore
        // still leaves the cached presenter created.
        MessageDetailInjector.injectPresenter(fragment, messageDetailPresenterProvider.get());
        ToolbarController toolbarController = component.toolbarController();
        if (toolbarController == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageDetailInjector.injectToolbarController(fragment, toolbarController);
        EventTracker eventTracker = component.eventTracker();
        if (eventTracker == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageDetailInjector.injectEventTracker(fragment, eventTracker);
        return fragment;
    }

    /**
     * Presenter first, then tracker and access rights. Each lookup must be non-null or a
     * NullPointerException stops injection.
     */
    private MessageThreadDetailPagerFragment injectMessageThreadDetailPagerFragment(
            MessageThreadDetailPagerFragment fragment) {
        MessageThreadDetailPagerInjector.injectPresenter(fragment,
                messageThreadDetailPresenterProvider.get());
        EventTracker eventTracker = component.eventTracker();
        if (eventTracker == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageThreadDetailPagerInjector.injectEventTracker(fragment, eventTracker);
        AccessRights accessRights = component.accessRights();
        if (accessRights == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageThreadDetailPagerInjector.injectAccessRights(fragment, accessRights);
        return fragment;
    }

    /**
     * Four members are set in turn, each after its own null check. The thread item render is a new
     * instance for this fragment.
     */
    private MessageThreadListViewFragment injectMessageThreadListViewFragment(
            MessageThreadListViewFragment fragment) {
        MessageThreadListViewInjector.injectPresenter(fragment,
                messageThreadListPresenterProvider.get());
        ToolbarController toolbarController = component.toolbarController();
        if (toolbarController == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageThreadListViewInjector.injectToolbarController(fragment, toolbarController);
        MessageThreadListViewInjector.injectThreadItemRender(fragment, getMessageThreadItemRender());
        EventTracker eventTracker = component.eventTracker();
        if (eventTracker == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageThreadListViewInjector.injectEventTracker(fragment, eventTracker);
        AccessRights accessRights = component.accessRights();
        if (accessRights == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessageThreadListViewInjector.injectAccessRights(fragment, accessRights);
        return fragment;
    }

    /**
     * The three renders are new for this fragment. They are set before the lookups that can throw.
     */
    private MessagesFragment injectMessagesFragment(MessagesFragment fragment) {
        MessagesFragmentInjector.injectEmptyItemRender(fragment, getEmptyItemRender());
        MessagesFragmentInjector.injectMessageItemRender(fragment, getMessageItemRender());
        MessagesFragmentInjector.injectHeaderRender(fragment, getSortableHeaderRender());
        ToolbarController toolbarController = component.toolbarController();
        if (toolbarController == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessagesFragmentInjector.injectToolbarController(fragment, toolbarController);
        EventTracker eventTracker = component.eventTracker();
        if (eventTracker == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessagesFragmentInjector.injectEventTracker(fragment, eventTracker);
        AccessRights accessRights = component.accessRights();
        if (accessRights == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        MessagesFragmentInjector.injectAccessRights(fragment, accessRights);
        // The presenter is set last. It is created only after every other lookup has succeeded, so
        // a null toolbar controller, tracker or access rights never triggers its construction.
        MessagesFragmentInjector.injectPresenter(fragment, messagesPresenterProvider.get());
        return fragment;
    }

    /**
     * Same session watcher rule as the destination selector activity: it must be set before the
     * presenter.
     */
    private SendMessageActivity injectSendMessageActivity(SendMessageActivity activity) {
        SessionWatcher sessionWatcher = component.sessionWatcher();
        if (sessionWatcher == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        BaseActivityInjector.injectSessionWatcher(activity, sessionWatcher);
        SendMessageActivityInjector.injectPresenter(activity, sendMessagePresenterProvider.get());
        // The file picker is read directly from the accounts component here. The send presenter
        // gets its picker separately through filePickerProvider, so both come from separate calls
        // to the same accounts method.
        FilePicker filePicker = component.filePicker();
        if (filePicker == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        SendMessageActivityInjector.injectFilePicker(activity, filePicker);
        SendMessageActivityInjector.injectTemporalAttachmentItemRender(activity,
                getMessageTemporalAttachmentItemRender());
        return activity;
    }

    /**
     * The inject methods discard the returned instance. Callers rely only on the side effects on
     * the object they pass in.
     */
    @Override
    public void inject(MessageDestinationSelectorActivity activity) {
        injectMessageDestinationSelectorActivity(activity);
    }

    @Override
    public void inject(MessageDetailFragment fragment) {
        injectMessageDetailFragment(fragment);
    }

    @Override
    public void inject(SendMessageActivity activity) {
        injectSendMessageActivity(activity);
    }

    @Override
    public void inject(MessagesFragment fragment) {
        injectMessagesFragment(fragment);
    }

    @Override
    public void inject(MessageThreadListViewFragment fragment) {
        injectMessageThreadListViewFragment(fragment);
    }

    @Override
    public void inject(MessageThreadDetailPagerFragment fragment) {
        injectMessageThreadDetailPagerFragment(fragment);
    }

    /**
     * Every nested provider below follows one pattern. It keeps the accounts component and calls
     * the matching method on each get(), with no caching. A null result becomes a
     * NullPointerException at the point of use.
     */
    private static final class PasswordValidatorProvider implements Provider<PasswordValidator> {
        private final AccountsComponent component;

        PasswordValidatorProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public PasswordValidator get() {
            PasswordValidator provided = component.passwordValidator();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Used only by the send message presenter. The activity itself reads the file picker directly.
     */
    private static final class FilePickerProvider implements Provider<FilePicker> {
        private final AccountsComponent component;

        FilePickerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public FilePicker get() {
            FilePicker provided = component.filePicker();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Feeds the send interactor. The detail decorator reads the MIME resolver from the accounts
     * component directly instead.
     */
    private static final class MimeTypeResolverProvider implements Provider<MimeTypeResolver> {
        private final AccountsComponent component;

        MimeTypeResolverProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public MimeTypeResolver get() {
            MimeTypeResolver provided = component.mimeTypeResolver();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class HttpClientProvider implements Provider<HttpClient> {
        private final AccountsComponent component;

        HttpClientProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public HttpClient get() {
            HttpClient provided = component.httpClient();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class FileStorageProvider implements Provider<FileStorage> {
        private final AccountsComponent component;

        FileStorageProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public FileStorage get() {
            FileStorage provided = component.fileStorage();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Used only by the destinations interactor.
     */
    private static final class StatementRepositoryProvider implements Provider<StatementRepository> {
        private final AccountsComponent component;

        StatementRepositoryProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public StatementRepository get() {
            StatementRepository provided = component.statementRepository();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Shared by the detail, thread list and send presenters.
     */
    private static final class MessagesRouterProvider implements Provider<MessagesRouter> {
        private final AccountsComponent component;

        MessagesRouterProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public MessagesRouter get() {
            MessagesRouter provided = component.messagesRouter();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class SessionTimeoutControlProvider implements Provider<SessionTimeoutControl> {
        private final AccountsComponent component;

        SessionTimeoutControlProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public SessionTimeoutControl get() {
            SessionTimeoutControl provided = component.sessionTimeoutControl();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class SessionExtendInteractorProvider implements
            Provider<SessionExtendInteractor> {
        private final AccountsComponent component;

        SessionExtendInteractorProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public SessionExtendInteractor get() {
            SessionExtendInteractor provided = component.sessionExtendInteractor();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class SessionStatusInteractorProvider implements
            Provider<SessionStatusInteractor> {
        private final AccountsComponent component;

        SessionStatusInteractorProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public SessionStatusInteractor get() {
            SessionStatusInteractor provided = component.sessionStatusInteractor();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class ReviewCallbackProvider implements Provider<ReviewCallback> {
        private final AccountsComponent component;

        ReviewCallbackProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public ReviewCallback get() {
            ReviewCallback provided = component.reviewCallback();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Feeds interactors and presenters. The fragments read the tracker from the accounts component
     * directly.
     */
    private static final class EventTrackerProvider implements Provider<EventTracker> {
        private final AccountsComponent component;

        EventTrackerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public EventTracker get() {
            EventTracker provided = component.eventTracker();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class AccessCheckerProvider implements Provider<AccessChecker> {
        private final AccountsComponent component;

        AccessCheckerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public AccessChecker get() {
            AccessChecker provided = component.accessChecker();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class ScreenCounterRepositoryProvider implements
            Provider<ScreenCounterRepository> {
        private final AccountsComponent component;

        ScreenCounterRepositoryProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public ScreenCounterRepository get() {
            ScreenCounterRepository provided = component.screenCounterRepository();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class AccessRightsProvider implements Provider<AccessRights> {
        private final AccountsComponent component;

        AccessRightsProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public AccessRights get() {
            AccessRights provided = component.accessRights();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
        private final AccountsComponent component;

        UserPreferencesProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public UserPreferences get() {
            UserPreferences provided = component.userPreferences();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class UserConfigurationProvider implements Provider<UserConfiguration> {
        private final AccountsComponent component;

        UserConfigurationProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public UserConfiguration get() {
            UserConfiguration provided = component.userConfiguration();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class UserProfileProvider implements Provider<UserProfile> {
        private final AccountsComponent component;

        UserProfileProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public UserProfile get() {
            UserProfile provided = component.userProfile();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class ContextProvider implements Provider<Context> {
        private final AccountsComponent component;

        ContextProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public Context get() {
            Context provided = component.context();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class DialogDisplayerProvider implements Provider<DialogDisplayer> {
        private final AccountsComponent component;

        DialogDisplayerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public DialogDisplayer get() {
            DialogDisplayer provided = component.dialogDisplayer();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class LoadingDisplayerProvider implements Provider<LoadingDisplayer> {
        private final AccountsComponent component;

        LoadingDisplayerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public LoadingDisplayer get() {
            LoadingDisplayer provided = component.loadingDisplayer();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class DateHelperProvider implements Provider<DateHelper> {
        private final AccountsComponent component;

        DateHelperProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public DateHelper get() {
            DateHelper provided = component.dateHelper();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * The most shared provider in the graph. It feeds the date formatter, the mappers, an
     * interactor and most presenters.
     */
    private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
        private final AccountsComponent component;

        ResourceProviderProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public ResourceProvider get() {
            ResourceProvider provided = component.resourceProvider();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
        private final AccountsComponent component;

        ErrorHandlerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public ErrorHandler get() {
            ErrorHandler provided = component.errorHandler();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Called on every get(), so each interactor built later reads the clock the accounts component
     * returns at that moment.
     */
    private static final class ClockProvider implements Provider<Clock> {
        private final AccountsComponent component;

        ClockProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public Clock get() {
            Clock provided = component.clock();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * The executor is a dependency of every interactor and presenter built in initialize().
     */
    private static final class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final AccountsComponent component;

        ThreadExecutorProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor provided = component.threadExecutor();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class MessagesRepositoryProvider implements Provider<MessagesRepository> {
        private final AccountsComponent component;

        MessagesRepositoryProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public MessagesRepository get() {
            MessagesRepository provided = component.messagesRepository();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static final class NavigatorProvider implements Provider<Navigator> {
        private final AccountsComponent component;

        NavigatorProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override
        public Navigator get() {
            Navigator provided = component.navigator();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * The modules have no setters here, so build() always creates the default instances. The only
     * required input is the accounts component.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private ConverterModule converterModule;

        private SharedModule sharedModule;

        private AccountsComponent accounts;

        private Builder() {
        }

        /**
         * Rejects null right away, so a missing component is caught here instead of during
         * injection.
         */
        public MessagesCatalogComponent.Builder accounts(AccountsComponent accounts) {
            Objects.requireNonNull(accounts);
            this.accounts = accounts;
            return this;
        }

        /**
         * Returns the injector interface rather than this class. Callers can only inject; they
         * cannot reach the graph.
         */
        public MessagesMembersInjector build() {
            // Modules are defaulted before the accounts check. A failed build therefore still
            // creates the module objects, which are then dropped.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (converterModule == null) {
                this.converterModule = new ConverterModule();
            }
            if (sharedModule == null) {
                this.sharedModule = new SharedModule();
            }
            // The accounts component is required: every nested provider and helper reads from it.
            // The message names the component's canonical class name.
            if (accounts == null) {
                throw new IllegalStateException(
                        AccountsComponent.class.getCanonicalName()
                                + " must be set");
            }
            // Each call builds a new component with its own cached presenters. Instances from
            // separate builds share no presenter.
            return new MessagesCatalogComponent(networkModule, converterModule, sharedModule, accounts);
        }
    }
}
