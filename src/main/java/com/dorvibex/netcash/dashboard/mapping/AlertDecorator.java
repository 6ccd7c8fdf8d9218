package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.dashboard.Alert2;
import com.dorvibex.netcash.alerts.mapping.AlertCategoryMapper;
import com.dorvibex.netcash.presentation.model.AlertCard;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

/**
 * Wraps an Alert2 into an AlertCard. The card's category is derived from the alert's account value
 * through AlertCategoryMapper.
 */
public class AlertDecorator implements Mapper<Alert2, AlertCard> {

    private final AlertCategoryMapper alertCategoryMapper;

    @Inject
    public AlertDecorator(AlertCategoryMapper alertCategoryMapper) {
        this.alertCategoryMapper = alertCategoryMapper;
    }

    @Override
    public AlertCard map(Alert2 subject) {
        return new AlertCard(subject.getId(), subject.getAccount(), subject.getAmount(), subject.getDate(), alertCategoryMapper.map(subject.getAccount()), subject.getDescription());
    }
}
