/*
 * Builds the pages of a ViewPager, one per account, or one placeholder page when the account list
 * is empty or could not be fetched. Callers choose a state with setAccounts, setNoAccountsError or
 * setAccountsNotRetrievedError, and each setter leaves at most one flag set. getCount and
 * instantiateItem read the same two flags, so they agree on one page versus one page per account.
 */
package com.dorvibex.netcash.presentation.views.accounts.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.views.accounts.AccountDetailView;
import com.dorvibex.netcash.presentation.views.error.ErrorView;
import com.dorvibex.netcash.wearcommons.model.Account;

import java.util.List;

public class AccountsPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * This is read only when neither flag is set, and in that state getCount calls size() on it,
     * so setAccounts must come first.
     */
    private List<Account> accounts;
    private boolean emptyAccounts = false;
    private boolean errorAccounts = false;

    public AccountsPagerAdapter(Context context) {
        this.context = context;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
        // Clearing both flags switches back to one page per account and undoes an earlier error
        // call.
        emptyAccounts = errorAccounts = false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;

        if (errorAccounts) {
            view = new ErrorView(context, R.drawable.alerta_white, context.getString(R.string.error_unknown));
        } else if (emptyAccounts) {
            view = new ErrorView(context, R.drawable.open_on_phone, context.getString(R.string.there_are_no_dashboard_account_marked));
        } else {
            Account account = accounts.get(position);
            // An account with a null or empty name still keeps its position, but shows a
            // placeholder in place of its details.
            if (account.getName() == null || account.getName().isEmpty()) {
                view = new ErrorView(context, R.drawable.alerta_white, context.getString(R.string.no_account_information_available));
            } else {
                view = new AccountDetailView(context, account);
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // Either error state gives exactly one page. For example, three accounts with no flag set
        // give three pages.
        return emptyAccounts || errorAccounts ? 1 : accounts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so a change
        // of state shows up.
        return POSITION_NONE;
    }

    public void setNoAccountsError() {
        emptyAccounts = true;
        errorAccounts = false;
    }

    public void setAccountsNotRetrievedError() {
        errorAccounts = true;
        emptyAccounts = false;
    }
}
