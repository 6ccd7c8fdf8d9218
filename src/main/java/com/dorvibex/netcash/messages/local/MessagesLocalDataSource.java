package com.dorvibex.netcash.messages.local;

import java.io.File;
import java.util.Collection;
import java.util.List;

import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

/**
 * In-memory store of the messages the repository has already fetched: the received ("pending")
 * and sent pages, the threads, the unread count, the attachments of each message and the
 * downloaded attachment files. Every read throws ValueFormatException when the value is not
 * stored, so the repository fetches it and stores it.
 */
public interface MessagesLocalDataSource {

    int getUnreadCount() throws ValueFormatException;

    void setUnreadCount(int count);

    /**
     * Every stored message, received first, then sent.
     */
    List<Message> getMessages() throws ValueFormatException;

    void clearCache();

    List<Message> getPageMessages(int threadId) throws ValueFormatException;

    void putPageMessages(int threadId, List<Message> messages);

    Message getMessage(int messageId) throws ValueFormatException;

    /**
     * Marks the stored messages read.
     */
    void flagMessages(List<Integer> messageIds);

    /**
     * Marks the stored messages unread.
     */
    void unflagMessages(List<Integer> messageIds);

    void deleteMessages(List<Integer> messageIds);

    File getMessageFile(int attachmentId) throws ValueFormatException;

    void saveMessageFile(int attachmentId, byte[] content);

    Attachment getAttachment(int messageId, int attachmentId) throws ValueFormatException;

    List<Attachment> getAttachments(int messageId) throws ValueFormatException;

    void putAttachments(int messageId, List<Attachment> attachments);

    /**
     * Received messages in range (first is 1-based, second is the page size).
     */
    DataHolder<Message> getPendingPage(PageRange range) throws ValueFormatException;

    void addPendingMessages(PageRange range, Collection<Message> messages, boolean more);

    /**
     * Sent messages in range.
     */
    DataHolder<Message> getMessagesPage(PageRange range) throws ValueFormatException;

    void addMessages(PageRange range, Collection<Message> messages, boolean more);
}
