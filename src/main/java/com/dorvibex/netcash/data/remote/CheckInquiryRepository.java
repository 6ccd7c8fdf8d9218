package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

/**
 * Check inquiry service: the accounts, a page of checks matching a filter, a check's detail and
 * its image.
 */
public interface CheckInquiryRepository {

    List<BankAccount> listChecks() throws UnsupportedTypeException;

    DataHolder<CheckPayment> searchChecks(PageRange range, CheckFilter filter) throws UnsupportedTypeException;

    AccountInfo getCheckDetail(CheckPayment checkPayment) throws UnsupportedTypeException;

    TransferDetails getCheckImage(AccountInfo account) throws UnsupportedTypeException;
}
