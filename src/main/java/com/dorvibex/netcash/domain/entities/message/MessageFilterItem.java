/*
 * A sortable list item for messages. It gives SortableItem the selectable sort fields, date and
 * subject, and labels them with localized strings from the resource provider.
 */
package com.dorvibex.netcash.domain.entities.message;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

public class MessageFilterItem extends SortableItem<MessageFilter.SortField> {

    public MessageFilterItem(SortCriteria<MessageFilter.SortField> value, ResourceProvider resources) {
        super(value, resources);
    }

    @Override
    protected String getFilterCriteriaLabel(MessageFilter.SortField value, ResourceProvider res) {
        switch (value) {
            case DATE:
                return res.getString(R.string.commons_date);
            case CONCEPT:
                return res.getString(R.string.messages_subject);
        }

        // Reached only for a value outside both cases; a null value throws from the switch
        // instead.
        return "";
    }

    @Override
    protected List<MessageFilter.SortField> getAvailableFilterCriteria() {
        // The order of this list is the order in which the fields are offered.
        return Arrays.asList(MessageFilter.SortField.DATE, MessageFilter.SortField.CONCEPT);
    }
}
