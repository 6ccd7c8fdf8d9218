/*
 * Turns an AccountIndex of AccountRecord groups, keyed by currency, into one flat List<Object> for
 * display. Each group becomes a SpannableValue header built by CurrencyAmountMapper, followed by
 * one SummaryItem per record built by AccountViewMapper. Both public methods sort USD content
 * (matched case-insensitively) and all other content into separate lists and join them at the end,
 * so USD comes first. map takes each header total from the index, while mapWithConversion builds
 * its own running totals seeded from a supplied Money.
 */
package com.dorvibex.netcash.consult.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.data.transactions.SpannableValue;

public class AccountListMapper implements Mapper<AccountIndex<AccountRecord>, List<Object>> {

    private final AccountViewMapper accountMapper;
    private final CurrencyAmountMapper currencyMapper;

    @Inject
    public AccountListMapper(
            AccountViewMapper accountMapper,
            CurrencyAmountMapper currencyMapper) {
        this.accountMapper = accountMapper;
        this.currencyMapper = currencyMapper;
    }

    // USD groups are listed before all other currencies.
    @Override
    public List<Object> map(AccountIndex<AccountRecord> groupedTransactions) {
        List<Object> items = new ArrayList<>();
        List<Object> transactionItemsUSD = new ArrayList<>();
        List<Object> transactionItemsOtherCurrency = new ArrayList<>();
        // Keys are visited in the order getKeys returns them, and each bucket keeps that order, so
        // keys EUR, usd, CAD come out as usd, EUR, CAD.
        for (String currency : groupedTransactions.getKeys()) {

            double total = groupedTransactions.getTotal(currency);
            // The header total comes from the index rather than from summing the records here, and
            // it is paired with the group's key as its currency.
            Money accountTotal = new Money(total, currency);

            if("USD".equalsIgnoreCase(currency)){
                // The header is added before its records, so each group reads as one total
                // followed by its rows.
                transactionItemsUSD.add(currencyMapper.map(accountTotal));
                for(AccountRecord transaction : groupedTransactions.getGroup(currency)) {
                    transactionItemsUSD.add(accountMapper.map(transaction));
                }
            }else{
                transactionItemsOtherCurrency.add(currencyMapper.map(accountTotal));
                for(AccountRecord transaction : groupedTransactions.getGroup(currency)) {
                    transactionItemsOtherCurrency.add(accountMapper.map(transaction));
                }
            }
        }
        // The buckets are joined only after the loop, which is what lets a USD key found late
        // still appear first.
        items.addAll(transactionItemsUSD);
        items.addAll(transactionItemsOtherCurrency);

        return items;
    }

    // Totals start at the conversion amount (0 when it is NaN); current balances are only summed
    // when that amount is NaN or zero.
    public List<Object> mapWithConversion(AccountIndex<AccountRecord> groupedTransactions, Money conversionAmount) {
        List<Object> items = new ArrayList<>();
        List<Object> transactionItemsUSD = new ArrayList<>();
        List<Object> transactionItemsEUR = new ArrayList<>();
        // Both running totals start from the same conversion amount, or 0 when it is NaN. For example, with an amount
        // of 0 and USD balances of 100 and 50, usdTotal ends at 150.
        Money usdTotal = new Money(conversionAmount.getAmount().isNaN() ? 0d : conversionAmount.getAmount(), "USD");
        // A separate Money is built for each currency instead of reusing conversionAmount, so the
        // setAmount calls below change only these locals.
        Money eurTotal = new Money(conversionAmount.getAmount().isNaN() ? 0d : conversionAmount.getAmount(), "EUR");
        SpannableValue usdTotalItem = null;
        SpannableValue eurTotalItem = null;
        for (String currency : groupedTransactions.getKeys()) {
            for(AccountRecord transaction : groupedTransactions.getGroup(currency)) {
                if("USD".equalsIgnoreCase(currency)){
                    transactionItemsUSD.add(accountMapper.map(transaction));
                    if (conversionAmount.getAmount().isNaN() || conversionAmount.getAmount() == 0) {
                        final double newBalance = usdTotal.getAmount() + transaction.getCurrentBalance().getAmount();
                        usdTotal.setAmount(newBalance);
                    }
                }
                else{
                    transactionItemsEUR.add(accountMapper.map(transaction));
                    if (conversionAmount.getAmount().isNaN() || conversionAmount.getAmount() == 0) {
                        final double newBalance = eurTotal.getAmount() + transaction.getCurrentBalance().getAmount();
                        eurTotal.setAmount(newBalance);
                    }
                }
            }
            // Every non-USD key adds to the single EUR total and list, whatever its code. The EUR
            // header is rebuilt after each such key, but only while that total is not NaN, so the
            // item kept reflects the last non-NaN total reached.
            if("USD".equalsIgnoreCase(currency)) {
                usdTotalItem = currencyMapper.map(usdTotal);
            } else if (!eurTotal.getAmount().isNaN()) {
                eurTotalItem = currencyMapper.map(eurTotal);
            }
        }
        // A header is added only if at least one key of its kind was seen, so an empty index gives
        // an empty list.
        if(usdTotalItem != null){
            items.add(usdTotalItem);
        }
        items.addAll(transactionItemsUSD);
        if(eurTotalItem != null) {
            items.add(eurTotalItem);
        }
        items.addAll(transactionItemsEUR);

        return items;
    }

}
