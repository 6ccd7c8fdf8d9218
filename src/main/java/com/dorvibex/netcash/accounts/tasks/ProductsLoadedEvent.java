/*
 * TaskEvent carrying the pending Device list that LoadListTask loaded. It has the same shape as
 * ProductListEvent but is a separate type, so handlers can tell the two results apart by class.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class ProductsLoadedEvent extends TaskEvent {
    private final List<Device> products;

    public ProductsLoadedEvent(Task task, List<Device> products) {
        super(task);
        this.products = products;
    }

    public List<Device> getProducts() {
        return products;
    }
}
