/*
 * Event that carries a list of descriptor items from its task; the list is held in a final field,
 * and getItems returns that same reference without copying.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.data.transactions.DescriptorItem;

import java.util.List;

public class ReviewItemsEvent extends TaskEvent {

  private final List<DescriptorItem> items;

  public ReviewItemsEvent(Task startLogin,
      List<DescriptorItem> items) {
    super(startLogin);
    this.items = items;
  }

  public List<DescriptorItem> getItems() {
    return this.items;
  }
}
