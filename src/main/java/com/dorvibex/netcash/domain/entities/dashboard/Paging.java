/*
 * Carries an offset, a limit and sorting flags for a paged query; neither constructor checks the
 * values.
 */
package com.dorvibex.netcash.domain.entities.dashboard;

public class Paging {
	private int limit;
	private int offset;
	private boolean sorted;
	private boolean descending;
	
    public Paging(int offset, int limit, boolean sorted) {
    	this.offset = offset;
    	this.limit = limit;
    	this.sorted = sorted;
    	this.descending = false;
    }

    /**
     * Chains to the three-argument constructor, which sets descending to false, then overrides it.
     */
    public Paging(int offset, int limit, boolean sorted, boolean descending) {
    	this(offset, limit, sorted);
    	this.descending = descending;
	}
    
    public int getLimit() {
		return limit;
	}
	public int getOffset() {
		return offset;
	}
	public boolean isDescending() {
		return descending;
	}
	public boolean isSorted() {
		return sorted;
	}
    
}
