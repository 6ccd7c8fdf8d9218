/*
 * Keeps statement data in memory: device lists per validator key, a list of active devices, and an
 * account list whose notes hold per-user codes. Whether the account list counts as present is
 * decided by the injected ListCachingStrategy, while the other lookups decide for themselves.
 * clear passes the accounts to the store first, then empties the maps and the active list.
 */
package com.dorvibex.netcash.data.repository.statement.source.cache;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatementCacheImpl implements StatementCache {
    private final ListCachingStrategy<User> store;

    /**
     * Null until setAccounts is called; codes are kept on these User objects rather than in a map.
     */
    private List<User> accounts;
    private HashMap<String, Object> codes;
    private HashMap<String, List<Object>> listCache;
    /**
     * Keys are matched exactly by HashMap, unlike the case-insensitive id match used for codes.
     */
    private HashMap<String, List<Device>> pagesCache;
    private List<Device> activePages;

    public StatementCacheImpl(final ListCachingStrategy<User> store){
        this.store = store;
        this.codes =  new HashMap<>();
        this.listCache = new HashMap<>();
        this.pagesCache = new HashMap<>();
        this.activePages = new ArrayList<>();
    }

    /**
     * Presence is decided by containsKey, so a stored null or empty list is returned as a hit.
     */
    @Override public List<Device> getCachedPages(final String validator) throws ValueFormatException {
        if(!pagesCache.containsKey(validator)){
            throw new ValueFormatException();
        }

        return pagesCache.get(validator);
    }

    public void persistAccounts(){
        this.store.clearList(accounts);
    }

    /**
     * The accounts reference itself is kept, so whether accounts still count as cached afterwards
     * rests on store.test.
     */
    @Override public void clear(){
        persistAccounts();

        listCache.clear();
        codes.clear();
        pagesCache.clear();
        activePages.clear();
    }

    @Override public void setAccounts(List<User> accounts) {
        this.accounts = accounts;
    }

    /**
     * An empty list counts as a miss, so an empty result is never returned from here.
     */
    @Override public List<Device> getCachedActivePages() throws ValueFormatException {
        if(activePages.size() <= 0){
            throw new ValueFormatException();
        }

        return activePages;
    }

    @Override public List<User> getCachedAccounts() throws ValueFormatException {
        if(!store.test(accounts)){
            throw new ValueFormatException();
        }

        return accounts;
    }

    /**
     * Scans every account without stopping, so with ids "A1" and "a1" both matching "a1" the later
     * account's note wins; no match or a null note throws, and a missing account list throws from
     * getCachedAccounts first.
     */
    @Override public String getCachedCode(String validator) throws ValueFormatException {
        String cachedCode = null;
        List<User> cachedAccounts = getCachedAccounts();

        for(final User cachedAccount : cachedAccounts){
            if(cachedAccount.getId().equalsIgnoreCase(validator)){
                cachedCode = cachedAccount.getNote();
            }
        }

        if(cachedCode == null){
            throw new ValueFormatException();
        }

        return cachedCode;
    }

    @Override public void putPages(String validator, List<Device> devices) {
        pagesCache.put(validator, devices);
    }

    /**
     * Does nothing when no account list is set, and otherwise writes the code onto every account
     * whose id matches ignoring case.
     */
    @Override public void putCode(String validator, String code) {
        if(accounts == null){
            return;
        }
        for(final User cachedAccount : accounts){
            if(cachedAccount.getId().equalsIgnoreCase(validator)){
                cachedAccount.setNote(code);
            }
        }
    }

    /**
     * Appends rather than replaces, so two calls leave the devices of both lists in the cache.
     */
    @Override public void addActivePages(List<Device> devices) {
        activePages.addAll(devices);
    }
}
