package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;

import javax.inject.Inject;

/**
 * List mapper from selectable items to device item models. createMapper returns the same injected
 * DeviceItemModelMapper on every call.
 */
public class DeviceItemModelListMapper extends ListMapper<SelectableItem, DeviceItemModel> {

    private final DeviceItemModelMapper accountMapper;

    @Inject
    public DeviceItemModelListMapper(DeviceItemModelMapper accountMapper) {
        this.accountMapper = accountMapper;
    }

    @Override
    public Mapper<SelectableItem, DeviceItemModel> createMapper() {
        return accountMapper;
    }

}
