/*
 * Holds the filter for statement lists: an account, a company, a date range and a sort that starts
 * as date descending. Unset parts are held as placeholders rather than null: a new AccountRecord,
 * an empty Company and dates at the epoch. getAccount, getStart and getEnd throw SilentException
 * while their placeholder stands, but the company getters never throw. reset restores every
 * placeholder and a new sort.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

import java.util.Date;

public class StatementFilter implements DateRange
{
    private com.dorvibex.netcash.domain.entities.accounts.AccountRecord account;
    private Company company;
    private Date startDate;
    private Date endDate;
    public SortCriteria<ReportSortKey> sort;

    public StatementFilter()
    {
        init();
    }

    private void init()
    {
        account = new com.dorvibex.netcash.domain.entities.accounts.AccountRecord();
        company = new Company();
        startDate = new Date(0);
        endDate = new Date(0);
        sort = new SortCriteria<>(ReportSortKey.DATE, SortOrder.DESC);
    }

    public SortCriteria<ReportSortKey> getSort()
    {
        return sort;
    }

    public com.dorvibex.netcash.domain.entities.accounts.AccountRecord getAccount() throws SilentException
    {
        // An empty id means no account has been selected
        if (account.getId().isEmpty())
        {
            // Thrown for any account with an empty id, including one passed to setAccount.
            throw new SilentException();
        }
        return account;
    }

    /**
     * getCompany, getCustomer and getStatementType all return this one object, which setCompany
     * replaces.
     */
    public Company getCompany()
    {
        return company;
    }

    /** The company (customer) the statements are for. */
    public Company getCustomer()
    {
        return company;
    }

    /** The statement type picked for the filter (kept as the company); its id is empty until then. */
    public Company getStatementType()
    {
        return company;
    }

    /**
     * Same as setAccount.
     */
    public void setSelectedAccount(com.dorvibex.netcash.domain.entities.accounts.AccountRecord account)
    {
        setAccount(account);
    }

    public void reset()
    {
        init();
    }

    public void setAccount(com.dorvibex.netcash.domain.entities.accounts.AccountRecord account)
    {
        this.account = account;
    }

    public void setCompany(Company bank)
    {
        this.company = bank;
    }

    @Override
    public void setEnd(Date end)
    {
        endDate = end;
    }

    @Override
    public Date getEnd() throws SilentException
    {
        // The epoch itself counts as unset. For example, setEnd(new Date(0)) makes getEnd throw
        // just as it did before any date was set.
        if (endDate.getTime() == 0 )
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

    @Override
    public void setStart(Date start)
    {
        startDate = start;
    }

    /**
     * Sort keys for statements, labelled by StatementFilterItems.
     */
    public enum ReportSortKey {DATE, NAME}
}
