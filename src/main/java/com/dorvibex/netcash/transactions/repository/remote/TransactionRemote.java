/*
 * Declares the network calls behind the repository. The first two declare
 * UnsupportedTypeException. The two statement searches return a ContractPage of contracts plus a
 * cursor and declare no checked exception, yet TransactionRemoteImpl still throws
 * UnsupportedTypeException from them.
 */
package com.dorvibex.netcash.transactions.repository.remote;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.Note;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.domain.entities.records.ContractPage;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.Date;
import java.util.List;

public interface TransactionRemote {
    List<Note> searchTransactionPage(String str, String str2, Date date, String str3, String str4) throws UnsupportedTypeException;

    List<AccountDetails> fetchTypes(String str, String str2, String str3, String str4) throws UnsupportedTypeException;

    ContractPage searchStatements(List<ReportAccount> list, String str, Date date, Date date2, String str2, String str3, String str4);

    ContractPage searchStatementPage(List<ReportAccount> list, String str, String str2, String str3);
}
