/*
 * Contract for loading a report account's transactions and accounts from the server. Each failure
 * is declared as UnsupportedTypeException, which StatementSourceImpl turns into MappingException.
 */
package com.dorvibex.netcash.data.repository.reports.statement.source.remote;

import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;

public interface RemoteStatementSource {
    List<DueInvoice> fetchTransactions(ReportRequest reportRequest) throws UnsupportedTypeException;

    List<Invoice> fetchAccounts(ReportRequest reportRequest) throws UnsupportedTypeException;
}
