/*
 * Copies a selectable item's id, label and selected flag into a new device item model. The mapper
 * holds no state, so one instance can serve any number of items.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.presentation.settings.view.device.DeviceItemModel;

import javax.inject.Inject;

public class DeviceItemModelMapper implements Mapper<SelectableItem, DeviceItemModel> {

    @Inject
    public DeviceItemModelMapper() {
    }

    @Override
    public DeviceItemModel map(SelectableItem item) {
        return new DeviceItemModel(item.getId(), item.getLabel(), item.isSelected());
    }

}
