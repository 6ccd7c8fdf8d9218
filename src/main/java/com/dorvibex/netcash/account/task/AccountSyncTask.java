package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Inject;

/**
 * <p>Adds the given account record to the favorite accounts of the current
 * user configuration, or removes it from them.</p>
 *
 */
public class AccountSyncTask implements AccountVisibilityInteractor {

    private final FavoriteAccounts accountStore;
    private final SessionManager configRepository;
    private final RequestScheduler bus;

    private AccountRecord account;
    private boolean fetchHistory;


    /**
     * Creates a new task
     * @param bus used to communicate back the results
     * @param accountStore used to interact with accounts data
     * @param configRepository used to interact with user configuration data
     */
    @Inject
    public AccountSyncTask(RequestScheduler bus,
                           FavoriteAccounts accountStore,
                           SessionManager configRepository) {
        this.bus = bus;
        this.accountStore = accountStore;
        this.configRepository = configRepository;
    }

    /**
     * Must be called before run. The task holds one account and one flag at a time, so a later
     * call replaces the earlier values.
     */
    @Override
    public AccountVisibilityInteractor setAccountVisibility(AccountRecord account,
                                                            boolean fetchHistory) {
        this.account = account;
        this.fetchHistory = fetchHistory;
        return this;
    }

    /**
     * Loads the configuration on each run. When fetchHistory is true the record is added to the
     * favorites, otherwise it is removed.
     */
    @Override
    public void run() {

        UserConfiguration configuration = this.configRepository.loadConfiguration();

        if(this.fetchHistory) {
            this.accountStore.addFavorite(this.account, configuration);
        } else {
            this.accountStore.removeFavorite(this.account, configuration);
        }

        // Posted after either branch, with this task as the source of the event.
        this.bus.cancel(new PassthroughInteractor(this));
    }

    /**
     * Fixed identifier for this task type, distinct from the other ids returned here (807, 80141).
     */
    @Override
    public int getId() {
        return 805;
    }
}
