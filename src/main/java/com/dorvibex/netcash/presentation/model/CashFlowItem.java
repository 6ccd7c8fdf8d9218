/*
 * Display model for one account on the cash-flow view, filled by CashFlowItemMapper and read only
 * through getters. It is keyed by its id, and getValues turns its three amounts into the list of
 * non-zero values to chart.
 */
package com.dorvibex.netcash.presentation.model;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.ArrayList;
import java.util.List;

public class CashFlowItem implements Keyed {

    private String id;
    private String name;

    private double amount;

    public double getHoldAmount() {
        return holdAmount;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    private double holdAmount;
    private double availableAmount;



    public String getReference() {
        return reference;
    }

    private String reference;



    public String getCurrency() {
        return currency;
    }

    private String currency;


    public String getType() {
        return type;
    }

    private String type;

    public String getDescription() {
        return description;
    }

    private String description;

    public String getAlias() { return alias; }

    private String alias;

    /**
     * Parameter order differs from field order: reference is third, and the label strings type,
     * description and alias are seventh to ninth, matching the calls in CashFlowItemMapper.
     */
    public CashFlowItem(String id,
                        String name,
                        String reference,
                        double amount,
                        double holdAmount,
                        double availableAmount,
                        String type,
                        String description,
                        String alias,
                        String currency) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.holdAmount = holdAmount;
        this.availableAmount = availableAmount;
        this.currency = currency;
        this.type = type;
        this.description = description;
        this.alias = alias;
        this.reference = reference;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    /**
     * The three amounts that have a bar on the cash-flow slide, leaving out those at zero: an
     * account with none of them has no cash flow to chart.
     */
    public List<Double> getValues() {
        List<Double> values = new ArrayList<>();
        // Values keep the order amount, hold, available. For example, 500, 0 and 120 give [500.0,
        // 120.0], and an all-zero account gives an empty list.
        for (double value : new double[]{amount, holdAmount, availableAmount}) {
            if (value != 0) {
                values.add(value);
            }
        }
        return values;
    }

    @Override
    public Object getKey() {
        return this.id;
    }
}
