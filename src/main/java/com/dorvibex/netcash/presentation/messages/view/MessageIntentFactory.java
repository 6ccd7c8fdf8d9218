/*
 * Builds the Intents that open SendMessageActivity, putting only a ComposeMode into the Intent.
 * Recipients, title, subtitle and selected index go into the injected AttachmentDraft instead.
 * Every public method first calls composer.reset(), so nothing from an earlier compose carries
 * over, and then fills in only what its mode needs. Reply uses just the original sender. Reply-all
 * uses the sender and all recipients, minus any party whose name matches the configured
 * identification.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.Context;
import android.content.Intent;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.message.ComposeMode;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.message.Party;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.users.User;

import javax.inject.Inject;

public class MessageIntentFactory {

    private final Context context;

    /**
     * Draft state written just before each Intent is returned. The Intent holds no recipients or
     * text, so they travel only through this object.
     */
    private final AttachmentDraft composer;

    private final UserConfiguration configuration;

    @Inject
    public MessageIntentFactory(Context context, AttachmentDraft composer, UserConfiguration configuration) {
        this.context = context;
        this.composer = composer;
        this.configuration = configuration;
    }

    /**
     * Collects the sender and every recipient, dropping each party whose name equals
     * configuration.getIdentification() ignoring case. For example, sender "ANA", recipients "ana"
     * and "Luis", and identification "Ana" give a list holding only Luis. A null sender is
     * skipped, but a null recipient name would throw from equalsIgnoreCase.
     */
    private KeyedList<User> buildRecipients(Message message) {
        KeyedList<User> users = new KeyedList<>();
        Party sender = message.getSender();
        if (sender != null && !sender.getName().equalsIgnoreCase(configuration.getIdentification()))
            users.add(new User(sender.getName(), sender.getEmail()));
        for (Party party : message.getRecipients()) {
            if (!party.getName().equalsIgnoreCase(configuration.getIdentification()))
                users.add(new User(party.getName(), party.getEmail()));
        }
        return users;
    }

    /**
     * Returns null when the message has no sender, and replyIntent checks for that before adding
     * it.
     */
    private User buildOriginalSender(Message message) {
        Party sender = message.getSender();
        if (sender == null)
            return null;
        return new User(sender.getName(), sender.getEmail());
    }

    /**
     * The only method that calls setEnabled(false), after seeding the draft with the single given
     * receiver.
     */
    public Intent newMessageIntent(String receiverName , String receiverEmail) {
        composer.reset();
        composer.addItem(new User(receiverName , receiverEmail));
        composer.setEnabled(false);

        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra(SendMessageActivity.SEND_MESSAGE_MODE_KEY, ComposeMode.NEW);
        return intent;
    }

    /**
     * Forward copies the reference into the title and the concept into the subtitle, and adds no
     * recipients.
     */
    public Intent forwardMessageIntent(Message message) {
        composer.reset();
        composer.setTitle(message.getReference());
        composer.setSubtitle(message.getConcept());
        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra(SendMessageActivity.SEND_MESSAGE_MODE_KEY, ComposeMode.FORWARD);
        return intent;
    }

    /**
     * Same NEW mode as newMessageIntent, but the draft is left exactly as reset() made it.
     */
    public Intent emptyMessageIntent() {
        composer.reset();
        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra(SendMessageActivity.SEND_MESSAGE_MODE_KEY, ComposeMode.NEW);
        return intent;
    }

    public Intent replyAllIntent(Message message) {
        composer.reset();
        composer.setTitle(message.getReference());
        // The selected index is taken from message.getAmount(), the same as in replyIntent.
        composer.setSelectedIndex(message.getAmount());

        KeyedList<User> recipients = buildRecipients(message);
        composer.setItems(recipients);

        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra(SendMessageActivity.SEND_MESSAGE_MODE_KEY, ComposeMode.REPLY_ALL);
        return intent;
    }

    public Intent replyIntent(Message message) {
        composer.reset();
        composer.setTitle(message.getReference());
        composer.setSelectedIndex(message.getAmount());

        // When the sender is null the draft keeps no recipient, and the REPLY Intent is still
        // returned.
        User originalSender = buildOriginalSender(message);
        if (originalSender != null)
            composer.addItem(originalSender);

        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra(SendMessageActivity.SEND_MESSAGE_MODE_KEY, ComposeMode.REPLY);
        return intent;
    }
}
