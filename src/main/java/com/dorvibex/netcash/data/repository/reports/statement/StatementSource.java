/*
 * Declares how the statement report code reads transactions (as DueInvoice lists) and accounts (as
 * Invoice lists) for a report request. It also declares variants that read only what was cached
 * earlier, and calls that empty each cache. Failures surface as MappingException.
 */
package com.dorvibex.netcash.data.repository.reports.statement;

import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

public interface StatementSource {
    void clearTransactionCache();

    void clearAccountCache();

    List<DueInvoice> fetchTransactions(ReportRequest reportRequest) throws MappingException;

    List<Invoice> fetchAccounts(ReportRequest reportRequest) throws MappingException;

    List<DueInvoice> fetchCachedTransactions() throws MappingException;

    List<Invoice> fetchCachedAccounts() throws MappingException;
}
