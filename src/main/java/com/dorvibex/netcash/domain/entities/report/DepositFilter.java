package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

import java.util.Date;

/**
 * Filter for lists of deposits and deposit batches.
 */
public class DepositFilter implements DateRange
{
    /**
     * Null until filterDeposits is called; the getters below treat null as no filter applied.
     */
    private KeyedList<Deposit> filteredDeposits;
    private KeyedList<IndexedName> filteredBatches;

    private SortCriteria<DepositSortKey> sort;

    // Search fields
    private String name;
    private Date startDate;
    private Date endDate;

    // Original data
    private KeyedList<Deposit> deposits;
    private KeyedList<IndexedName> batches;

    public enum DepositSortKey {DATE, NAME, BATCH, AMOUNT}

    public DepositFilter()
    {
        init();
    }

    /**
     * Resets all fields to their default values.
     */
    private void init()
    {
        sort = new SortCriteria<>(DepositSortKey.DATE, SortOrder.DESC);
        name = "";
        startDate = new Date(0);
        // The epoch marks an unset date; getStart and getEnd throw until a real date is set.
        endDate = new Date(0);

        deposits = new KeyedList<>();
        filteredDeposits = null;
        batches = new KeyedList<>();
        filteredBatches = null;
    }

    public SortCriteria<DepositSortKey> getSort()
    {
        return sort;
    }

    /**
     * Returns the name filter string
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the list of unfiltered deposits (original data)
     */
    public KeyedList<Deposit> getDeposits()
    {
        return deposits;
    }

    /**
     * Returns the list of unfiltered batches (original data)
     */
    public KeyedList<IndexedName> getBatches()
    {
        return batches;
    }

    /**
     * Returns the list of filtered deposits
     */
    public KeyedList<Deposit> getFilteredDeposits() throws SilentException
    {
        if (filteredDeposits == null)
        {
            throw new SilentException();
        }

        return filteredDeposits;
    }

    /**
     * Returns the list of filtered batches
     */
    public KeyedList<IndexedName> getFilteredBatches() throws SilentException
    {
        if (filteredBatches == null)
        {
            throw new SilentException();
        }

        return filteredBatches;
    }

    /**
     * Clears the filtered deposits so the next call to getFilteredDeposits throws a SilentException.
     */
    public void clearFilteredDeposits()
    {
        filteredDeposits = null;
    }

    /**
     * Clears the filtered batches so the next call to getFilteredBatches throws a SilentException.
     */
    public void clearFilteredBatches()
    {
        filteredBatches = null;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDeposits(KeyedList<Deposit> deposits)
    {
        // Wraps the argument in a new KeyedList rather than keeping the caller's instance.
        this.deposits = new KeyedList<>(deposits);
    }

    public void setBatches(KeyedList<IndexedName> batches)
    {
        this.batches = new KeyedList<>(batches);
    }

    /**
     * Stores the given results in a new KeyedList and returns that stored list, not the argument.
     */
    public KeyedList<Deposit> filterDeposits(KeyedList<Deposit> filteredDeposits)
    {
        this.filteredDeposits = new KeyedList<Deposit>(filteredDeposits);
        return this.filteredDeposits;
    }

    public KeyedList<IndexedName> filterBatches(KeyedList<IndexedName> filteredBatches)
    {
        this.filteredBatches = new KeyedList<IndexedName>(filteredBatches);
        return this.filteredBatches;
    }

    /**
     * Passing new Date(0) to setEnd or setStart makes the matching getter throw again.
     */
    @Override
    public void setEnd(Date end)
    {
        endDate = end;
    }

    @Override
    public void setStart(Date start)
    {
        startDate = start;
    }

    @Override
    public Date getEnd() throws SilentException
    {
        if (endDate.getTime() == 0)
        {
            throw new SilentException();
        }

        return endDate;
    }

    @Override
    public Date getStart() throws SilentException
    {
        if (startDate.getTime() == 0)
        {
            throw new SilentException();
        }

        return startDate;
    }

    /**
     * Copy constructor. Copies the search fields and the original data, not the filtered results.
     * @param other The DepositFilter instance to copy from.
     */
    public DepositFilter(DepositFilter other)
    {
        // The sort is reset to date descending rather than copied from other.
        sort = new SortCriteria<>(DepositSortKey.DATE, SortOrder.DESC);
        name = other.getName();

        // getStart throws for an unset date; falling back to the epoch keeps the copy unset too.
        try
        {
            // The same Date instance is shared with other, not cloned.
            startDate = other.getStart();
        }
        catch (SilentException e)
        {
            startDate = new Date(0);
        }

        try
        {
            endDate = other.getEnd();
        }
        catch (SilentException e)
        {
            endDate = new Date(0);
        }

        // Filtered lists stay null here, so getFilteredDeposits and getFilteredBatches on the copy
        // throw until filtered again.
        deposits = new KeyedList<Deposit>(other.getDeposits());
        batches = new KeyedList<IndexedName>(other.getBatches());
    }
}
