/*
 * Expands a transaction category into the list of transfer type codes that belong to it, for
 * example LOAN into LOANDRAW and LOANPAY.
 */
package com.dorvibex.netcash.transfer.type.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransferCategoryMapper implements Mapper<TransactionBase.TransactionCategory, List<String>> {

    @Inject
    public TransferCategoryMapper(){}

    @Override
    public List<String> map(TransactionBase.TransactionCategory input) {

        // A new mutable list is built on each call, so callers may change it without affecting
        // later results.
        List<String> list = new ArrayList<>();
        // A null category throws NullPointerException at the switch, and a category without a case
        // here yields an empty list. The LOAN, WIRE and TRANSFER codes are inputs that
        // TransferTypeMapper maps to named types.
        switch (input){
            case LOAN:
                list.add("LOANDRAW");
                list.add("LOANPAY");
                break;
            case WIRE:
                list.add("FEDWIRE");
                list.add("INTL");
                break;
            case TRANSFER:
                list.add("TRANSFER");
                break;
            case ACH:
                list.add("USACH");
                break;
        }
        return list;
    }
}
