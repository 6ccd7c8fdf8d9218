/*
 * Flattens an AccountIndex of beneficiaries, grouped by currency key, into one list of SummaryItem
 * rows. Each row is built with PaymentItemMapper, and USD groups are placed ahead of all others.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.data.transactions.SummaryItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper used to generate a flat list of {@link SummaryItem} objects from an
 * {@link AccountIndex} of {@link Beneficiary} objects.
 */
public class PaymentListMapper implements Mapper<AccountIndex<Beneficiary>, List<Object>> {

    private final PaymentItemMapper itemMapper;

    @Inject
    public PaymentListMapper(PaymentItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<Object> map(AccountIndex<Beneficiary> data) {
        List<Object> generated = new ArrayList<>();
        // Two buckets keep key iteration order within each bucket: USD rows go to singles and rows
        // for every other currency go to joints.
        List<Object> singles = new ArrayList<>();
        List<Object> joints = new ArrayList<>();
        //this puts the USD benes first
        for(String currency : data.getKeys()) {
            for(Beneficiary beneficiary : data.getGroup(currency)) {
                SummaryItem item = itemMapper.map(beneficiary);
                // The comparison ignores case, so a usd key counts as USD. For example, keys EUR
                // then USD yield the USD rows first, then the EUR rows.
                if("USD".equalsIgnoreCase(currency)) {
                    singles.add(item);
                } else {
                    joints.add(item);
                }
            }
        }
        // Appending singles before joints produces the USD-first order; an index with no keys
        // yields an empty list.
        generated.addAll(singles);
        generated.addAll(joints);
        return generated;
    }
}
