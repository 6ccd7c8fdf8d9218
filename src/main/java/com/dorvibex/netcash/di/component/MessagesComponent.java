/*
 * Sets up the message screens' views with renderers, session objects and presenters, all drawn
 * from an AccountsComponent. A caller gets a Builder, passes the parent with accounts() and calls
 * build(), then calls one inject method per view; each inject method sets the view's members
 * through that view's static injector class. Presenters come from private getters that build
 * interactors over one location repository and the parent's request scheduler, pass them to a
 * presenter factory, and run the result through injectPresenterMembers. Many parent provisions are
 * wrapped in Preconditions.checkNotNull, so a null from the parent stops injection with a
 * NullPointerException.
 */
package com.dorvibex.netcash.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvibex.netcash.accounts.BulkArchiveInteractor;
import com.dorvibex.netcash.accounts.BulkDeleteInteractor;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractorImp;
import com.dorvibex.netcash.accounts.FetchAccountTask;
import com.dorvibex.netcash.accounts.GetMessageAttachmentInteractorImp;
import com.dorvibex.netcash.accounts.GetReceivedMessagesInteractorImp;
import com.dorvibex.netcash.accounts.GetSentMessagesInteractorImp;
import com.dorvibex.netcash.accounts.LoadDetailInteractor;
import com.dorvibex.netcash.accounts.LoadPageInteractor;
import com.dorvibex.netcash.accounts.LoadRecordsInteractor;
import com.dorvibex.netcash.accounts.SendMessageInteractor;
import com.dorvibex.netcash.accounts.tasks.AccountListTask;
import com.dorvibex.netcash.compose.ComposePresenter;
import com.dorvibex.netcash.compose.ComposePresenterFactory;
import com.dorvibex.netcash.compose.MessagesPresenterFactory;
import com.dorvibex.netcash.compose.MessageDetailPresenter;
import com.dorvibex.netcash.compose.MessageListPresenter;
import com.dorvibex.netcash.compose.MessageListPresenterProvider;
import com.dorvibex.netcash.compose.MessageSelectionPresenter;
import com.dorvibex.netcash.compose.MessageSelectionPresenterFactory;
import com.dorvibex.netcash.compose.MessageThreadPresenter;
import com.dorvibex.netcash.compose.MessagesPresenter;
import com.dorvibex.netcash.compose.MessageThreadPresenterFactory;
import com.dorvibex.netcash.compose.MessageDetailPresenterFactory;
import com.dorvibex.netcash.core.image.PicassoImageLoader;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.mapping.ErrorHandler;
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
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.transfer.history.mapper.NamePairListMapper;
import com.dorvibex.netcash.transfer.history.mapper.NamePairMapper;
import com.dorvibex.netcash.transfer.history.mapper.SelectableLoader;
import com.dorvibex.netcash.transfer.history.mapper.SelectableMapper;
import com.dorvibex.netcash.transfer.history.mapper.TagListMapper;
import com.dorvibex.netcash.transfer.history.mapper.TagMapper;
import com.dorvibex.netcash.transfer.history.mapper.TransactionDetailsMapper;
import com.dorvibex.netcash.transfer.history.mapper.TransactionSummaryListMapper;
import com.dorvibex.netcash.transfer.history.mapper.TransactionSummaryMapper;

import app.core.resources.ResourceProvider;
import app.file.FileUtilsImp;
import dagger.internal.Preconditions;

/**
 * Injects the messages screens (inbox, thread list, thread pager, detail, compose and the
 * destination selector) from an AccountsComponent. The messages repository, the attachment
 * cursor, the draft and the customer details come from the parent, so every messages screen
 * shares the same instances; interactors, mappers and presenters are made new for each screen.
 */
public final class MessagesComponent implements MessagesMembersInjector {
    /**
     * Message for each NullPointerException thrown when a parent provision checked by this class
     * returns null.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Parent component and the only source of dependencies here. It is set once in the
     * constructor, which is private, so only Builder.build() creates instances.
     */
    private final AccountsComponent accounts;

    private MessagesComponent(AccountsComponent accounts) {
        this.accounts = accounts;
    }

    /**
     * A Builder must receive accounts() before build(); otherwise build() throws
     * IllegalStateException.
     */
    public static MessagesComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Queried from the parent and null-checked on every call. Presenter getters keep it in a
     * local, so all their interactors take the value from one call.
     */
    private LocationRepository getLocationRepository() {
        return Preconditions.checkNotNull(accounts.locationRepository(), NON_NULL);
    }

    /**
     * This getter and the ones through getContext each read one parent provision per call. A null
     * fails here with NullPointerException instead of reaching a constructor or setter.
     */
    private AttachmentCursor getCursor() {
        return Preconditions.checkNotNull(accounts.getAttachmentCursor(), NON_NULL);
    }

    private AttachmentDraft getAttachmentDraft() {
        return Preconditions.checkNotNull(accounts.getAttachmentDraft(), NON_NULL);
    }

    private CustomerDetails getCustomerDetails() {
        return Preconditions.checkNotNull(accounts.customerDetails(), NON_NULL);
    }

    private ResourceProvider getResourceProvider() {
        return Preconditions.checkNotNull(accounts.resourceProvider(), NON_NULL);
    }

    private LayoutInflater getLayoutInflater() {
        return Preconditions.checkNotNull(accounts.getLayoutInflater(), NON_NULL);
    }

    private Context getContext() {
        return Preconditions.checkNotNull(accounts.getContext(), NON_NULL);
    }

    /**
     * Returns a new formatter on every call, built over the checked resource provider.
     * TransactionDetailsMapper and each summary mapper therefore get their own formatter.
     */
    private DateFormatter getDateFormatter() {
        return new DefaultDateFormatter(getResourceProvider());
    }

    /**
     * Wraps a new single-item summary mapper in a new list mapper. The dateHelper provision is
     * passed without a null check, unlike the resource provider.
     */
    private TransactionSummaryListMapper getTransactionSummaryListMapper() {
        return new TransactionSummaryListMapper(new TransactionSummaryMapper(getDateFormatter(), accounts.dateHelper(), getResourceProvider()));
    }

    /**
     * Combines the checked context and draft with the user configuration. Three presenter getters
     * call this, and each takes the result of its own call.
     */
    private MessageIntentFactory getMessageIntentFactory() {
        return MessageIntentFactoryFactory.newInstance(getContext(), getAttachmentDraft(), accounts.userConfiguration());
    }

    /**
     * Builds a new task on every call over the statement repository, scheduler, session manager
     * and resource provider. The compose and selection presenters each get a separate task.
     */
    private AccountListTask getAccountListTask() {
        return new AccountListTask(accounts.getStatementRepository(), accounts.requestScheduler(), accounts.sessionManager(), getResourceProvider());
    }

    /**
     * Sets the base-presenter members, in the order the presenter factories' get() sets them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <P extends BasePresenter<?>> P injectPresenterMembers(P presenter) {
        // The raw alias lets any P be passed to the PresenterInjector setters, which take
        // BasePresenter; that is why the unchecked and rawtypes warnings are suppressed.
        BasePresenter base = presenter;
        // Ten setters, each given one parent provision with no null check. The method returns the
        // same presenter, so the presenter getters can wrap the factory call directly.
        PresenterInjector.setAccountSettings(base, accounts.screenCounterRepository());
        PresenterInjector.setPaymentSession(base, accounts.authState());
        PresenterInjector.setPreferences(base, accounts.sessionManager());
        PresenterInjector.setNavigator(base, accounts.getActivityNavigator());
        PresenterInjector.setDataLoader(base, accounts.reviewCallback());
        PresenterInjector.setPaymentEventHandler(base, accounts.resetPasswordRequest());
        PresenterInjector.setReceiptHandler(base, accounts.syncRequest());
        PresenterInjector.setEventPoster(base, accounts.requestScheduler());
        PresenterInjector.setLoadingIndicator(base, accounts.sessionTimeoutControl());
        PresenterInjector.setRefresher(base, accounts.actionHandler());
        return presenter;
    }

    private MessagesPresenter getMessagesPresenter() {
        // All six interactors below share this repository value and the parent's request
        // scheduler.
        LocationRepository repository = getLocationRepository();
        // The list mapper, intent factory, cursor, draft and customer details are all fetched
        // during this call. Injecting a second MessagesFragment therefore builds a whole new
        // presenter graph around them.
        return injectPresenterMembers(MessagesPresenterFactory.newMessagesPresenter(accounts.presenterHost(), new FetchAccountTask(repository, accounts.requestScheduler()), new GetSentMessagesInteractorImp(repository, accounts.requestScheduler()), new GetReceivedMessagesInteractorImp(repository, accounts.requestScheduler()), new DeleteMessagesInteractorImp(repository, accounts.requestScheduler()), new BulkDeleteInteractor(repository, accounts.requestScheduler()), new BulkArchiveInteractor(repository, accounts.requestScheduler()), accounts.actionHandler(), getTransactionSummaryListMapper(), getResourceProvider(), accounts.fragmentFlowContract(), accounts.getActivityNavigator(), getMessageIntentFactory(), getCursor(), getAttachmentDraft(), getCustomerDetails()));
    }

    private MessageDetailPresenter getMessageDetailPresenter() {
        // Five interactors share this repository; the attachment interactor also takes the
        // parent's logger. TransactionDetailsMapper gets its own DateFormatter, and TagListMapper
        // wraps a new TagMapper.
        LocationRepository repository = getLocationRepository();
        return injectPresenterMembers(MessageDetailPresenterFactory.newInstance(accounts.presenterHost(), new DeleteMessagesInteractorImp(repository, accounts.requestScheduler()), new LoadDetailInteractor(repository, accounts.requestScheduler()), new LoadPageInteractor(repository, accounts.requestScheduler()), new GetMessageAttachmentInteractorImp(repository, accounts.requestScheduler(), accounts.logger()), new BulkDeleteInteractor(repository, accounts.requestScheduler()), new TransactionDetailsMapper(getDateFormatter()), new TagListMapper(new TagMapper()), getResourceProvider(), accounts.actionHandler(), accounts.fragmentFlowContract(), accounts.getActivityNavigator(), getMessageIntentFactory(), accounts.messagesRouter(), accounts.sessionManager(), getAttachmentDraft()));
    }

    private MessageThreadPresenter getMessageThreadPresenter() {
        // Only two interactors are needed here: one loads records and one deletes messages, both
        // over this repository.
        LocationRepository repository = getLocationRepository();
        return injectPresenterMembers(MessageThreadPresenterFactory.newMessagesPresenter(accounts.presenterHost(), new LoadRecordsInteractor(repository, accounts.requestScheduler()), new DeleteMessagesInteractorImp(repository, accounts.requestScheduler()), getTransactionSummaryListMapper(), getResourceProvider(), accounts.actionHandler(), accounts.fragmentFlowContract(), accounts.getActivityNavigator(), getMessageIntentFactory(), getCursor(), accounts.messagesRouter()));
    }

    private MessageListPresenter getMessageListPresenter() {
        // The repository is read inline because only one interactor uses it. The factory takes
        // four arguments: host, records interactor, draft and flow contract.
        return injectPresenterMembers(MessageListPresenterProvider.newInstance(accounts.presenterHost(), new LoadRecordsInteractor(getLocationRepository(), accounts.requestScheduler()), getAttachmentDraft(), accounts.fragmentFlowContract()));
    }

    private ComposePresenter getComposePresenter() {
        // Built first over the parent's JSON processor and HTTP client, a new ErrorHandler, and
        // the draft and repository. The interactor and the presenter each get the draft from a
        // separate getAttachmentDraft call.
        SendMessageInteractor sendMessage = new SendMessageInteractor(accounts.jsonProcessor(), accounts.httpClient(), new ErrorHandler(), accounts.localizer(), accounts.sessionManager(), accounts.requestScheduler(), getAttachmentDraft(), getLocationRepository(), accounts.logger());
        // The FileUtilsImp created here is not the one that injectSendMessageActivity sets as the
        // activity's file resolver. Each builds its own over the same logger, file storage and
        // context.
        return injectPresenterMembers(ComposePresenterFactory.newComposePresenter(accounts.presenterHost(), sendMessage, getAttachmentDraft(), new SelectableLoader(new SelectableMapper()), new NamePairListMapper(new NamePairMapper()), new FileUtilsImp(accounts.logger(), accounts.fileStorage(), getContext()), accounts.getActivityNavigator(), getResourceProvider(), accounts.passwordValidator(), accounts.actionHandler(), getAccountListTask(), accounts.messagesRouter()));
    }

    private MessageSelectionPresenter getMessageSelectionPresenter() {
        // A new SelectableLoader over a new SelectableMapper and a new account list task are made
        // for each selector activity injected.
        return injectPresenterMembers(MessageSelectionPresenterFactory.newInstance(accounts.presenterHost(), new SelectableLoader(new SelectableMapper()), accounts.actionHandler(), getAttachmentDraft(), accounts.getActivityNavigator(), getResourceProvider(), accounts.getActivityNavigator(), getAccountListTask()));
    }

    @Override
    public void injectMessageDestinationSelectorActivity(MessageDestinationSelectorActivity activity) {
        // The render is set before the presenter, over the checked layout inflater.
        MessageDestinationSelectorInjector.setItemRender(activity, new MessageDestinationItemRender(getLayoutInflater()));
        MessageDestinationSelectorInjector.setPresenter(activity, getMessageSelectionPresenter());
    }

    @Override
    public void injectMessageDetailFragment(MessageDetailFragment fragment) {
        // Members are set in this order: renders, session manager, presenter, decorator, dialog
        // presenter. If a later provision is null, the exception leaves the members set before it
        // in place.
        MessageDetailInjector.setAttachmentRender(fragment, new MessageAttachmentItemRender(getLayoutInflater()));
        MessageDetailInjector.setSessionManager(fragment, Preconditions.checkNotNull(accounts.sessionManager(), NON_NULL));
        MessageDetailInjector.setPresenter(fragment, getMessageDetailPresenter());
        // The decorator gets a new PicassoImageLoader over the checked context. The parent's
        // localizer is passed without a null check.
        MessageDetailInjector.setDecorator(fragment, new MessageDetailViewDecorator(new PicassoImageLoader(getContext()), getResourceProvider(), getLayoutInflater(), accounts.localizer()));
        MessageDetailInjector.setDialogPresenter(fragment, Preconditions.checkNotNull(accounts.dialogPresenter(), NON_NULL));
    }

    @Override
    public void injectSendMessageActivity(SendMessageActivity activity) {
        // The render takes drafted attachments; the detail screen's received attachments use
        // MessageAttachmentItemRender instead.
        SendMessageActivityInjector.setAttachmentRender(activity, new MessageTemporalAttachmentItemRender(getLayoutInflater()));
        SendMessageActivityInjector.setFileResolver(activity, new FileUtilsImp(accounts.logger(), accounts.fileStorage(), getContext()));
        SendMessageActivityInjector.setPresenter(activity, getComposePresenter());
    }

    @Override
    public void injectMessagesFragment(MessagesFragment fragment) {
        // Seven members are set. The session manager serves as the user profile, the dialog
        // presenter as the menu presenter, and the customer details as the messages session.
        MessagesFragmentInjector.setEmptyRender(fragment, new EmptyItemRender(getLayoutInflater(), getResourceProvider()));
        MessagesFragmentInjector.setUserProfile(fragment, Preconditions.checkNotNull(accounts.sessionManager(), NON_NULL));
        MessagesFragmentInjector.setItemRender(fragment, new MessageItemRender(getLayoutInflater()));
        MessagesFragmentInjector.setPresenter(fragment, getMessagesPresenter());
        MessagesFragmentInjector.setMenuPresenter(fragment, Preconditions.checkNotNull(accounts.dialogPresenter(), NON_NULL));
        MessagesFragmentInjector.setHeaderRender(fragment, new SortableHeaderRender(getLayoutInflater()));
        MessagesFragmentInjector.setMessagesSession(fragment, getCustomerDetails());
    }

    @Override
    public void injectMessageThreadListViewFragment(MessageThreadListViewFragment fragment) {
        // Same wiring as the messages fragment, but without the empty and header renders and with
        // the thread presenter and thread item render.
        MessageThreadListViewInjector.setUserProfile(fragment, Preconditions.checkNotNull(accounts.sessionManager(), NON_NULL));
        MessageThreadListViewInjector.setItemRender(fragment, new MessageThreadItemRender(getLayoutInflater()));
        MessageThreadListViewInjector.setPresenter(fragment, getMessageThreadPresenter());
        MessageThreadListViewInjector.setMenuPresenter(fragment, Preconditions.checkNotNull(accounts.dialogPresenter(), NON_NULL));
        MessageThreadListViewInjector.setMessagesSession(fragment, getCustomerDetails());
    }

    @Override
    public void injectMessageThreadDetailPagerFragment(MessageThreadDetailPagerFragment fragment) {
        // The pager gets the customer details as thread info, a new list presenter, and the
        // checked session manager as user session.
        MessageThreadDetailPagerInjector.setThreadInfo(fragment, getCustomerDetails());
        MessageThreadDetailPagerInjector.setPresenter(fragment, getMessageListPresenter());
        MessageThreadDetailPagerInjector.setUserSession(fragment, Preconditions.checkNotNull(accounts.sessionManager(), NON_NULL));
    }

    public static final class Builder {
        /**
         * Null until accounts() is called; build() checks it.
         */
        private AccountsComponent accounts;

        private Builder() {
        }

        public MessagesComponent.Builder accounts(AccountsComponent accounts) {
            // checkNotNull with no message rejects a null parent at once with
            // NullPointerException. Calling accounts() again replaces the earlier parent.
            this.accounts = Preconditions.checkNotNull(accounts);
            return this;
        }

        public MessagesMembersInjector build() {
            // Throws IllegalStateException naming AccountsComponent if accounts() was never
            // called. The return type limits callers to the inject methods.
            Preconditions.checkBuilderRequirement(accounts, AccountsComponent.class);
            return new MessagesComponent(accounts);
        }
    }
}
