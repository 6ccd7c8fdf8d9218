/*
 * Contract for the local store behind the transfer repository. Fetch methods throw
 * ValueFormatException to signal a miss, and store methods return a DataHolder for the batch just
 * stored. Token pages are keyed by a transaction id, while transfer pages have no key.
 */
package com.dorvibex.netcash.repository.transfer.cache;

import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;
import java.util.List;

public interface TransferCache
{
	List<TagGroup> getTransfers() throws ValueFormatException;

	Movement findTransfer(String txnID);

	void storeTransfers(List<TagGroup> source);

	DataHolder<String> fetchTokenPage(String tranId, PageRange range) throws ValueFormatException;

	/**
	 * inputFinished is kept and returned as the holder's loaded flag.
	 */
	DataHolder<String> storeTokenPage(String tranId, PageRange range, Collection<String> tokenList, boolean inputFinished);

	void invalidate();

	void clear();

	DataHolder<Movement> fetchTransferPage(PageRange range) throws ValueFormatException;

	DataHolder<Movement> storeTransferPage(PageRange range, Collection<Movement> movementList, boolean inputFinished);
}
