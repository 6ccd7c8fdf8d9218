/*
 * Contract with one callback that receives the FormField items together with the SortableItem
 * describing the current sort on a ServiceFilter.FilterCriterion.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.users.ServiceFilter;
import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

public interface UserServicesListView extends PresenterView {
    void showServices(SortableItem<ServiceFilter.FilterCriterion> currentSort, List<FormField> items);
}
