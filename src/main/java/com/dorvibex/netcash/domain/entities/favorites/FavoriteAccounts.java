/*
 * Keeps one user's account-screen state in memory and stores that user's favourite accounts. The
 * in-memory part is an AccountFilter, a current TransactionSearchCriteria and a lazily made copy
 * of it, plus operation, service, token and profile values that callers set and read back.
 * Favourites are a set of account descriptions kept as a JSON array string in SecurePreferences,
 * under a key built from the UserConfiguration. Every add or remove reloads the set, changes it
 * and writes the whole array back, so no favourites are held between calls.
 */
package com.dorvibex.netcash.domain.entities.favorites;

import android.text.TextUtils;

import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.logging.SilentException;

import app.preferences.SecurePreferences;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class FavoriteAccounts {

    private AccountFilter registry;
    private TransactionSearchCriteria settings;
    /**
     * Lazily built copy of settings, returned by getCachedSettings until clearCachedSettings drops
     * it.
     */
    private TransactionSearchCriteria cachedSettings;
    private AccountDetailed operation;
    private Account serviceInfo;
    private Transaction tokenInfo;
    private LabelPair profileInfo;
    private SecurePreferences preferences;

    public FavoriteAccounts(SecurePreferences preferences) {
        this.preferences = preferences;
        // Starts with a fresh AccountFilter and TransactionSearchCriteria, so getRegistry and
        // getSettings return non-null values right after construction.
        reset();
    }

    /**
     * Joins the prefix, company id and identification with no separator; for example company "12"
     * and identification "AB" give "favoriteAccounts_12AB".
     */
    private String preferenceKey(UserConfiguration configuration){
        return "favoriteAccounts_" + configuration.getCompanyId() + configuration.getIdentification();
    }

    private void reset() {
        registry = new AccountFilter();
        settings = new TransactionSearchCriteria();
        cachedSettings = null;
        operation = null;
        tokenInfo = null;
        profileInfo = null;
    }

    private void saveFavorites(Set<String> favorites, UserConfiguration userConfiguration){
        // The whole set replaces the stored value, and the element order is whatever order the
        // HashSet iterates in.
        JSONArray jsonArray = new JSONArray(favorites);
        String value = jsonArray.toString();
        preferences.putString(preferenceKey(userConfiguration), value);
    }

    /**
     * Equal descriptions collapse in the set, so adding an existing favourite writes back the same
     * contents.
     */
    public void addFavorite(AccountRecord account, UserConfiguration userConfiguration){
        Set<String> favorites = loadFavorites(userConfiguration);
        favorites.add(account.getDescription());
        saveFavorites(favorites, userConfiguration);
    }

    public void removeFavorite(AccountRecord account, UserConfiguration userConfiguration){
        Set<String> favorites = loadFavorites(userConfiguration);
        // A stored set that is empty has nothing to remove, so the write is skipped.
        if(favorites.size() > 0){
            favorites.remove(account.getDescription());
            saveFavorites(favorites, userConfiguration);
        }
    }

    /**
     * Works like removeFavorite but takes the stored description string directly.
     */
    public void removeFavoriteId(String description, UserConfiguration userConfiguration){
        Set<String> favorites = loadFavorites(userConfiguration);
        if(favorites.size() > 0){
            favorites.remove(description);
            saveFavorites(favorites, userConfiguration);
        }
    }

    public AccountFilter getRegistry() {
        return registry;
    }

    /**
     * Throws SilentException while no operation has been set, including right after construction.
     */
    public AccountDetailed getOperation()
            throws SilentException {
        if (operation == null) throw new SilentException();
        return operation;
    }

    public Set<String> loadFavorites(UserConfiguration userConfiguration){
        Set<String> favorites = new HashSet<>();
        String preferenceKey = preferenceKey(userConfiguration);
        // A missing key gives the empty default, and the isEmpty check turns that into an empty
        // set.
        String jsonList = preferences.getString(preferenceKey, "");
        if(!TextUtils.isEmpty(jsonList)){
            // If parsing fails, the exception is swallowed and the entries read before it stay in
            // the returned set, which may be none.
            try {
                JSONArray jsonArray = new JSONArray(jsonList);
                for(int i=0; i < jsonArray.length(); i++){
                    favorites.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                //Error loading the favorite registries
            }
        }
        return favorites;
    }

    public Account getServiceInfo(){
        return serviceInfo;
    }

    /**
     * Throws SilentException while no token info has been set.
     */
    public Transaction getTokenInfo()
            throws SilentException {
        if (tokenInfo == null) throw new SilentException();
        return tokenInfo;
    }

    public LabelPair getProfileInfo() {
        return profileInfo;
    }

    public TransactionSearchCriteria getSettings() {
        return settings;
    }

    /**
     * The copy is taken from settings on the first call, and later setSettings calls do not reach
     * it until clearCachedSettings clears it.
     */
    public TransactionSearchCriteria getCachedSettings() {
        if (cachedSettings == null)
            cachedSettings = new TransactionSearchCriteria(settings);
        return cachedSettings;
    }

    public void clearCachedSettings() {
        cachedSettings = null;
    }

    public void setOperation(AccountDetailed operation) {
        this.operation = operation;
    }

    public void setServiceInfo(Account serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setTokenInfo(Transaction tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setProfileInfo(LabelPair profileInfo) {
        this.profileInfo = profileInfo;
    }

    /**
     * Stores a new instance built from the argument, so the caller's object and the stored one are
     * separate instances.
     */
    public void setSettings(TransactionSearchCriteria settings) {
        this.settings = new TransactionSearchCriteria(settings);
    }
}
