/*
 * Declares the data operations for transactions and statements: three clear operations, two reads
 * of cached contract lists, and four lookups that take account, date and text filters. Each lookup
 * declares MappingException as its only checked failure, so callers handle one checked type
 * whatever fails underneath.
 */
package com.dorvibex.netcash.transactions.repository;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.Note;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.domain.entities.records.Contract;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.Date;
import java.util.List;

public interface TransactionRepository {
    void clearTransactions();

    List<AccountDetails> fetchTypes(String str, String str2, String str3, String str4) throws MappingException;

    void clearStatements();

    void clearAll();

    List<Contract> getTransactions();

    List<Note> searchTransactions(String str, String str2, Date date, String str3, String str4) throws MappingException;

    List<Contract> getFilteredTransactions(ReportRequest reportRequest) throws MappingException;

    List<Contract> getStatements();

    List<Contract> searchStatements(List<ReportAccount> list, String str, String str2) throws MappingException;
}
