/*
 * Declares an in-memory store for statement data in which every getter signals a miss by throwing
 * ValueFormatException, while the put, set and add methods supply what later getters return.
 */
package com.dorvibex.netcash.data.repository.statement.source.cache;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

public interface StatementCache {
    List<Device> getCachedPages(String validator) throws ValueFormatException;
    void clear();
    void setAccounts(List<User> accounts);
    List<Device> getCachedActivePages() throws ValueFormatException;
    List<User> getCachedAccounts() throws ValueFormatException;
    String getCachedCode(String validator) throws ValueFormatException;
    void putPages(String validator, List<Device> devices);
    void putCode(String validator, String code);
    void addActivePages(List<Device> devices);
}
