/*
 * Declares the statement data operations: device lists for a validator or for the logged user, one
 * user's code, the account list, and a reset of cached data, each read throwing MappingException.
 */
package com.dorvibex.netcash.data.repository.statement;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

public interface StatementRepository {
    List<Device> loadPagesByValidator(final String userValidator) throws MappingException;
    String fetchAdminUser(final String user, final String reference, final String admin) throws MappingException;
    List<User> loadAccounts() throws MappingException;
    void clearCache();
    List<Device> loadPendingPages() throws MappingException;
}
