/*
 * Declares the network calls behind the statement repository: devices for a validator, only active
 * devices, the account list, and one value for a user, each able to fail with
 * UnsupportedTypeException.
 */
package com.dorvibex.netcash.data.repository.statement.source.remote;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;

public interface StatementRemoteSource {
    List<Device> fetchPages(String validator) throws UnsupportedTypeException;
    String fetchSignerName(final String user, final String reference, final String admin) throws UnsupportedTypeException;
    List<Device> fetchActivePages() throws UnsupportedTypeException;
    List<User> fetchAccounts() throws UnsupportedTypeException;
}
