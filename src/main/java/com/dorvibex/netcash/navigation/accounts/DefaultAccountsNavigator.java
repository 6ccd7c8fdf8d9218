/*
 * Carries out account-area navigation through the activity and fragment helpers inherited from
 * AbstractNavigator. Screens inside the flow are added or swapped in as fragments. The search and
 * PDF screens are started for a result with fixed request codes. The transaction list leaves the
 * app through a send intent. Routes for Accounts and Account_Detail are handled here directly, so
 * the Account_Detail text reaches the fragment instead of being dropped by the inherited
 * handleRoute, which passes on only the destination.
 */
package com.dorvibex.netcash.navigation.accounts;

import android.content.Intent;
import android.os.Bundle;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Route;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.accounts.view.AccountsFragment;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.SubAccountFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionDetailFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchActivity;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchResultFragment;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchActivity;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchResultFragment;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerActivity;

import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;

public class DefaultAccountsNavigator extends AbstractNavigator implements AccountsNavigator {

    // region fields
    private final IntentFactory intentFactory;
    /**
     * Supplies the localized texts used to build the transaction-list send intent.
     */
    private final ResourceProvider stringProvider;
    // endregion

    // region constructors
    public DefaultAccountsNavigator(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator, IntentFactory intentFactory, ResourceProvider stringProvider) {
        super(activityNavigator, fragmentNavigator);
        this.intentFactory = intentFactory;
        this.stringProvider = stringProvider;
    }
    // endregion

    // region AccountsNavigator
    @Override
    public void showMultiAccountResults() {
        // Adds the fragment on top of the current one instead of replacing it, unlike the route
        // handling below.
        this.fragmentNavigator.addFragment(TransactionMultiAccountSearchResultFragment.newInstance());
    }
    // endregion

    // region AccountsNavigator
    @Override
    public boolean handleRoute(Route route) {

        // A null route or a route without a destination reports false and navigates nowhere.
        if(route == null || route.getDestination() == null) {
            return false;
        }

        final Destination destination = route.getDestination();
        switch (destination) {
            case Account_Detail:
                // The route's data must be a String or null, because any other type fails this
                // cast with ClassCastException. Null is stored as a null "Data" argument.
                String accountRawText = (String) route.getData();
                final AccountsFragment consultAccountFragment = AccountsFragment.newInstance();
                final Bundle accountArguments = new Bundle();

                accountArguments.putString("Data", accountRawText);
                consultAccountFragment.setArguments(accountArguments);
                // ConsultFragment is set as the root before the accounts fragment replaces the
                // current screen, the same pairing the Accounts case uses. Here the raw text also
                // travels in the "Data" argument.
                this.fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
                this.fragmentNavigator.replaceFragment(consultAccountFragment);
                break;

            case Accounts:
                this.fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
                this.fragmentNavigator.replaceFragment(AccountsFragment.newInstance());
                break;
            // Any other destination returns false with no navigation, so only Accounts and
            // Account_Detail reach the true result.
            default:
                return false;
        }
        return true;
    }

    @Override
    public void showTransactionDetail() {
        this.fragmentNavigator.addFragment(TransactionDetailFragment.newInstance());
    }

    @Override
    public void openTransactionSearch() {
        final Intent intent = this.activityNavigator.createIntent(TransactionSearchActivity.class);
        // The search activity is started for a result, and that result comes back tagged with
        // request code 834.
        this.fragmentNavigator.startActivityForResult(intent, 834);
    }

    @Override
    public void openMultiAccountSearch() {
        // Follows the same pattern as openTransactionSearch, with request code 20158.
        final Intent intent = this.activityNavigator.createIntent(TransactionMultiAccountSearchActivity.class);
        this.fragmentNavigator.startActivityForResult(intent, 20158);
    }

    @Override
    public void openPdfViewer() {
        final Intent intent = this.activityNavigator.createIntent(PdfViewerActivity.class);
        // Request code 21313 tags the result of the PDF viewer.
        this.fragmentNavigator.startActivityForResult(intent, 21313);
    }

    @Override
    public void showSubAccounts() {
        this.fragmentNavigator.addFragment(SubAccountFragment.newInstance());
    }

    @Override
    public boolean handleDestination(Destination destination) {
        // Only Accounts can be handled from a bare destination, because Account_Detail needs the
        // route's text, which handleRoute supplies.
        if (destination != null && destination == Destination.Accounts) {
            this.fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            this.fragmentNavigator.replaceFragment(AccountsFragment.newInstance());
            return true;
        }
        return false;
    }

    @Override
    public void showProductDetail() {
        this.fragmentNavigator.addFragment(ProductDetailFragment.newInstance());
    }

    @Override
    public void showTransactionResults() {
        this.fragmentNavigator.addFragment(TransactionSearchResultFragment.newInstance());
    }

    @Override
    public boolean openTransactionList(String data) {
        // Builds the send intent from two localized strings and the given text. Returns true only
        // when canResolve finds a handler and the activity is started; otherwise nothing is
        // started and it returns false.
        String selectedDefaultText = stringProvider.getString(R.string.select);
        String emailSubject = stringProvider.getString(R.string.transaction_list);
        final Intent intent = this.intentFactory.createSendIntent(selectedDefaultText, null, emailSubject, data);

        if (this.intentFactory.canResolve(intent)) {
            this.activityNavigator.startActivityWithIntent(intent);
            return true;
        }
        return false;
    }
    // endregion
}
