/*
 * Turns detailed account records into the watch's Account model, one per record in input order,
 * with the change label fixed to "Today"; an empty source gives an empty list.
 */
package com.dorvibex.netcash.wear.mapper;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.wearcommons.model.Account;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountMapper implements Mapper<List<AccountDetailed>,List<Account>> {

    @Inject
    public AccountMapper(){

    }
    @Override
    public List<Account> map(List<AccountDetailed> source) {

        List<Account> accounts =  new ArrayList<>();
        for (AccountRecord account : source) {

            String accountName = account.getCurrency();
            Double amount = account.getMinimum();
            Double date = account.getLimit();
            Double hover = account.getMaximum();
            String name = account.getName();
            String accountChanges = "Today";
            // Arguments in order are name, "Today", currency, limit, minimum, maximum, taken from
            // the getters above rather than the local variable names.
            Account acc = new  Account(name,accountChanges,accountName,date,amount,hover);
            accounts.add(acc);
        }
        return accounts;
    }

}
