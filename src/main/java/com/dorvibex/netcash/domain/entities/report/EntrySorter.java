/*
 * Sorts deposit lists in place by date or by amount. It also keeps one SortCriteria whose
 * defaults, date descending, reset puts back.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EntrySorter
{
    private SortCriteria<EntrySortKey> sort;

    public enum EntrySortKey {DATE, AMOUNT};

    public static void sortEntries(SortCriteria<EntrySortKey> sort, List<Deposit> entries)
    {
        Comparator<Deposit> comparator;
        // DATE and any other key use the deposit date order, in which undated deposits come first.
        // AMOUNT compares bank account amounts.
        switch (sort.getCriterion())
        {
            case DATE:
                comparator = Deposit.NATURAL_ORDER;
                break;
            case AMOUNT:
                comparator = Deposit.BY_BANK_ACCOUNT;
                break;
            default:
                comparator = Deposit.NATURAL_ORDER;
                break;
        }

        // DESC reverses the comparator, so by date the newest come first and undated deposits go
        // last.
        Collections.sort(entries, sort.getOrder() == SortOrder.DESC ? Collections.reverseOrder(comparator) : comparator);
    }

    public EntrySorter()
    {
        init();
    }

    private void init()
    {
        // Later resets change the existing criteria in place, so a holder of the object from
        // getSort sees the defaults return.
        if (sort == null)
        {
            sort = new SortCriteria<>(EntrySortKey.DATE, SortOrder.DESC);
        }
        else
        {
            sort.setOrder(SortOrder.DESC);
            sort.setCriterion(EntrySortKey.DATE);
        }
    }

    public SortCriteria<EntrySortKey> getSort()
    {
        return sort;
    }

    public void reset()
    {
        init();
    }
}
