/*
 * Read-only detail model for one transfer: sender, receivers, formatted date, concept and title.
 * All are set once by the constructor and stored as given, so the receivers field holds the
 * caller's own list, not a copy.
 */
package com.dorvibex.netcash.transfer.history.model;

import java.util.List;

import com.dorvibex.netcash.domain.entities.message.Direction;

public class TransactionDetails
{
    private final Person sender;
    private final List<Person> receivers;
    private final String date;
    private final String concept;
    private final String title;

    public TransactionDetails (int id, Direction direction, Person sender, List<Person> receivers, String date, String concept, String title)
    {
        this.sender = sender;
        this.receivers = receivers;
        this.date = date;
        this.concept = concept;
        this.title = title;
    }

    public String getDate ()
    {
        return date;
    }

    /**
     * Returns the stored list itself, so any change made through it is seen by every holder of
     * this model.
     */
    public List<Person> getReceivers ()
    {
        return receivers;
    }

    public String getConcept ()
    {
        return concept;
    }

    public Person getSender ()
    {
        return sender;
    }

    public String getTitle ()
    {
        return title;
    }
}
