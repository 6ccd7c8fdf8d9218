package com.dorvibex.netcash.domain.entities.report;

import java.util.Comparator;
import java.util.Date;

/**
 * Ordered either by date or by amount through the two comparators below.
 */
public class Deposit extends ReportEntry
{
    private final com.dorvibex.netcash.domain.entities.Money bankAccount;
    private final int number;
    private final IndexedName batch;

    public static final Comparator<Deposit> NATURAL_ORDER = new Comparator<Deposit>()
    {
        @Override
        public int compare(Deposit first, Deposit second)
        {
            Date date1 = null;
            Date date2 = null;

            // A deposit whose date can't be read (getDate throws, e.g. an unset date) sorts
            // before dated ones.
            try
            {
                date1 = first.getDate();
            }
            catch (Exception ignored) {}
            try
            {
                date2 = second.getDate();
            }
            catch (Exception ignored) {}
            if (date1 == null || date2 == null)
            {
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }

            return date1.compareTo(date2);
        }
    };

    /**
     * Compares only the amount of the Money value; deposits with equal amounts count as equal.
     */
    public static final Comparator<Deposit> BY_BANK_ACCOUNT = new Comparator<Deposit>()
    {
        @Override
        public int compare(Deposit first, Deposit second)
        {
            return first.getBankAccount().getAmount().compareTo(second.getBankAccount().getAmount());
        }
    };

    public Deposit(int id, int number, String type, String checkNumber, String name, com.dorvibex.netcash.domain.entities.Money bankAccount, IndexedName batch)
    {
        super(id, type, checkNumber, name);
        this.bankAccount = bankAccount;
        this.number = number;
        this.batch = batch;
    }

    public com.dorvibex.netcash.domain.entities.Money getBankAccount()
    {
        return bankAccount;
    }

    public int getNumber()
    {
        return number;
    }

    public IndexedName getBatch()
    {
        return batch;
    }

    /**
     * The batch number as a decimal string.
     */
    public String getBatchId()
    {
        return String.valueOf(number);
    }

    /**
     * The lockbox name, which the filters search first.
     */
    public String getTitle()
    {
        return getName();
    }

    public String getLockboxName()
    {
        return getName();
    }

    /**
     * The value slot, where the detail parser puts the image indicator ("Y" when there is one).
     */
    public String getFlag()
    {
        return getValue();
    }

    public int getId()
    {
        return getIndex();
    }

    public int getCode()
    {
        return getIndex();
    }

    public String getLabel()
    {
        return getName();
    }

    /** The bank batch, shown under the lockbox name. */
    public String getSubtitle()
    {
        return getDescription();
    }

    /** The image indicator, as getFlag. */
    public String getAttachment()
    {
        return getValue();
    }
}
