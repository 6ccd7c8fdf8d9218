/*
 * Declares member-injection entry points for the accounts screens. There is one method per
 * activity, fragment or dialog, and each is named after its screen instead of overloading one
 * name. A screen passes itself to the implementing component to have its fields filled.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.accounts.view.AccountsFragment;
import com.dorvibex.netcash.presentation.accounts.view.CheckImageActivity;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.ProductEditorDialog;
import com.dorvibex.netcash.presentation.accounts.view.SubAccountFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchActivity;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchResultFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchActivity;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchResultFragment;

public interface AccountsInjector {

    /**
     * Each method takes one concrete screen class, so activities and the dialog call the method
     * that matches their exact type, just as fragments do.
     */
    void injectCheckImage(CheckImageActivity activity);

    void injectAccounts(AccountsFragment fragment);

    void injectTransactionSearchResult(TransactionSearchResultFragment fragment);

    void injectTransactionMultiAccountSearch(TransactionMultiAccountSearchActivity activity);

    void injectTransactionDetail(TransactionDetailFragment fragment);

    void injectProductEditor(ProductEditorDialog dialog);

    void injectProductDetail(ProductDetailFragment fragment);

    void injectSubAccount(SubAccountFragment fragment);

    void injectTransactionSearch(TransactionSearchActivity activity);

    void injectTransactionMultiAccountSearchResult(TransactionMultiAccountSearchResultFragment fragment);
}
