package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.dashboard.DashboardAlert;
import com.dorvibex.netcash.domain.entities.dashboard.Transaction;
import com.dorvibex.netcash.domain.entities.dashboard.Paging;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps a mixed feed list into cards, choosing a mapper by each item's runtime type.
 */
public class CardMapper implements Mapper<List<Object>, List<Object>> {

    private final NotificationMapper notificationMapper;

    private final AlertDecorator alertDecorator;
    private final AccountEntityMapper accountEntityMapper;
    private final AccountGroupMapper accountGroupMapper;

    @Inject
    public CardMapper(
            AccountGroupMapper accountGroupMapper,
            AccountEntityMapper accountEntityMapper,
            AlertDecorator alertDecorator,
            NotificationMapper notificationMapper) {
        this.accountGroupMapper = accountGroupMapper;
        this.accountEntityMapper = accountEntityMapper;
        this.alertDecorator = alertDecorator;
        this.notificationMapper = notificationMapper;
    }

    /**
     * Checks run in this order: Paging, Transaction, DashboardAlert, SystemMessage. The first match wins,
     * so an object matching more than one type goes to the earliest mapper. Items of any other
     * type, and null items, are dropped, so the output can be shorter than the input. Order is
     * kept for the items that remain.
     */
    @Override
    public List<Object> map(List<Object> subject) {
        List<Object> collection = new ArrayList<>();
        for (Object item :
                subject) {
            if (item instanceof Paging) {
                collection.add(accountGroupMapper.map((Paging) item));
            } else {
                if (item instanceof Transaction) {
                    collection.add(accountEntityMapper.map((Transaction) item));
                } else {
                    if (item instanceof DashboardAlert) {
                        collection.add(alertDecorator.map((DashboardAlert) item));
                    } else {
                        if (item instanceof SystemMessage) {
                            collection.add(notificationMapper.map((SystemMessage) item));
                        }
                    }
                }
            }
        }
        return collection;
    }


}
