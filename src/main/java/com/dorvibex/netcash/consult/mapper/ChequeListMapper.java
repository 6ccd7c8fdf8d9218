/*
 * Flattens an AccountIndex of AccountDetailed groups, keyed by currency, into one list in which
 * each group's SpannableValue header total is followed by that group's AmountItem rows.
 */
package com.dorvibex.netcash.consult.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

public class ChequeListMapper implements Mapper<AccountIndex<AccountDetailed>, List<Object>> {

    private final ChequeItemMapper chequeMapper;
    private final CurrencyAmountMapper currencyMapper;

    @Inject
    public ChequeListMapper(
            ChequeItemMapper chequeMapper,
            CurrencyAmountMapper currencyMapper) {
        this.chequeMapper = chequeMapper;
        this.currencyMapper = currencyMapper;
    }

    @Override
    public List<Object> map(AccountIndex<AccountDetailed> chequeIndex) {
        List<Object> items = new ArrayList<>();

        // Unlike AccountListMapper, there is no USD-first ordering; groups appear in the order
        // getKeys returns them.
        for (String currency : chequeIndex.getKeys()) {

            double total = chequeIndex.getTotal(currency);
            // The header total is taken from the index, not summed from the rows added below.
            Money accountTotal = new Money(total, currency);

            items.add(currencyMapper.map(accountTotal));

            for(AccountDetailed transaction : chequeIndex.getGroup(currency)) {
                items.add(chequeMapper.map(transaction));
            }

        }

        return items;
    }

}
