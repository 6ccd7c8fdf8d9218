/*
 * Keeps the logged-in user's session as one shared, injected instance. Part of the session lives
 * in memory: the configuration, the entitlements list, the session summary, the pending reference
 * and flags. The rest is persisted through SecurePreferences: the last-logged identity, the
 * remembered-login and forced-logout flags, and per-user counters. Construction and reset rebuild
 * the in-memory part and write a default configuration back to storage, so loadConfiguration
 * returns that default until setConfiguration stores another. Per-user keys for the fingerprint
 * prompt and the login counter are built from the current configuration, and the stored
 * last-logged values feed the hashes and the signature.
 */
package com.dorvibex.netcash.domain.entities.locale;

import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.session3.AccountSummary;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import app.preferences.SecurePreferences;
import app.util.Hashing;

import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionManager {

    private static final String PREFERENCES_FORCED_LOGOUT = "Forced_logout";
    private static final String PREFERENCES_LOGIN_REMEMBERED = "Login_remembered_user_activated";
    private static final String PREFERENCES_COMPANY_ID = "last_logged_reference";
    private static final String PREFERENCES_FULL_USER_NAME = "last_logged_full_user_name";
    private static final String PREFERENCES_USER_NAME = "last_logged_user_name";
    /**
     * Key under which setConfiguration stores the configuration as JSON and loadConfiguration
     * reads it back.
     */
    private static final String USER_CONFIGURATION = "com.dorvibex.netcash.UserConfiguration";

    public boolean isLoginLimitReached () {
        // True from the fifth counted login on; a counter that was never stored reads -1 and so
        // never reaches the limit.
        return getLoginCount() >= 5;
    }

    /**
     * In-memory copy of the remembered-login choice: loaded from the preference on build or reset,
     * changed by setLoginRemembered without storing, and written back only by saveLastLoggedUser.
     */
    private boolean rememberedLogin;
    private UserConfiguration configuration;
    private String userIdentifier;
    /**
     * Entitlements list; getRecipients and getPermissions both return this same instance.
     */
    private KeyedList<TransactionSummary> recipients;
    /**
     * Also returned by getSession; it is replaced by a new empty AccountSummary on reset and
     * resetFilterSettings.
     */
    private AccountSummary filterSettings;
    private String pendingReference;
    /**
     * Set true whenever state is rebuilt; otherwise only setReady changes it.
     */
    private boolean ready;
    private SecurePreferences preferences;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Inject
    public SessionManager(SecurePreferences preferences) {
        this.preferences = preferences;
        initialize();
    }

    private void initialize() {
        // The stored flag is read first, so a remembered choice survives a restart while every
        // other field starts empty.
        this.rememberedLogin = isRememberedLoginActivated();
        this.userIdentifier = "";
        this.configuration = new UserConfiguration();
        this.recipients = new KeyedList<TransactionSummary>();
        this.ready = true;
        this.filterSettings = new AccountSummary();
        this.pendingReference = "";
        // Persists an empty configuration, overwriting any stored one, so a configuration saved
        // earlier is not kept across construction or reset.
        setConfiguration(new UserConfiguration());
    }

    public boolean isFirstTimeFingerprintRequest() {
        // The key follows the current configuration: company id C1 and identification u2 give
        // is_first_time_fingerprint_request_C1u2, and the default true means each new user counts
        // as a first request.
        String key = "is_first_time_fingerprint_request_" + configuration.getCompanyId() + configuration.getIdentification();
        return preferences.getBoolean(key, true);
    }

    public boolean isForcedLogout() {
        return preferences.getBoolean(PREFERENCES_FORCED_LOGOUT, false);
    }

    public boolean isRememberedLoginActivated() {
        return preferences.getBoolean(PREFERENCES_LOGIN_REMEMBERED, false);
    }

    public boolean isLoginRemembered() {
        return rememberedLogin;
    }

    public boolean isLoginShown() {
        return preferences.getBoolean("login_shown", false);
    }

    public String loginCountKey() {
        // Same per-user scheme as the fingerprint key, so C1 and u2 give
        // how_many_times_loggedC1u2; changing the configuration switches to another counter.
        return "how_many_times_logged" + configuration.getCompanyId() + configuration.getIdentification();
    }

    public AccountSummary getFilterSettings() {
        return filterSettings;
    }

    public String getLastLoggedReference() {
        return preferences.getString(PREFERENCES_COMPANY_ID, "");
    }

    public String getLastLoggedCompanyName() {
        return preferences.getString("last_logged_company_name", "");
    }

    public String getReferenceHash() {
        // SHA-256 hex of the stored company reference, upper-cased; an empty string is returned if
        // the hash helper gives null.
        String hash = Hashing.sha256Hex(getLastLoggedReference());

        return hash != null ? hash.toUpperCase() : "";
    }

    public String getUserReferenceHash() {
        // Reference and user name are joined without a separator before hashing, so both stored
        // values take part in the hash.
        String hash = Hashing.sha256Hex(getLastLoggedReference() + getLastLoggedUserName());

        return hash != null ? hash.toUpperCase() : "";
    }

    public String getSignature() {
        // With null arguments only the stored pair can produce a value; otherwise the result is
        // empty.
        return buildSignature(null, null);
    }

    /**
     * Stored last-logged values take precedence over the arguments. The arguments are used only
     * when either stored value is null or empty. For example, stored reference "R1" and name "ab"
     * give "00260316R1AB". Upper-casing uses Locale.ROOT, whatever the device locale.
     */
    public String buildSignature(String companyId, String userName) {
        String lastLoggedUserName = getLastLoggedUserName();
        String lastLoggedReference = getLastLoggedReference();

        if ((lastLoggedUserName != null && lastLoggedReference != null) && (lastLoggedUserName.length() > 0 && lastLoggedReference.length() > 0)) {
            return "00260316" + lastLoggedReference + lastLoggedUserName.toUpperCase(Locale.ROOT);
        }

        // The arguments are checked only for null, not for emptiness, so two empty strings still
        // yield the bare prefix 00260316.
        if ((companyId != null && userName != null)) {
            return "00260316" + companyId + userName.toUpperCase(Locale.ROOT);
        }

        return "";
    }

    public String getLastLoggedFullUserName() {
        // Falls back to the stored user name when no full name has been stored under its key.
        return preferences.getString(PREFERENCES_FULL_USER_NAME, getLastLoggedUserName());
    }

    public String getPendingReference() {
        return pendingReference;
    }

    public int getLoginCount() {
        // Reads the counter of the user in the current configuration, so the result depends on
        // which configuration was set last.
        return preferences.getInteger(loginCountKey());
    }

    public UserConfiguration loadConfiguration() {
        String rawValue = preferences.getString(USER_CONFIGURATION, "");

        if (!rawValue.isEmpty()) {
            GsonBuilder builder = new GsonBuilder();
            // Same date pattern as setConfiguration uses, so dates written there parse back here.
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // Replaces the in-memory configuration too, so getUser and the per-user keys follow
            // what was loaded.
            configuration = builder.create().fromJson(rawValue, UserConfiguration.class);

        } else {
            // No stored JSON yields a fresh default object, never null.
            configuration = new UserConfiguration();
        }

        return configuration;
    }

    public String getLastLoggedUserName() {
        return preferences.getString(PREFERENCES_USER_NAME, "");
    }

    public List<TransactionSummary> getRecipients() {
        return recipients;
    }

    /** The user's service entitlements, which the permission checker reads. */
    public List<TransactionSummary> getPermissions() {
        return recipients;
    }

    /** The logged user's configuration as last loaded or set. */
    public UserConfiguration getUser() {
        return configuration;
    }

    /** getUser under the names that the message and payment code call. */
    public UserConfiguration getLoggedUser() {
        return getUser();
    }

    /**
     * Further aliases of getUser; the company data lives in the same configuration object.
     */
    public UserConfiguration getCurrentUser() {
        return getUser();
    }

    public UserConfiguration getCompany() {
        return getUser();
    }

    /** The session (token and validity), which this class keeps as its filter settings. */
    public AccountSummary getSession() {
        return filterSettings;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Keeps the given object itself; getSession and getFilterSettings then return it.
     */
    public void setFilterSettings(AccountSummary filterSettings) {
        this.filterSettings = filterSettings;
    }

    public void setLastLoggedReference(String reference) {
        preferences.putString(PREFERENCES_COMPANY_ID, reference);
    }

    public void setLastLoggedCompanyName(String companyName) {
        preferences.putString("last_logged_company_name", companyName);
    }

    public void setFirstTimeFingerprintRequest(boolean isFirstTime) {
        String key = "is_first_time_fingerprint_request_" + configuration.getCompanyId() + configuration.getIdentification();
        preferences.putBoolean(key, isFirstTime);
    }

    public void setForcedLogout(boolean forcedLogout) {
        preferences.putBoolean(PREFERENCES_FORCED_LOGOUT, forcedLogout);
    }

    public void setLastLoggedFullUserName(String fullUserName) {
        preferences.putString(PREFERENCES_FULL_USER_NAME, fullUserName);
    }


    public void setLoginRemembered(boolean rememberedLogin) {
        this.rememberedLogin = rememberedLogin;
    }

    public void setRememberedLoginActivated(boolean isActivated) {
        preferences.putBoolean(PREFERENCES_LOGIN_REMEMBERED, isActivated);
    }

    public void markLoginShown() {
        preferences.putBoolean("login_shown", true);
    }

    public void setPendingReference(String pendingReference) {
        this.pendingReference = pendingReference;
    }

    public void setConfiguration(UserConfiguration configuration) {
        // Memory and storage are updated together, keeping getUser and a later loadConfiguration
        // in step.
        this.configuration = configuration;
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String rawConfiguration = builder.create().toJson(configuration);
        preferences.putString(USER_CONFIGURATION, rawConfiguration);
    }

    public void setLastLoggedUserName(String userName) {
        preferences.putString(PREFERENCES_USER_NAME, userName);
    }

    public void setRecipients(KeyedList<TransactionSummary> recipients) {
        this.recipients = recipients;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void saveLastLoggedUser(UserConfiguration user) {
        // The identification becomes the stored user name and the company id the stored reference,
        // which are the values buildSignature and the hashes read back.
        setLastLoggedUserName(user.getIdentification());
        setLastLoggedFullUserName(user.getFullName());
        setLastLoggedCompanyName(user.getCompanyName());
        setLastLoggedReference(user.getCompanyId());
        // Persists the in-memory remembered choice, so setLoginRemembered must be called first for
        // a new choice to be stored.
        setRememberedLoginActivated(rememberedLogin);
    }

    public boolean isAnyUserLogged() {
        return preferences.getBoolean("is_any_user_logged", false);
    }

    public void setAnyUserLogged(boolean anyUserLogged) {
        preferences.putBoolean("is_any_user_logged", anyUserLogged);
    }

    public void incrementLoginCount() {
        int count = getLoginCount();

        // -1 means the counter has not been stored yet
        if (count == -1) {
            preferences.putInteger(loginCountKey(), 1);
        } else {
            // For example, a stored 4 becomes 5, after which isLoginLimitReached returns true.
            preferences.putInteger(loginCountKey(), count + 1);
        }
    }

    public void reset() {
        // Rebuilds the in-memory state and rewrites the default configuration; stored last-logged
        // values, flags and counters stay until clearLastLogged or their setters change them.
        initialize();
        resetFilterSettings();
        setPendingReference("");
    }

    public void resetFilterSettings() {
        filterSettings = new AccountSummary();
    }

    void clearLastLoggedReference() {
        setLastLoggedReference("");
    }

    void clearLastLoggedCompanyName() {
        setLastLoggedCompanyName("");
    }

    /**
     * Writes empty strings for the four last-logged values, so getSignature then returns an empty
     * string; the remembered-login and forced-logout flags and the counters are left as they are.
     */
    public void clearLastLogged() {
        clearLastLoggedUserNames();
        clearLastLoggedReference();
        clearLastLoggedCompanyName();
    }

    void clearLastLoggedUserNames() {
        setLastLoggedUserName("");
        setLastLoggedFullUserName("");
    }
}
