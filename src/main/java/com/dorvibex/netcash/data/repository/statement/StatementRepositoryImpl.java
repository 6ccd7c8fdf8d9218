/*
 * Serves each read cache-first: it asks StatementCache, treats a ValueFormatException from the
 * cache as a miss, then fetches from StatementRemoteSource, stores the result in the cache and
 * returns it. Remote failures are rethrown as a bare MappingException without the cause.
 * clearCache empties the cache, so later reads for pages and active pages go back to the remote
 * source.
 */
package com.dorvibex.netcash.data.repository.statement;

import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache;
import com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

import javax.inject.Inject;

public class StatementRepositoryImpl implements StatementRepository {
    private final StatementCache cache;
    private final StatementRemoteSource remote;

    @Inject
    public StatementRepositoryImpl(final StatementCache cache, final StatementRemoteSource remote){
        this.cache = cache;
        this.remote = remote;
    }

    @Override public List<Device> loadPagesByValidator(final String validator) throws MappingException {
        List<Device> devices;
        try{
            devices = cache.getCachedPages(validator);
        }catch(ValueFormatException e){
            try{
                devices = remote.fetchPages(validator);
                cache.putPages(validator, devices);
            }catch(Exception ex){
                throw new MappingException();
            }
        }

        return devices;
    }

    /**
     * The code is looked up among the cached accounts, so a miss happens both when no account list
     * is cached and when no matching account has a note; a null from the remote is passed to
     * putCode and returned, and the next call fetches again.
     */
    @Override public String fetchAdminUser(final String user, final String reference, final String admin) throws MappingException {

        String code;
        try{
            code = cache.getCachedCode(user);
        }catch(ValueFormatException e){
            try{
                code = remote.fetchSignerName(user, reference, admin);
                cache.putCode(user, code);
            }catch(UnsupportedTypeException ex){
                throw new MappingException();
            }
        }

        return code;
    }

    /**
     * setAccounts replaces the cached list outright; only UnsupportedTypeException becomes a
     * MappingException, and other exceptions pass through.
     */
    @Override public List<User> loadAccounts() throws MappingException {
        List<User> accounts;
        try{
            accounts = cache.getCachedAccounts();
        }catch(ValueFormatException e){
            try{
                accounts = remote.fetchAccounts();
                cache.setAccounts(accounts);
            }catch(UnsupportedTypeException ex) {
                throw new MappingException();
            }
        }
        return accounts;
    }

    @Override public void clearCache(){
        cache.clear();
    }

    /**
     * An empty cached list counts as a miss, so an empty remote result is fetched again on every
     * call; addActivePages appends, and it only runs after the cached list was found empty.
     */
    @Override public List<Device> loadPendingPages() throws MappingException {
        List<Device> devices;

        try{
            devices = cache.getCachedActivePages();
        }catch(ValueFormatException e){
            try{
                devices = remote.fetchActivePages();
                cache.addActivePages(devices);
            }catch(Exception ex){
                throw new MappingException();
            }
        }

        return devices;
    }
}
