/*
 * Declares a start and end Date pair; the getters may throw SilentException, while the setters
 * replace each bound.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public interface DateRange {
    public Date getEnd() throws SilentException;
    public Date getStart() throws SilentException;
    public void setEnd(Date  value);
    public void setStart(Date value);
}
