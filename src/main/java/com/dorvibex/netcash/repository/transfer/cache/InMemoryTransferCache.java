/*
 * Keeps transfer and token data in fields and answers cache reads, throwing ValueFormatException
 * to signal a miss. Each ListCachingStrategy decides through test whether its list counts as
 * usable, and empties it through clearList. Token data belongs to one query id at a time: storing
 * under a new id replaces the list, while storing under the same id appends to it. Transfer pages
 * carry no key and are appended on every store.
 */
package com.dorvibex.netcash.repository.transfer.cache;

import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class InMemoryTransferCache implements TransferCache
{
	private final ListCachingStrategy<Movement> transferCache;

	private final ListCachingStrategy<TagGroup> transferListCache;

	private final ListCachingStrategy<String> tokenCache;

	/**
	 * Set by storeTransfers. It starts as an empty KeyedList.
	 */
	private List<TagGroup> transfers;

	private List<String> tokens;

	/**
	 * Stays null until the first storeTransferPage call.
	 */
	private KeyedList<Movement> transferPages;

	/**
	 * Holds the inputFinished flag from the last storeTransferPage call, which fetchTransferPage
	 * hands back as the loaded flag.
	 */
	private boolean transfersHaveMore;

	private boolean tokensHaveMore;

	/**
	 * The query id that the tokens list belongs to, compared ignoring case.
	 */
	private String tokenKey;

	@Inject
	public InMemoryTransferCache(final ListCachingStrategy<Movement> transferCache, final ListCachingStrategy<String> tokenCache, final ListCachingStrategy<TagGroup> transferListCache)
	{
		this.transferCache = transferCache;
		this.tokenCache = tokenCache;
		this.transferListCache = transferListCache;
		this.transfers = new KeyedList<>();
		this.tokens = new ArrayList<>();
		this.tokenKey = "";
	}

	@Override
	public List<TagGroup> getTransfers() throws ValueFormatException
	{
		if (!this.transferListCache.test(this.transfers))
			throw new ValueFormatException();

		return this.transfers;
	}

	@Override
	public Movement findTransfer(String txnID)
	{
		// Returns a new empty Movement, not null, when nothing matches. If several ids match, the
		// last one wins, because the loop never stops early.
		Movement result = new Movement();
		if (this.transferPages == null)
			return result;
		for (Movement transfer : this.transferPages)
		{
			if (transfer.getId().equalsIgnoreCase(txnID))
			{
				result = transfer;
			}
		}

		return result;
	}

	@Override
	public DataHolder<String> fetchTokenPage(String tranId, PageRange range) throws ValueFormatException
	{
		int startingIndex = range.getFirst();
		range.getSecond();
		Collection<String> currentTokens = new LinkedList<>();

		// A miss happens when the strategy rejects the list, or when the start index is past the
		// stored count while more data is flagged. For example, with 10 tokens stored and a start
		// of 11, a true flag gives a miss and a false flag gives a hit.
		if (!this.tokenCache.test(this.tokens) || (startingIndex >= this.tokens.size() && this.tokensHaveMore))
		{
			throw new ValueFormatException();
		}

		// A different query id is also a miss, even when tokens are held.
		if (!this.tokenKey.equalsIgnoreCase(tranId))
			throw new ValueFormatException();

		// The result holds every stored token for the key, not a slice; the range is only copied
		// onto the holder.
		currentTokens.addAll(this.tokens);
		DataHolder<String> resultDh = new DataHolder<>(currentTokens);
		resultDh.setRange(range);
		resultDh.setLoaded(this.tokensHaveMore);
		return resultDh;
	}

	@Override
	public DataHolder<String> storeTokenPage(String tranId, PageRange range, Collection<String> tokenList, boolean inputFinished)
	{
		if (this.tokens == null)
		{
			this.tokens = new ArrayList<>(tokenList);
		}
		else
		{
			// The same id, ignoring case, appends. For example, 10 tokens stored and then 10 more
			// under the same id gives 20.
			if (this.tokenKey.equalsIgnoreCase(tranId))
			{
				this.tokens.addAll(tokenList);
			}
			else
			{
				this.tokens = new ArrayList<>(tokenList);
			}
		}
		this.tokensHaveMore = inputFinished;
		this.tokenKey = tranId;
		// The returned holder carries only the newly stored batch.
		DataHolder<String> resultDh = new DataHolder<>(tokenList);
		resultDh.setRange(range);
		resultDh.setLoaded(inputFinished);
		return resultDh;
	}

	@Override
	public void invalidate()
	{
		this.transferCache.clearList(this.transferPages);
	}

	@Override
	public DataHolder<Movement> fetchTransferPage(PageRange range) throws ValueFormatException
	{
		int startingIndex = range.getFirst();

		if (!this.transferCache.test(this.transferPages))
		{
			throw new ValueFormatException();
		}

		// Uses the same past-the-end rule as fetchTokenPage.
		if (startingIndex >= this.transferPages.size() && this.transfersHaveMore)
		{
			throw new ValueFormatException();
		}

		// Copies all stored pages into a new LinkedList, so the holder does not share the cache's
		// list.
		List<Movement> currentTransfers = new LinkedList<>(this.transferPages);
		DataHolder<Movement> resultDh = new DataHolder<>(currentTransfers);
		resultDh.setRange(range);
		resultDh.setLoaded(this.transfersHaveMore);
		return resultDh;
	}

	@Override
	public DataHolder<Movement> storeTransferPage(PageRange range, Collection<Movement> movementList, boolean inputFinished)
	{
		if (this.transferPages == null)
		{
			this.transferPages = new KeyedList<>(movementList);
		}
		else
		{
			this.transferPages.addAll(movementList);
		}
		this.transfersHaveMore = inputFinished;
		DataHolder<Movement> resultDh = new DataHolder<>(movementList);
		resultDh.setRange(range);
		resultDh.setLoaded(inputFinished);
		return resultDh;
	}

	@Override
	public void storeTransfers(final List<TagGroup> source)
	{
		// Keeps a reference to the given list rather than a copy.
		this.transfers = source;
	}

	@Override
	public void clear()
	{
		// Only the TagGroup list is cleared. Tokens and transfer pages stay as they are.
		this.transferListCache.clearList(this.transfers);
	}
}
