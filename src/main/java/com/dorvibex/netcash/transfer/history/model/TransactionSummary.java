/*
 * Row model for one transfer in the history list. Every field except the selection flag is final
 * and set by the constructor. Selection starts false and is the only mutable state; it changes
 * only through setSelected(), which is what TransactionSummaryListMapper.markSelected() calls
 * after mapping.
 */
package com.dorvibex.netcash.transfer.history.model;

import com.dorvibex.netcash.domain.entities.message.Direction;
import com.dorvibex.netcash.domain.entities.message.ReadStatus;

public class TransactionSummary
{
    private final int id;
    private final int number;
    private final Direction direction;
    private final ReadStatus status;
    private final String title;
    private final String receiversLabel;
    private final boolean hasAttachments;
    private final String dateLabel;
    private final boolean flagged;
    /**
     * The only non-final field; reads and writes of it have no synchronization.
     */
    private boolean selected;

    /**
     * number and flagged take whatever the caller passes. TransactionSummaryMapper supplies the
     * message amount and the message's signed state for them.
     */
    public TransactionSummary(int id, int number, Direction direction, ReadStatus status, String title, String concept, String receiversLabel, boolean hasAttachments, String dateLabel, boolean flagged)
    {
        this.id = id;
        this.number = number;
        this.direction = direction;
        this.status = status;
        this.title = title;
        this.receiversLabel = receiversLabel;
        this.hasAttachments = hasAttachments;
        this.dateLabel = dateLabel;
        this.flagged = flagged;
        selected = false;
    }

    public String getDateLabel ()
    {
        return dateLabel;
    }

    public int getId ()
    {
        return id;
    }

    public ReadStatus getStatus ()
    {
        return status;
    }

    public String getTitle ()
    {
        return title;
    }

    public String getReceiversLabel ()
    {
        return receiversLabel;
    }

    public int getNumber ()
    {
        return number;
    }

    public Direction getDirection ()
    {
        return direction;
    }

    public boolean hasAttachments ()
    {
        return hasAttachments;
    }

    public boolean isSelected ()
    {
        return selected;
    }

    public boolean isFlagged ()
    {
        return flagged;
    }

    /**
     * Overwrites the flag unconditionally. markSelected() relies on this to clear rows whose id is
     * no longer in the selection.
     */
    public void setSelected (boolean selected)
    {
        this.selected = selected;
    }
}
