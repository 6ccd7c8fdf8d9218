/*
 * Adapts the shared SortableItem to ServiceFilter criteria. It offers SERVICE as the only
 * criterion and takes that criterion's label from string resources.
 */
package com.dorvibex.netcash.domain.entities.users;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Collections;
import java.util.List;

public class ServiceFilterItems extends SortableItem<ServiceFilter.FilterCriterion> {

    public ServiceFilterItems(SortCriteria<ServiceFilter.FilterCriterion> sortCriteria, ResourceProvider resources) {
        super(sortCriteria, resources);
    }

    @Override
    protected String getFilterCriteriaLabel(ServiceFilter.FilterCriterion criterion, ResourceProvider resources) {
        switch(criterion){
            case SERVICE:
                return resources.getString(R.string.service);
            default:
                return null;
        }
    }

    @Override
    protected List<ServiceFilter.FilterCriterion> getAvailableFilterCriteria() {
        return Collections.singletonList(ServiceFilter.FilterCriterion.SERVICE);
    }
}
