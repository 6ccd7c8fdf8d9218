package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.domain.entities.users.UserPermission;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.users.model.resume.PermissionItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PermissionListMapper implements Mapper<List<UserPermission>, List<PermissionItem>> {
    private final PermissionMapper permissionMapper;

    @Inject
    public PermissionListMapper(PermissionMapper permissionMapper) {
        this.permissionMapper = permissionMapper;
    }

    /**
     * Null input gives null, not an empty list. Items with a null id are dropped, so the output
     * can be shorter than the input. A null element in the list throws on getId().
     */
    @Override
    public List<PermissionItem> map(List<UserPermission> t) {
        List<PermissionItem> modificationItems = null;
        if (t != null && permissionMapper != null) {
            modificationItems = new ArrayList<>();
            for (UserPermission source : t) {
                if (source.getId() != null) {
                    modificationItems.add(permissionMapper.map(source));
                }
            }
        }
        return modificationItems;
    }
}
