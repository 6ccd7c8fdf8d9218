/*
 * Declares the remote report calls for accounts, sections, reports matching a filter and one
 * report's summary text, each reporting failure as UnsupportedTypeException.
 */
package com.dorvibex.netcash.data.repository.reports.arp.source.service;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;

/**
 * ReportService, interfaz de servicio remoto para los reportes.
 *
 */
public interface ReportService {
    List<ReportAccount> getAccounts() throws UnsupportedTypeException;
    List<IdNamePair> getSections() throws UnsupportedTypeException;
    List<ReportRecord> getReportsByFilter(ReportFilter filter) throws UnsupportedTypeException;
    /**
     * Takes the record whose section code, report type and version identify the summary to fetch.
     */
    String getReportSummary(ReportRecord report) throws UnsupportedTypeException;
}
