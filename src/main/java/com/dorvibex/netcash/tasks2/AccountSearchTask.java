/*
 * Searches the cached accounts for a text query, limited to the accounts that one summary in the
 * session lists. run loads the cached lookup page and takes the summary stored under a fixed key
 * among the session's recipients. It keeps the cached accounts whose description equals one of
 * that summary's step codes, then filters them by the query set through setQuery. The result goes
 * to the scheduler as a TransactionListEvent wrapping a KeyedList, and any exception sends a
 * BaseAction instead.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class AccountSearchTask implements SearchableTask {
    private final RequestScheduler executor;
    private final AccountCache accountRepository;
    private final SessionManager accountSelector;

    /**
     * Starts as the empty string. setQuery may set null, and run sets null after each successful
     * search; both null and empty select every account.
     */
    private String query;

    @Inject
    public AccountSearchTask(RequestScheduler executor, AccountCache accountRepository, SessionManager accountSelector) {
        this.executor = executor;
        this.accountRepository = accountRepository;
        this.accountSelector = accountSelector;
        this.query = "";
    }

    /**
     * A null account never matches. A null or empty query matches everything. Name, description and
     * query are lowercased with the default locale, so "Ab" matches "ab".
     */
    private boolean matchesQuery(AccountRecord account, String internalQuery) {
        if (account != null) {
            if (internalQuery == null || internalQuery.length() == 0) {
                return true;
            }

            String name = account.getName();
            Locale locale = Locale.getDefault();
            // Example: query "0012" against name "Payroll" and description "ACC-0012". The name
            // test fails, so the description test decides, and it returns true.
            internalQuery = internalQuery.toLowerCase(locale);

            if (name != null && name.length() > 0) {
                if (name.toLowerCase(locale).contains(internalQuery)) {
                    return true;
                }
            }

            String number = account.getDescription();

            // Reached only when the name is missing, empty or doesn't contain the query. An
            // account that also has no description falls through to false.
            if (number != null && number.length() > 0) {
                return number.toLowerCase(locale).contains(internalQuery);
            }
        }

        return false;
    }

    /**
     * Returns a new list in input order, possibly empty. A null input list yields an empty list
     * rather than null.
     */
    private List<AccountRecord> filterByQuery(List<AccountRecord> account, String query) {
        List<AccountRecord> filtered = new ArrayList<>();
        if (account != null) {
            for (AccountRecord acc : account) {
                if (matchesQuery(acc, query)) {
                    filtered.add(acc);
                }
            }
        }
        return filtered;
    }

    @Override
    public SearchableTask setQuery(String query) {
        this.query = query;
        return this;
    }

    @Override
    public void run() {
        try {
            // Copies the page items into a new list before the nested loop reads them by index.
            List<AccountRecord> account = new ArrayList<>(accountRepository.loadLookupPage().getItems());

            KeyedList<?> acctRecs = new KeyedList<>(accountSelector.getRecipients());
            // The cast means a recipient of another type under this key throws ClassCastException.
            // The generic catch below turns that into a BaseAction.
            TransactionSummary account2 = (TransactionSummary) acctRecs.getByKey("6901");
            List<AccountEntitlement> list = account2.getSteps();
            List<AccountRecord> list2 = new ArrayList<>();

            // keep only the accounts listed in the summary, in the summary's order
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < account.size(); j++) {
                    // Only the first account whose description equals the step code, ignoring
                    // case, is taken. A code repeated in the steps adds that account again, and a
                    // code with no matching account adds nothing.
                    if (list.get(i).getCode().equalsIgnoreCase(account.get(j).getDescription())) {
                        list2.add(account.get(j));
                        break;
                    }
                }
            }

            List<AccountRecord> filtered = filterByQuery(list2, query);

            KeyedList<AccountRecord> result = new KeyedList<>(filtered);

            // The result is handed over only on success. The query is cleared after it, so a later
            // run without setQuery returns every listed account.
            executor.cancel(new TransactionListEvent(this, result));
            query = null;
        } catch (MappingException e) {
            // Both catch branches send the same BaseAction, so the receiver sees no difference
            // between a mapping failure and any other exception.
            executor.cancel(new BaseAction(this));
        } catch (Exception e) {
            executor.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Constant id returned by every instance of this task.
        return 99482313;
    }
}
