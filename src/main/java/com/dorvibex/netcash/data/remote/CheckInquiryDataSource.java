package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

/**
 * Data source for check inquiries.
 */
public interface CheckInquiryDataSource {

    /**
     * Lists the accounts available for check inquiries.
     *
     * @return Set of resulting accounts
     * @throws UnsupportedTypeException Error found
     */
    List<BankAccount> listChecks() throws UnsupportedTypeException;


    /**
     * Takes an OperativeStatus and a PageRange instead of a CheckFilter. Failures surface as
     * UnsupportedTypeException.
     */
    DataHolder<CheckPayment> searchChecks(OperativeSession.OperativeStatus status, PageRange p)
            throws UnsupportedTypeException;
}
