/*
 * Converts a Transaction list into NotificationItems one at a time through AlertMapper. It also
 * sets read flags, separately, from a set of ids.
 */
package com.dorvibex.netcash.alerts.mapping;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AlertListMapper implements Mapper<List<Transaction>, List<NotificationItem>> {

    private final AlertMapper alertMapper;

    @Inject
    public AlertListMapper(AlertMapper alertMapper) {
        this.alertMapper = alertMapper;
    }

    /**
     * Overwrites every item's read flag: it is true only if the item's getId is in readIds, so an
     * item marked read earlier becomes unread if its id is absent. It edits the given items and
     * returns the same list.
     */
    public List<NotificationItem> applyReadState(List<NotificationItem> items, Set<String> readIds) {
        for (NotificationItem item : items) {
            item.setRead(readIds.contains(item.getId()));
        }
        return items;
    }

    @Override
    public List<NotificationItem> map(List<Transaction> transactions) {
        // The result is a new list of the same length and order as the input, and an empty input
        // gives an empty list.
        List<NotificationItem> notificationItems = new ArrayList<NotificationItem>();
        for (Transaction message :
                transactions) {
            NotificationItem notificationItem = alertMapper.map(message);
            notificationItems.add(notificationItem);
        }
        return notificationItems;
    }
}
