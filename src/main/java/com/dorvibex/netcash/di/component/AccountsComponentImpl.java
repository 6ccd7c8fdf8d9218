package com.dorvibex.netcash.di.component;

import android.content.Context;
import android.view.LayoutInflater;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.masking.Masker;
import com.dorvibex.netcash.account.task.AccountSyncTask;
import dagger.internal.Preconditions;
import com.dorvibex.netcash.account.task.AccountDetailLoadTask;
import com.dorvibex.netcash.account.task.AccountDetailTask;
import com.dorvibex.netcash.account.task.AccountListTask;
import com.dorvibex.netcash.account.task.AccountLookupTaskImpl;
import com.dorvibex.netcash.account.task.AccountSearchTask;
import com.dorvibex.netcash.account.task.AddAccountTask;
import com.dorvibex.netcash.account.task.EntityFetchTaskImpl;
import com.dorvibex.netcash.account.task.MovementsRequestTask;
import com.dorvibex.netcash.account.task.ShareTextTask;
import com.dorvibex.netcash.account.task.TransactionListTask;
import com.dorvibex.netcash.account.task.AccountTransactionsTask;
import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser2;
import com.dorvibex.netcash.accounts.presenter.AccountActionsPresenter;
import com.dorvibex.netcash.accounts.presenter.AccountDetailPresenter;
import com.dorvibex.netcash.accounts.presenter.AccountSummaryPresenter;
import com.dorvibex.netcash.accounts.presenter.AccountsPresenter;
import com.dorvibex.netcash.accounts.presenter.CheckImagePresenter;
import com.dorvibex.netcash.accounts.presenter.DocumentsPresenter;
import com.dorvibex.netcash.accounts.presenter.FilterPresenter;
import com.dorvibex.netcash.accounts.presenter.TransactionSearchFilterPresenter;
import com.dorvibex.netcash.accounts.presenter.ProductListPresenter;
import com.dorvibex.netcash.accounts.presenter.StatementPresenter;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.consult.mapper.AccountListMapper;
import com.dorvibex.netcash.consult.mapper.AccountViewMapper;
import com.dorvibex.netcash.consult.mapper.ChequeItemMapper;
import com.dorvibex.netcash.consult.mapper.ChequeListMapper;
import com.dorvibex.netcash.consult.mapper.CurrencyAmountMapper;
import com.dorvibex.netcash.consult.mapper.DetailedItemMapper;
import com.dorvibex.netcash.consult.mapper.TransactionDetailsMapper;
import com.dorvibex.netcash.consult.mapper.TransactionFilterMapper;
import com.dorvibex.netcash.consult.mapper.TransactionItemMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;
import com.dorvibex.netcash.consult.mapper.TransactionViewMapper;
import com.dorvibex.netcash.di.providers.SeedFactory;
import com.dorvibex.netcash.di.providers.SeedModule;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.accounts.view.AccountsFragment;
import com.dorvibex.netcash.presentation.accounts.view.AccountsFragmentInjector;
import com.dorvibex.netcash.presentation.accounts.view.CheckImageActivity;
import com.dorvibex.netcash.presentation.accounts.view.CheckImageActivityInjector;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailFragmentInjector;
import com.dorvibex.netcash.presentation.accounts.view.ProductEditorDialog;
import com.dorvibex.netcash.presentation.accounts.view.ProductEditorDialogInjector;
import com.dorvibex.netcash.presentation.accounts.view.SubAccountFragment;
import com.dorvibex.netcash.presentation.accounts.view.SubAccountFragmentInjector;
import com.dorvibex.netcash.presentation.accounts.view.TransactionDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionDetailFragmentInjector;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchActivity;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchActivityInjector;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchResultFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchResultFragmentInjector;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchActivity;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchActivityInjector;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchResultFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchResultFragmentInjector;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.ProductDetailHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.SubAccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionDetailHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.HeaderSubhomeAmountStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.pnl.Pnl01Amount01Style;
import com.dorvibex.netcash.presentation.amountstyle.pnl.Pnl01Amount02Style;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;
import com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.statement.mapper.date.DateRangeMapper;

/**
 * Injects the accounts screens (accounts list, product detail, sub-accounts, transaction search,
 * results and detail, check image, product editor) from an AccountsComponent. Tasks, mappers,
 * renders and presenters are made new for each screen; shared state (favourite accounts, the
 * account cache, the session) comes from the parent.
 */
public final class AccountsComponentImpl implements AccountsInjector {
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private final AccountsComponent component;
    private final SeedModule seedModule;

    private AccountsComponentImpl(SeedModule seedModule, AccountsComponent component) {
        this.component = component;
        this.seedModule = seedModule;
    }

    public static AccountsComponentBuilder builder() {
        return new AccountsComponentBuilder();
    }

    private PresenterHost getPresenterHost() {
        return Preconditions.checkNotNull(component.presenterHost(), NON_NULL);
    }

    private FavoriteAccounts getFavoriteAccounts() {
        return Preconditions.checkNotNull(component.favoriteAccounts(), NON_NULL);
    }

    private RequestScheduler getRequestScheduler() {
        return Preconditions.checkNotNull(component.requestScheduler(), NON_NULL);
    }

    private SessionManager getSessionManager() {
        return Preconditions.checkNotNull(component.sessionManager(), NON_NULL);
    }

    private AccountCache getAccountCache() {
        return Preconditions.checkNotNull(component.exposeAddressApi(), NON_NULL);
    }

    private ResourceProvider getResourceProvider() {
        return Preconditions.checkNotNull(component.resourceProvider(), NON_NULL);
    }

    private LayoutInflater getLayoutInflater() {
        return Preconditions.checkNotNull(component.getLayoutInflater(), NON_NULL);
    }

    private Context getContext() {
        return Preconditions.checkNotNull(component.getContext(), NON_NULL);
    }

    private AccountsNavigator getAccountsNavigator() {
        return Preconditions.checkNotNull(component.accountsNavigator(), NON_NULL);
    }

    private ActionHandler getActionHandler() {
        return Preconditions.checkNotNull(component.actionHandler(), NON_NULL);
    }

    private DateFormatter getDateFormatter() {
        return Preconditions.checkNotNull(component.exposeDateFormatter(), NON_NULL);
    }

    private NumberFormatter getNumberFormatter() {
        return Preconditions.checkNotNull(component.exposeNumberFormatter(), NON_NULL);
    }

    private Masker getMasker() {
        return SeedFactory.provideSeed(seedModule);
    }

    private LoginDelegate getLoginDelegate() {
        return new LoginDelegate(component.localizer(), component.httpClient(), component.jsonProcessor(), getSessionManager(), new SessionConfigParser(component.jsonParserHelper()), component.logger());
    }

    private CurrencyAmountMapper getCurrencyAmountMapper() {
        return new CurrencyAmountMapper(getNumberFormatter(), new HeaderSubhomeAmountStyle(getContext()));
    }

    private DetailedItemMapper getDetailedItemMapper() {
        return new DetailedItemMapper(getMasker(), getNumberFormatter(), new Pnl01Amount01Style(getContext()), new Pnl01Amount02Style(getContext()));
    }

    private TransactionMapperWrapper getTransactionMapperWrapper() {
        return new TransactionMapperWrapper(new TransactionViewMapper(getDateFormatter(), getNumberFormatter(), new TransactionItemAmountStyle(getContext()), component.logger()));
    }

    private TransactionFilterMapper getTransactionFilterMapper() {
        return new TransactionFilterMapper(new AmountRangeFormatter(getNumberFormatter()), new DateRangeFormatter(getDateFormatter(), getResourceProvider()), getResourceProvider());
    }

    private ShareTextTask getShareTextTask() {
        return new ShareTextTask(getRequestScheduler(), getResourceProvider(), getNumberFormatter(), getDateFormatter());
    }

    private AccountListTask getAccountListTask() {
        return new AccountListTask(getRequestScheduler(), getFavoriteAccounts(), getSessionManager(), getAccountCache());
    }

    /**
     * Sets the base-presenter members, in the order the presenter factories' get() sets them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <P extends BasePresenter<?>> P injectPresenterMembers(P presenter) {
        BasePresenter base = presenter;
        PresenterInjector.setAccountSettings(base, component.screenCounterRepository());
        PresenterInjector.setPaymentSession(base, component.authState());
        PresenterInjector.setPreferences(base, component.sessionManager());
        PresenterInjector.setNavigator(base, component.getActivityNavigator());
        PresenterInjector.setDataLoader(base, component.reviewCallback());
        PresenterInjector.setPaymentEventHandler(base, component.resetPasswordRequest());
        PresenterInjector.setReceiptHandler(base, component.syncRequest());
        PresenterInjector.setEventPoster(base, component.requestScheduler());
        PresenterInjector.setLoadingIndicator(base, component.sessionTimeoutControl());
        PresenterInjector.setRefresher(base, component.actionHandler());
        return presenter;
    }

    private AccountsPresenter getAccountsPresenter() {
        AccountListMapper accountListMapper = new AccountListMapper(new AccountViewMapper(getMasker(), getNumberFormatter(), new AvailableBalanceStyle(getContext()), new TotalBalanceStyle(getContext())), getCurrencyAmountMapper());
        return injectPresenterMembers(new AccountsPresenter(getPresenterHost(), getAccountListTask(), new AccountSearchTask(getRequestScheduler(), getFavoriteAccounts(), getSessionManager(), getAccountCache()), new EntityFetchTaskImpl(getRequestScheduler(), getAccountCache()), new AccountLookupTaskImpl(getRequestScheduler(), getAccountCache()), new AccountSyncTask(getRequestScheduler(), getFavoriteAccounts(), getSessionManager()), getFavoriteAccounts(), getSessionManager(), accountListMapper, getAccountsNavigator(), component.fragmentFlowContract(), getActionHandler()));
    }

    private AccountDetailPresenter getAccountDetailPresenter() {
        return injectPresenterMembers(new AccountDetailPresenter(getPresenterHost(), getDetailedItemMapper(), new TransactionListTask(getRequestScheduler(), getAccountCache()), getFavoriteAccounts(), getTransactionMapperWrapper(), getAccountsNavigator(), getAccountListTask(), getActionHandler(), getResourceProvider(), component.operateRouter(), component.permissionChecker(), component.approveReviewPdfBuilder(), component.documentsQueueOperativeData(), getSessionManager(), new PdfExporter(getRequestScheduler(), getDateFormatter(), component.fileStorage())));
    }

    private AccountSummaryPresenter getAccountSummaryPresenter() {
        return injectPresenterMembers(new AccountSummaryPresenter(getPresenterHost(), getFavoriteAccounts(), new AddAccountTask(getRequestScheduler(), component.localizer(), component.httpClient(), new TransactionResultParser(), getSessionManager(), getLoginDelegate()), getDetailedItemMapper(), component.clipboardWriter()));
    }

    private ProductListPresenter getProductListPresenter() {
        ChequeListMapper chequeListMapper = new ChequeListMapper(new ChequeItemMapper(getMasker(), getNumberFormatter(), new AvailableBalanceStyle(getContext()), new TotalBalanceStyle(getContext())), getCurrencyAmountMapper());
        return injectPresenterMembers(new ProductListPresenter(getPresenterHost(), getFavoriteAccounts(), new AccountDetailLoadTask(getRequestScheduler(), getAccountCache()), chequeListMapper, component.fragmentFlowContract(), getActionHandler(), getResourceProvider()));
    }

    private CheckImagePresenter getCheckImagePresenter() {
        TransactionItemMapper itemMapper = new TransactionItemMapper(new TransactionDetailsMapper(getDateFormatter(), getResourceProvider()), getNumberFormatter(), new TransactionDetailAmountStyle(getContext()));
        return injectPresenterMembers(new CheckImagePresenter(getPresenterHost(), getFavoriteAccounts(), itemMapper, new AccountDetailTask(getRequestScheduler(), getAccountCache()), getActionHandler()));
    }

    private AccountActionsPresenter getAccountActionsPresenter() {
        return injectPresenterMembers(new AccountActionsPresenter(getPresenterHost(), getFavoriteAccounts()));
    }

    private FilterPresenter getFilterPresenter() {
        return injectPresenterMembers(new FilterPresenter(getPresenterHost(), getFavoriteAccounts(), new AmountRangePresenterImpl(getResourceProvider()), new AccountTransactionsTask(getRequestScheduler(), getAccountCache()), getAccountsNavigator(), getDateFormatter(), getResourceProvider()));
    }

    private TransactionSearchFilterPresenter getTransactionSearchFilterPresenter() {
        return injectPresenterMembers(new TransactionSearchFilterPresenter(getPresenterHost(), getFavoriteAccounts(), new AmountRangePresenterImpl(getResourceProvider()), new AccountTransactionsTask(getRequestScheduler(), getAccountCache()), getAccountsNavigator(), getDateFormatter(), getResourceProvider()));
    }

    private DocumentsPresenter getDocumentsPresenter() {
        return injectPresenterMembers(new DocumentsPresenter(getPresenterHost(), getFavoriteAccounts(), new AccountTransactionsTask(getRequestScheduler(), getAccountCache()), getTransactionMapperWrapper(), getTransactionFilterMapper(), getActionHandler(), getResourceProvider(), getAccountsNavigator(), getShareTextTask()));
    }

    private StatementPresenter getStatementPresenter() {
        com.dorvibex.netcash.format.DateFormatter requestDateFormatter = Preconditions.checkNotNull(component.analytics(), NON_NULL);
        MovementsRequestTask movementsRequest = new MovementsRequestTask(getRequestScheduler(), component.httpClient(), component.localizer(), getSessionManager(), getLoginDelegate(), new DateRangeMapper(requestDateFormatter, component.dateHelper()), requestDateFormatter, Preconditions.checkNotNull(component.payments(), NON_NULL), new TransactionParser2(component.jsonParserHelper(), getSessionManager()), new TransactionParser(component.jsonParserHelper(), getSessionManager()), component.jsonProcessor());
        return injectPresenterMembers(new StatementPresenter(getPresenterHost(), getFavoriteAccounts(), movementsRequest, getTransactionMapperWrapper(), getTransactionFilterMapper(), getActionHandler(), getResourceProvider(), getAccountsNavigator(), getShareTextTask()));
    }

    @Override
    public void injectCheckImage(CheckImageActivity activity) {
        CheckImageActivityInjector.injectIntentFactory(activity, Preconditions.checkNotNull(component.intentFactory(), NON_NULL));
        CheckImageActivityInjector.injectErrorLogger(activity, Preconditions.checkNotNull(component.logger(), NON_NULL));
        CheckImageActivityInjector.injectPresenter(activity, getAccountActionsPresenter());
    }

    @Override
    public void injectAccounts(AccountsFragment fragment) {
        AccountsFragmentInjector.injectAccountItemRender(fragment, new AccountItemRender(getLayoutInflater()));
        AccountsFragmentInjector.injectHeaderRender(fragment, new CurrencyBalanceHeaderRender(getLayoutInflater()));
        AccountsFragmentInjector.injectEmptyItemRender(fragment, new EmptyItemRender(getLayoutInflater(), getResourceProvider()));
        AccountsFragmentInjector.injectDialogPresenter(fragment, Preconditions.checkNotNull(component.dialogPresenter(), NON_NULL));
        AccountsFragmentInjector.injectPresenter(fragment, getAccountsPresenter());
        AccountsFragmentInjector.injectUserSession(fragment, getSessionManager());
        AccountsFragmentInjector.injectResourceProvider(fragment, getResourceProvider());
    }

    @Override
    public void injectTransactionSearchResult(TransactionSearchResultFragment fragment) {
        TransactionSearchResultFragmentInjector.injectEmptyItemRender(fragment, new EmptyItemRender(getLayoutInflater(), getResourceProvider()));
        TransactionSearchResultFragmentInjector.injectSortableHeaderRender(fragment, new SortableHeaderRender(getLayoutInflater()));
        TransactionSearchResultFragmentInjector.injectTransactionItemRender(fragment, new TransactionItemRender(getLayoutInflater()));
        TransactionSearchResultFragmentInjector.injectFilterHeaderRender(fragment, new FilterDescriptionHeaderEditableRender(getLayoutInflater()));
        TransactionSearchResultFragmentInjector.injectDialogPresenter(fragment, Preconditions.checkNotNull(component.dialogPresenter(), NON_NULL));
        TransactionSearchResultFragmentInjector.injectPresenter(fragment, getDocumentsPresenter());
    }

    @Override
    public void injectTransactionMultiAccountSearch(TransactionMultiAccountSearchActivity activity) {
        TransactionMultiAccountSearchActivityInjector.injectPresenter(activity, getTransactionSearchFilterPresenter());
        TransactionMultiAccountSearchActivityInjector.injectHelper(activity, new DecimalInputView());
    }

    @Override
    public void injectTransactionDetail(TransactionDetailFragment fragment) {
        TransactionDetailFragmentInjector.injectStringProvider(fragment, getResourceProvider());
        TransactionDetailFragmentInjector.injectClipboardWriter(fragment, Preconditions.checkNotNull(component.clipboardWriter(), NON_NULL));
        TransactionDetailFragmentInjector.injectPresenter(fragment, getCheckImagePresenter());
        TransactionDetailFragmentInjector.injectHeaderRender(fragment, new TransactionDetailHeaderRender());
        TransactionDetailFragmentInjector.injectMenuItemRender(fragment, new SubMenuItemRender(getLayoutInflater()));
    }

    @Override
    public void injectProductEditor(ProductEditorDialog dialog) {
        ProductEditorDialogInjector.injectAccountSummaryView(dialog, getAccountSummaryPresenter());
    }

    @Override
    public void injectProductDetail(ProductDetailFragment fragment) {
        ProductDetailFragmentInjector.injectEmptyItemRender(fragment, new EmptyItemRender(getLayoutInflater(), getResourceProvider()));
        ProductDetailFragmentInjector.injectSessionManager(fragment, getSessionManager());
        ProductDetailFragmentInjector.injectPresenter(fragment, getAccountDetailPresenter());
        ProductDetailFragmentInjector.injectProductDetailHeaderRender(fragment, new ProductDetailHeaderRender(getLayoutInflater()));
        ProductDetailFragmentInjector.injectDialogPresenter(fragment, Preconditions.checkNotNull(component.dialogPresenter(), NON_NULL));
        ProductDetailFragmentInjector.injectSharingService(fragment, Preconditions.checkNotNull(component.sharingService(), NON_NULL));
        ProductDetailFragmentInjector.injectSortableHeaderRender(fragment, new SortableHeaderRender(getLayoutInflater()));
        ProductDetailFragmentInjector.injectTransactionItemRender(fragment, new TransactionItemRender(getLayoutInflater()));
    }

    @Override
    public void injectSubAccount(SubAccountFragment fragment) {
        SubAccountFragmentInjector.injectHeaderRender(fragment, new CurrencyBalanceHeaderRender(getLayoutInflater()));
        SubAccountFragmentInjector.injectPresenter(fragment, getProductListPresenter());
        SubAccountFragmentInjector.injectSubAccountItemRender(fragment, new SubAccountItemRender(getLayoutInflater()));
    }

    @Override
    public void injectTransactionSearch(TransactionSearchActivity activity) {
        TransactionSearchActivityInjector.injectSearchFormPresenter(activity, new DecimalInputView());
        TransactionSearchActivityInjector.injectController(activity, getFilterPresenter());
    }

    @Override
    public void injectTransactionMultiAccountSearchResult(TransactionMultiAccountSearchResultFragment fragment) {
        TransactionMultiAccountSearchResultFragmentInjector.injectEmptyItemRender(fragment, new EmptyItemRender(getLayoutInflater(), getResourceProvider()));
        TransactionMultiAccountSearchResultFragmentInjector.injectSortableHeaderRender(fragment, new SortableHeaderRender(getLayoutInflater()));
        TransactionMultiAccountSearchResultFragmentInjector.injectTransactionItemRender(fragment, new TransactionItemRender(getLayoutInflater()));
        TransactionMultiAccountSearchResultFragmentInjector.injectDialogPresenter(fragment, Preconditions.checkNotNull(component.dialogPresenter(), NON_NULL));
        TransactionMultiAccountSearchResultFragmentInjector.injectFilterHeaderRender(fragment, new FilterDescriptionHeaderEditableRender(getLayoutInflater()));
        TransactionMultiAccountSearchResultFragmentInjector.injectPresenter(fragment, getStatementPresenter());
    }

    public static final class AccountsComponentBuilder {
        private SeedModule seedModule;
        private AccountsComponent component;

        private AccountsComponentBuilder() {
        }

        public AccountsComponentBuilder component(AccountsComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public AccountsInjector build() {
            if (seedModule == null) {
                seedModule = new SeedModule();
            }
            Preconditions.checkBuilderRequirement(component, AccountsComponent.class);
            return new AccountsComponentImpl(seedModule, component);
        }
    }
}
