/*
 * Abstract base for queued documents, where K is the filter type and T is the row type. It stores
 * a title, a creation date, a random UUID string and a printable flag, and subclasses supply the
 * filter and rows through getFilter and getMovementsList.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public abstract class DocumentQueueItem<K, T>  {
    private ScreenTitle titleId;
    private Date creationDate;
    /**
     * This is generated once in the constructor and never changes, so each instance gets its own
     * ID.
     */
    private final String uniqueID;
    /**
     * Gson writes and reads this field under the JSON key "type" instead of its field name.
     */
    @SerializedName("type")
    private String typeName;
    private boolean printable;

    public DocumentQueueItem(ScreenTitle titleId, Date creationDate) {
        this.uniqueID = UUID.randomUUID().toString();
        this.titleId = titleId;
        this.creationDate = creationDate;
        // This holds the concrete subclass name, for example
        // com.dorvibex.netcash.domain.entities.queue.ArpDocumentQueueItem.
        this.typeName = getClass().getName();
        // New items start printable, and setPrintable can turn that off later.
        printable = true;
    }
    public Date getCreationDate() {
        return creationDate;
    }

    public ScreenTitle getTitleId() {
        return titleId;
    }
    public String getUniqueID() {
        return uniqueID;
    }

    public boolean isPrintable() {
        return printable;
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public abstract K getFilter();

    public abstract List<T> getMovementsList();
}
