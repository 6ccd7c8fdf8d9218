/*
 * Wraps a list of Deposit records with a creation date, a random UUID string and a printable flag.
 * The id is fixed when the object is built and has no setter, so it tells apart entries that share
 * the same date and deposits. The printable flag starts as true and changes only through
 * setPrintable.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.Deposit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class LockboxDetailSecureEntity {

    private final String uniqueID = UUID.randomUUID().toString();

    private Date creationDate;

    List<Deposit> lockboxDetailQueueList;

    private boolean printable;

    public LockboxDetailSecureEntity(Date creationDate, List<Deposit> lockboxDetailQueueList) {

        this.creationDate = creationDate;
        // Copying means changes to the caller's list after construction do not reach this entity,
        // and a null list throws NullPointerException. The getter returns this internal copy
        // itself, so edits made through it do change the entity.
        this.lockboxDetailQueueList = new ArrayList<>(lockboxDetailQueueList);
        this.printable = true;

    }

    public Date getCreationDate() {
        return creationDate;
    }

    public List<Deposit> getLockboxDetailQueueList() {
        return lockboxDetailQueueList;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public boolean isPrintable() {
        return printable;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setLockboxDetailQueueList(List<Deposit> lockboxDetailQueueList) {
        // The setter copies as well, keeping the same rule as the constructor.
        this.lockboxDetailQueueList = new ArrayList<>(lockboxDetailQueueList);
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }
}
