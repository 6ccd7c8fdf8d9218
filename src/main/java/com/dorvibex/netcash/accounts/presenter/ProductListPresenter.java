package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.account.task.AccountAwareTask;
import com.dorvibex.netcash.account.task.AccountPageResult;
import com.dorvibex.netcash.account.task.CancelResult;
import com.dorvibex.netcash.consult.mapper.ChequeListMapper;
import com.dorvibex.netcash.data.transactions.AmountItem;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.accounts.view.AccountListView;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailFragment;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the current account's products and keeps the last page received, so a tapped list item can
 * be resolved back to its account.
 */
public class ProductListPresenter extends BasePresenter<AccountListView> implements ProductListView {
    private final FavoriteAccounts accountUseCase;
    private final AccountAwareTask productUseCase;
    private final ChequeListMapper productMapper;
    private final FragmentFlowContract productNavigator;
    private final ActionHandler progressBus;
    private final ResourceProvider resources;

    /**
     * Set only by the AccountPageResult handler. openProductDetail dereferences it, so that must
     * not run before the first page has arrived.
     */
    private AccountIndex<AccountDetailed> currentProducts;

    @Inject
    public ProductListPresenter(PresenterHost view,
                                FavoriteAccounts account,
                                AccountAwareTask product,
                                ChequeListMapper mapper,
                                FragmentFlowContract navigator,
                                ActionHandler bus,
                                ResourceProvider resources) {
        super(view);
        accountUseCase = account;
        productUseCase = product;
        productMapper = mapper;
        productNavigator = navigator;
        progressBus = bus;
        this.resources = resources;
    }

    private void loadProductList() {
        try {
            AccountDetailed account = accountUseCase.getOperation();
            // Opens the progress state that both result handlers close with onDestroy(). If
            // getOperation throws first, onPause is never called.
            progressBus.onPause();

            // execute and show the requested result
            dispatchItem(productUseCase.setAccount(account));
        } catch (SilentException e) {
            // swallow exceptions
        }
    }

    private void loadProductSummary() {
        try {
            AccountDetailed account = accountUseCase.getOperation();
            // execute and show the requested result
            dispatchItem(productUseCase.setAccountQuietly(account));
        } catch (SilentException e) {
            // swallow exceptions
        }
    }

    // lifecycle
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        loadProductList();
    }

    // Product List Controller
    @Override
    public void reloadData() {
        loadProductSummary();
    }

    @Override
    public void prepareBinding() {
        setItems(productUseCase);
    }

    @Override
    public void openProductDetail(AmountItem detail) {
        try {
            // NullPointerException is not a SilentException, so a null currentProducts is not
            // caught here.
            AccountDetailed account = currentProducts.findAccount(detail);
            // stores the selected account and keeps the previous one
            AccountDetailed currentAccount = accountUseCase.getOperation();
            accountUseCase.setOperation(account);
            accountUseCase.setServiceInfo(currentAccount);
            // creates the fragment to show detail
            ProductDetailFragment instance = ProductDetailFragment.newInstance();
            // opens fragment for the selected item.
            productNavigator.addFragment(instance);
        } catch (SilentException e) {
            // swallow exceptions
        }
    }

    // event bus callbacks, delivered on the main thread

    public void onEventMainThread(AccountPageResult task) {
        // The command is dispatched before the view is updated. onDestroy closes the progress
        // state opened in loadProductList.
        dispatchCommand(task);
        // hide loading indicator
        view.stopRefreshing();
        progressBus.onDestroy();
        // obtains and saves the data
        currentProducts = task.getAccountPage();
        // maps the products into list items
        List<Object> mapped = productMapper.map(currentProducts);
        // draw the data
        view.showSubAccounts(mapped);
    }

    public void onEventMainThread(CancelResult task) {
        // The view is told to hide loading on this path, and the message is always the generic
        // error_unknown string.
        dispatchCommand(task);
        view.stopRefreshing();
        progressBus.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }
}
