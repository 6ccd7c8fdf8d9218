/*
 * Mutable query for the message list: the direction to show, how to sort, and a search text. A new
 * filter shows received messages newest first (DATE, DESC) with an empty search. The fields are
 * public as well as having getters, so callers may change them either way.
 */
package com.dorvibex.netcash.domain.entities.message;

public class MessageFilter {

    public enum MessageDirection {
        RECEIVED,
        SENT
    }

    public enum SortField {
        DATE,
        CONCEPT
    }

    public MessageDirection direction;
    public SortCriteria<MessageFilter.SortField> sortCriteria;
    public String search;

    public MessageFilter() {
        this.direction = MessageDirection.RECEIVED;
        this.sortCriteria = new SortCriteria<>(SortField.DATE, SortOrder.DESC);
        this.search = "";
    }

    public SortCriteria<SortField> getSortCriteria() {
        return sortCriteria;
    }

    public String getSearch() {
        return search;
    }

    public MessageDirection getDirection() {
        return direction;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setDirection(MessageDirection direction) {
        this.direction = direction;
    }
}
