/*
 * Contract for a transfer data source whose loading methods report failure as MappingException.
 * The paged methods return DataHolder results, so callers can read the range and the loaded flag
 * of each page.
 */
package com.dorvibex.netcash.repository.transfer;

import com.dorvibex.netcash.domain.entities.report.NamedBytes;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

public interface TransferRepository
{
	void clearCache();

	void invalidate();

	List<TagGroup> loadTransfers() throws MappingException;

	Movement findTransfer(String txnID) throws MappingException;

	NamedBytes submitTransfer(Movement transfer) throws MappingException;

	/**
	 * In CachedTransferRepository, repeated calls with the same id step forward a page at a time,
	 * and a different id starts again from the first page.
	 */
	DataHolder<String> requestConfirmation(String transferId) throws MappingException;

	DataHolder<Movement> submitRequest(ReportGroupFilter filter) throws MappingException;

	void resetCache();
}
