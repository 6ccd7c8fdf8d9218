/*
 * Converts a list of account entitlements into display items by passing each element to
 * PermissionMapper. A null input list, or a null PermissionMapper, yields null rather than an
 * empty list.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.ModificationItem2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PermissionListMapper implements Mapper<List<AccountEntitlement>, List<ModificationItem2>> {
    private final PermissionMapper permissionMapper;

    @Inject
    public PermissionListMapper(PermissionMapper permissionMapper) {
        this.permissionMapper = permissionMapper;
    }

    @Override
    public List<ModificationItem2> map(List<AccountEntitlement> t) {
        List<ModificationItem2> modificationItems = null;
        if (t != null && permissionMapper != null) {
            modificationItems = new ArrayList<>();
            for (AccountEntitlement source : t) {
                // Entries whose code is null are dropped, so the output can be shorter than the
                // input, and an input where every code is null gives an empty list.
                if (source.getCode() != null) {
                    modificationItems.add(permissionMapper.map(source));
                }
            }
        }
        return modificationItems;
    }
}
