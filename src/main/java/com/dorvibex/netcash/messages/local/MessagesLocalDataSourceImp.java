package com.dorvibex.netcash.messages.local;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.dorvibex.netcash.commons.util.filecache.FileCache;
import com.dorvibex.netcash.core.error.RemoteFetchException;
import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import app.core.log.Logger;

/**
 * Keeps the received and sent lists in fetch order, each with a flag telling whether the server
 * has more. A range is served from memory only when it lies inside the stored list, or when the
 * list is complete; otherwise the read misses and the repository fetches the page. Attachment
 * files are kept in the FileCache under "message_attachment_" + id.
 */
public class MessagesLocalDataSourceImp implements MessagesLocalDataSource {

    private static final String FILE_KEY = "message_attachment_";

    private final ListCachingStrategy<Message> store;
    private final FileCache fileCache;
    private final Logger logger;

    private List<Message> received;
    private boolean moreReceived;
    private List<Message> sent;
    private boolean moreSent;
    private Integer unreadCount;
    private final Map<Integer, List<Message>> threads = new HashMap<>();
    private final Map<Integer, List<Attachment>> attachments = new HashMap<>();

    public MessagesLocalDataSourceImp(ListCachingStrategy<Message> store, FileCache fileCache, Logger logger) {
        this.store = store;
        this.fileCache = fileCache;
        this.logger = logger;
    }

    @Override
    public synchronized int getUnreadCount() throws ValueFormatException {
        if (unreadCount == null) {
            throw new ValueFormatException();
        }
        return unreadCount;
    }

    @Override
    public synchronized void setUnreadCount(int count) {
        unreadCount = count;
    }

    @Override
    public synchronized List<Message> getMessages() throws ValueFormatException {
        List<Message> all = new ArrayList<>();
        if (received != null) {
            all.addAll(received);
        }
        if (sent != null) {
            all.addAll(sent);
        }
        if (all.isEmpty()) {
            throw new ValueFormatException();
        }
        return all;
    }

    @Override
    public synchronized void clearCache() {
        store.clearList(received);
        store.clearList(sent);
        received = null;
        sent = null;
        moreReceived = false;
        moreSent = false;
        unreadCount = null;
        threads.clear();
        attachments.clear();
    }

    @Override
    public synchronized List<Message> getPageMessages(int threadId) throws ValueFormatException {
        List<Message> thread = threads.get(threadId);
        if (!store.test(thread)) {
            throw new ValueFormatException();
        }
        return new ArrayList<>(thread);
    }

    @Override
    public synchronized void putPageMessages(int threadId, List<Message> messages) {
        threads.put(threadId, new ArrayList<>(messages));
    }

    @Override
    public synchronized Message getMessage(int messageId) throws ValueFormatException {
        for (List<Message> list : allLists()) {
            for (Message message : list) {
                if (message.getId() == messageId) {
                    return message;
                }
            }
        }
        throw new ValueFormatException();
    }

    @Override
    public synchronized void flagMessages(List<Integer> messageIds) {
        setRead(messageIds, true);
    }

    @Override
    public synchronized void unflagMessages(List<Integer> messageIds) {
        setRead(messageIds, false);
    }

    @Override
    public synchronized void deleteMessages(List<Integer> messageIds) {
        for (List<Message> list : allLists()) {
            Iterator<Message> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (messageIds.contains(iterator.next().getId())) {
                    iterator.remove();
                }
            }
        }
        for (Integer id : messageIds) {
            attachments.remove(id);
        }
        // The unread count may have changed with the deleted messages: it is fetched again.
        unreadCount = null;
    }

    @Override
    public File getMessageFile(int attachmentId) throws ValueFormatException {
        String key = FILE_KEY + attachmentId;
        if (!fileCache.exists(key)) {
            throw new ValueFormatException();
        }
        try {
            return fileCache.getFile(key);
        } catch (RemoteFetchException e) {
            logger.logError("MessagesLocalDataSourceImp", e);
            throw new ValueFormatException();
        }
    }

    @Override
    public void saveMessageFile(int attachmentId, byte[] content) {
        if (!fileCache.write(FILE_KEY + attachmentId, content)) {
            logger.logMessage("MessagesLocalDataSourceImp", "attachment " + attachmentId + " not stored");
        }
    }

    @Override
    public synchronized Attachment getAttachment(int messageId, int attachmentId) throws ValueFormatException {
        List<Attachment> list = attachments.get(messageId);
        if (list == null) {
            try {
                list = getMessage(messageId).getAttachments();
            } catch (ValueFormatException e) {
                list = new ArrayList<>();
                for (List<Attachment> stored : attachments.values()) {
                    list.addAll(stored);
                }
            }
        }
        for (Attachment attachment : list) {
            if (attachment.getId() != null && attachment.getId() == attachmentId) {
                return attachment;
            }
        }
        throw new ValueFormatException();
    }

    @Override
    public synchronized List<Attachment> getAttachments(int messageId) throws ValueFormatException {
        List<Attachment> list = attachments.get(messageId);
        if (list == null) {
            throw new ValueFormatException();
        }
        return new ArrayList<>(list);
    }

    @Override
    public synchronized void putAttachments(int messageId, List<Attachment> attachmentList) {
        attachments.put(messageId, new ArrayList<>(attachmentList));
    }

    @Override
    public synchronized DataHolder<Message> getPendingPage(PageRange range) throws ValueFormatException {
        return page(received, moreReceived, range);
    }

    @Override
    public synchronized void addPendingMessages(PageRange range, Collection<Message> messages, boolean more) {
        received = store(received, range, messages);
        moreReceived = more;
    }

    @Override
    public synchronized DataHolder<Message> getMessagesPage(PageRange range) throws ValueFormatException {
        return page(sent, moreSent, range);
    }

    @Override
    public synchronized void addMessages(PageRange range, Collection<Message> messages, boolean more) {
        sent = store(sent, range, messages);
        moreSent = more;
    }

    /**
     * With 25 stored and more to come, range (1, 20) is served and (21, 20) misses. With 25 stored
     * and none to come, (21, 20) gives the last 5 and (41, 20) an empty page.
     */
    private DataHolder<Message> page(List<Message> list, boolean more, PageRange range) throws ValueFormatException {
        if (list == null) {
            throw new ValueFormatException();
        }
        int start = Math.max(range.getFirst() - 1, 0);
        int end = start + range.getSecond();
        if (end > list.size() && more) {
            throw new ValueFormatException();
        }
        List<Message> items = new ArrayList<>();
        if (start < list.size()) {
            items.addAll(list.subList(start, Math.min(end, list.size())));
        }
        DataHolder<Message> holder = new DataHolder<>(items);
        holder.setRange(range);
        holder.setLoaded(end < list.size() || more);
        return holder;
    }

    /**
     * The page replaces whatever the list held from its start on, so a page fetched again is not
     * stored twice.
     */
    private List<Message> store(List<Message> list, PageRange range, Collection<Message> messages) {
        List<Message> result = list == null ? new ArrayList<>() : list;
        int start = Math.max(range.getFirst() - 1, 0);
        while (result.size() > start) {
            result.remove(result.size() - 1);
        }
        result.addAll(messages);
        return result;
    }

    private List<List<Message>> allLists() {
        List<List<Message>> lists = new ArrayList<>();
        if (received != null) {
            lists.add(received);
        }
        if (sent != null) {
            lists.add(sent);
        }
        lists.addAll(threads.values());
        return lists;
    }

    private void setRead(List<Integer> messageIds, boolean read) {
        for (List<Message> list : allLists()) {
            for (Message message : list) {
                if (messageIds.contains(message.getId())) {
                    message.setRead(read);
                }
            }
        }
        // The unread count changes with the flags: it is fetched again.
        unreadCount = null;
    }
}
