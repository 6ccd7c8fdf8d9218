/*
 * Declares a pair of Double bounds whose getters may throw SilentException instead of returning a
 * value.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.logging.SilentException;

public interface AmountRange {
    public Double getEndAmount() throws SilentException;
    public Double getStartAmount() throws SilentException;
    public void setEndAmount(Double  value);
    public void setStartAmount(Double value);
}
