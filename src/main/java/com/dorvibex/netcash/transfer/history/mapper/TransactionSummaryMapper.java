/*
 * Builds the TransactionSummary row for one Message in the history list. Most fields are copied or
 * turned into flags. Two labels need collaborators: describeReceivers() uses ResourceProvider for
 * the several-receivers text. The date label asks DateHelper whether to show the localized today
 * text or a DateFormatter date-time string. All three collaborators are injected once and kept for
 * the mapper's lifetime.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.Direction;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.message.ReadStatus;
import com.dorvibex.netcash.domain.entities.message.Receiver;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

import app.date.DateHelper;
import app.core.resources.ResourceProvider;

public class TransactionSummaryMapper implements Mapper<Message, TransactionSummary>
{
    private final DateFormatter formatter;
    private final DateHelper dateHelper;
    private final ResourceProvider resources;

    @Inject
    public TransactionSummaryMapper (DateFormatter formatter, DateHelper dateHelper, ResourceProvider resources)
    {
        this.formatter = formatter;
        this.dateHelper = dateHelper;
        this.resources = resources;
    }

    /**
     * For a flagged (sent) message, returns the shared several-receivers string when there are two
     * or more recipients, otherwise the single recipient's email. For any other message, returns
     * the sender's email. A flagged message with no recipients makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private String describeReceivers (final Message message)
    {
        String description;
        List<Receiver> receivers;

        receivers = message.getRecipients ();
        if(message.isFlagged ()) // Sent?
        {
            if(receivers.size () > 1) // Several receivers?
                description = resources.getString (R.string.messages_several_receivers);
            else
            {
                Receiver receiver;

                receiver = receivers.get (0);
                description = receiver.getEmail ();
            }
        }
        else
            description = message.getSender ().getEmail ();

        return description;
    }

    @Override
    public TransactionSummary map (Message message)
    {
        int id;
        int type;
        String title;
        String concept;
        String receiversDescription;
        boolean hasAttachments;
        String dateLabel;
        boolean signed;
        Direction direction;
        ReadStatus status;

        id = message.getId ();
        type = message.getAmount();
        title = message.getReference ();
        concept = message.getConcept ();
        receiversDescription = describeReceivers (message);
        // One attachment is enough to set the flag; for example, a list of size 1 gives true and
        // an empty list gives false.
        hasAttachments = message.getAttachments ().size () > 0;
        // When DateHelper reports the message date as the same day, only the localized today
        // string is shown and the time is dropped. Any other date gets the full formatted date and
        // time.
        dateLabel = dateHelper.isSameDay (message.getDate ()) ? resources.getString (R.string.today) : formatter.formatDateTime (message.getDate ());
        signed = message.isSigned ();
        direction = message.isFlagged () ? Direction.SENT : Direction.RECEIVED;
        status = (message.isRead ()) ? ReadStatus.READ : ReadStatus.UNREAD;

        return new TransactionSummary (id, type, direction, status, title, concept, receiversDescription, hasAttachments, dateLabel, signed);
    }
}
