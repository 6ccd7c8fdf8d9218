/*
 * Turns a Message into the TransactionDetails model for one transfer. It copies the id, concept
 * and reference, and formats the date with the injected DateFormatter. The two private helpers
 * turn the sender and the recipients into Person values, and map() calls them in that order. The
 * receivers keep the same order as the message's recipient list.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.message.Direction;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.message.Receiver;
import com.dorvibex.netcash.domain.entities.message.Sender;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.transfer.history.model.Person;
import com.dorvibex.netcash.transfer.history.model.TransactionDetails;

public class TransactionDetailsMapper implements Mapper<Message, TransactionDetails>
{
    /**
     * Used only for the date-only form of the message date. The summary view uses the date-time
     * form instead.
     */
    private final DateFormatter formatter;

    @Inject
    public TransactionDetailsMapper (final DateFormatter formatter)
    {
        this.formatter = formatter;
    }

    private List<Person> toPersonList (final List<Receiver> receivers)
    {
        List<Person> mapped;

        mapped = new ArrayList<> ();
        // Both helpers pass email first and identifier second, so senders and receivers are built
        // the same way. A null recipient list throws NullPointerException, and an empty one gives
        // an empty list.
        for(Receiver rec : receivers)
            mapped.add (new Person (rec.getEmail (), rec.getIdentifier ()));

        return mapped;
    }

    private Person toPerson (final Sender sender)
    {
        String email, name;

        email = sender.getEmail ();
        name = sender.getIdentifier ();

        return new Person (email, name);
    }

    @Override
    public TransactionDetails map (final Message message)
    {
        int id;
        Direction direction;
        Person sender;
        List<Person> receivers;
        String date;
        String concept;
        String title;

        id = message.getId ();
        // A flagged message maps to SENT and an unflagged one to RECEIVED.
        // TransactionSummaryMapper uses the same rule, so the list and the details agree on
        // direction.
        direction = message.isFlagged () ? Direction.SENT : Direction.RECEIVED;
        sender = toPerson (message.getSender ());
        receivers = toPersonList (message.getRecipients ());
        date = formatter.formatDate (message.getDate ());
        concept = message.getConcept ();
        title = message.getReference ();

        return new TransactionDetails (id, direction, sender, receivers, date, concept, title);
    }
}
