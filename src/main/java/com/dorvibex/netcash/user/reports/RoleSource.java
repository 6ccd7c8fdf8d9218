package com.dorvibex.netcash.user.reports;

import java.util.List;

import com.dorvibex.netcash.navigation2.Destination;

/**
 * Interface of an object that provides a list of roles.
 */
public interface RoleSource {

    /**
     * Gets a list of roles from a source.
     * @return The list of roles.
     */
    List<Destination> getRoles();
}
