/*
 * Holds the dashboard selection: chosen account ids, a separately resolved id set, a period, and
 * start and end dates. Unset values are marked by null or epoch zero, and their getters throw
 * SilentException for them.
 */
package com.dorvibex.netcash.domain.entities.dashboard;

import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DashboardFilter implements DateRange {
	
	private Set<String> accountIds;
	private Set<String> resolvedAccountIds;
	private Period period;
	private Date start;
	private Date end;
	
	public DashboardFilter() {
		this.reset();
	}
	
	private void reset() {
		this.accountIds = new HashSet<String>();
		this.resolvedAccountIds = null;
		this.period = Period.unknown;
		// Epoch zero is the unset marker that getStart and getEnd test, so a date of exactly epoch
		// zero also reads as unset.
		this.start = new Date(0);
		this.end = new Date(0);
	}
	
	public void addAccountId(String account) {
		this.accountIds.add(account);
	}
	
	public Period getPeriod() {
		return this.period;
	}

	/**
	 * Returns the live set, so changes made by callers alter the filter directly.
	 */
	public Set<String> getAccountIds()  {
		return this.accountIds;
	}
	
	public Set<String> getResolvedAccountIds() throws SilentException {
		if (this.resolvedAccountIds == null) {
			throw new SilentException();
		}
		return this.resolvedAccountIds;
	}
	
	public void clearResolvedAccountIds() {
		this.resolvedAccountIds = null;
	}

	public void setPeriod(Period period) {
		this.period = period;
	}

	@Override
	public Date getEnd() throws SilentException {
		if (this.end.getTime() == 0) {
			throw new SilentException();
		}
		return end;
	}

	@Override
	public Date getStart() throws SilentException {
		if (this.start.getTime() == 0) {
			throw new SilentException();
		}
		return start;
	}
	
	public void setAccountIds(Set<String> accounts) {
		this.accountIds = accounts;
	}
	
	/**
	 * Stores and returns a copy, so later changes to the argument don't reach the filter.
	 */
	public Set<String> setResolvedAccountIds(Set<String> resolvedAccounts) {
		return this.resolvedAccountIds = new HashSet<String>(resolvedAccounts);
	}
	
	@Override
	public void setEnd(Date end) {
		this.end = end;
	}

	@Override
	public void setStart(Date start) {
		this.start = start;
	}


}
