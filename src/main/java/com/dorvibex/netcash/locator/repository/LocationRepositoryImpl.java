/*
 * Implements LocationRepository as a read-through cache. Each read first asks remoteSource; when
 * that raises ValueFormatException, the data is loaded from localSource and written back into
 * remoteSource so the next read succeeds there. Writes (flag, unflag, delete) go to localSource
 * first and then to remoteSource. Two DataHolder pagers hold the current ATM and branch page
 * ranges, and each paged call advances its range by step after fetching.
 */
package com.dorvibex.netcash.locator.repository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.files.local.FileLocalDataSource;
import com.dorvibex.netcash.messages.local.MessagesLocalDataSource;
import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

public class LocationRepositoryImpl implements LocationRepository {

    private final MessagesLocalDataSource remoteSource;
    private final FileLocalDataSource localSource;
    /**
     * Page size shared by both pagers. Ranges start at 1, so successive first indices are 1, 21,
     * 41 and so on.
     */
    private final int step = 20;
    private DataHolder<Message> atmPager;
    private DataHolder<Message> branchPager;

    @Inject
    public LocationRepositoryImpl(final MessagesLocalDataSource remoteSource, final FileLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        branchPager = new DataHolder<>();
        branchPager.setLoaded(true);
        branchPager.setRange(new PageRange(1, step));

        atmPager = new DataHolder<>();
        atmPager.setLoaded(true);
        atmPager.setRange(new PageRange(1, step));
    }

    @Override
    public int getTotalCount() throws MappingException {
        int count;
        try {
            // A ValueFormatException from remoteSource is treated as a cache miss. The count is
            // then taken from the file source and stored, so later calls hit the cache.
            count = remoteSource.getUnreadCount();
        } catch (ValueFormatException ex) {
            // Not cached yet: fetch it and store it
            try {
                count = localSource.getFileCount();
                remoteSource.setUnreadCount(count);
            } catch (UnsupportedTypeException ex2) {
                throw new MappingException();
            }
        }
        return count;
    }

    @Override
    public List<Message> getCached() {
        // Returns null, not an empty list, when remoteSource has no cached messages.
        List<Message> messages = null;
        try {
            messages = remoteSource.getMessages();
        } catch (ValueFormatException ex) {
            // Do nothing
        }
        return messages;
    }

    @Override
    public void clearCache() {
        remoteSource.clearCache();
        // Clearing the cache also rewinds both pagers to the first range, so the next paged call
        // starts again at index 1.
        resetPagers();
    }

    @Override
    public List<Message> getPage(int pageNo) throws MappingException {
        List<Message> messages;
        try {
            messages = remoteSource.getPageMessages(pageNo);
        } catch (ValueFormatException ex) {
            try {
                messages = localSource.getPageFiles(pageNo);
                // The page loaded from localSource is stored under the same page number before it
                // is returned.
                remoteSource.putPageMessages(pageNo, messages);
            } catch (UnsupportedTypeException ex2) {
                throw new MappingException();
            }
        }
        return messages;
    }

    @Override
    public Message getById(int messageId) throws MappingException {
        Message message;
        try {
            // There is no fallback to localSource here: a cache miss is reported as
            // MappingException.
            message = remoteSource.getMessage(messageId);
        } catch (ValueFormatException ex) {
            throw new MappingException();
        }
        return message;
    }

    @Override
    public void updateByIds(List<Integer> messageIds) throws MappingException {
        try {
            // localSource is changed first. If it throws, remoteSource is left untouched and a
            // MappingException is raised instead.
            localSource.flagFiles(messageIds);
            remoteSource.flagMessages(messageIds);
        } catch (UnsupportedTypeException ex2) {
            throw new MappingException();
        }
    }

    @Override
    public void saveByIds(List<Integer> messageIds) throws MappingException {
        try {
            localSource.unflagFiles(messageIds);
            remoteSource.unflagMessages(messageIds);
        } catch (UnsupportedTypeException ex2) {
            throw new MappingException();
        }
    }

    @Override
    public void deleteByIds(List<Integer> messageIds) throws MappingException {
        try {
            localSource.deleteFiles(messageIds);
            remoteSource.deleteMessages(messageIds);
        } catch (UnsupportedTypeException ex2) {
            throw new MappingException();
        }
    }

    @Override
    public Document getImage(int messageId, int attachmentId) throws MappingException {
        try {
            return readImage(messageId, attachmentId);
        } catch (ValueFormatException ex) {
            // Store the file data, then read it again
            try {
                // On a miss, the raw file bytes for the message are copied from localSource into
                // remoteSource before the read is retried.
                byte[] fileData = localSource.readFile(messageId);
                remoteSource.saveMessageFile(messageId, fileData);
            } catch (UnsupportedTypeException ex2) {
                throw new MappingException();
            }
            // Repeats the cached read once now that the file is stored. A further miss surfaces
            // as MappingException.
            try {
                return readImage(messageId, attachmentId);
            } catch (ValueFormatException ex3) {
                throw new MappingException();
            }
        }
    }

    private Document readImage(int messageId, int attachmentId) throws ValueFormatException {
        // Reads both the file and the attachment metadata from remoteSource. A miss on either
        // raises ValueFormatException to getImage.
        File file = remoteSource.getMessageFile(messageId);
        Attachment attachment = remoteSource.getAttachment(attachmentId, messageId);
        return new Document(
                attachmentId,
                messageId,
                attachment.getType(),
                attachment.getUrl(),
                file.getPath(),
                attachment.getName());
    }

    @Override
    public List<Attachment> getItemDetails(int messageId) throws MappingException {
        List<Attachment> attachments = new ArrayList<>();

        try {
            attachments = remoteSource.getAttachments(messageId);
        } catch (ValueFormatException ex) {
            // Falls back to the attachments of the cached message, then stores them. A cache miss
            // in getById surfaces here as MappingException.
            attachments.addAll(getById(messageId).getAttachments());
            remoteSource.putAttachments(messageId, attachments);
        }

        return attachments;
    }

    @Override
    public DataHolder<Message> getPagedAtms() throws MappingException {
        try {
            // The pager is replaced by the holder that was fetched for its current range. A miss
            // loads that range from localSource and caches its items and loaded flag under the
            // same range.
            atmPager = remoteSource.getPendingPage(atmPager.getRange());
        } catch (ValueFormatException ex) {
            try {
                atmPager = localSource.getPendingFilesPage(atmPager.getRange());
                remoteSource.addPendingMessages(atmPager.getRange(), atmPager.getItems(), atmPager.isLoaded());
            } catch (UnsupportedTypeException ex2) {
                throw new MappingException();
            }
        }
        // The range is advanced on the holder being returned, so the caller receives items for the
        // old range while getRange() already shows the next one. For example, the first call
        // returns items 1 to 20, and its range then reads (21, 20).
        loadNextAtmPage();
        return atmPager;
    }

    @Override
    public DataHolder<Message> getPagedBranches() throws MappingException {
        try {
            // Same flow as getPagedAtms, but through the non-pending message and file page calls.
            branchPager = remoteSource.getMessagesPage(branchPager.getRange());
        } catch (ValueFormatException ex) {
            try {
                branchPager = localSource.getFilesPage(branchPager.getRange());
                remoteSource.addMessages(branchPager.getRange(), branchPager.getItems(), branchPager.isLoaded());
            } catch (UnsupportedTypeException ex2) {
                throw new MappingException();
            }
        }
        loadNextBranchPage();
        return branchPager;
    }

    public void loadNextAtmPage() {
        // Only the first index moves, by step; the page length stays at step.
        int start = atmPager.getRange().getFirst();
        atmPager.setRange(new PageRange(start + step, step));
    }

    public void loadNextBranchPage() {
        int start = branchPager.getRange().getFirst();
        branchPager.setRange(new PageRange(start + step, step));
    }

    @Override
    public void resetPagers() {
        // New holders replace the current ones instead of being mutated, so a holder returned
        // earlier keeps its old range.
        branchPager = new DataHolder<>();
        branchPager.setLoaded(true);
        branchPager.setRange(new PageRange(1, step));

        atmPager = new DataHolder<>();
        atmPager.setLoaded(true);
        atmPager.setRange(new PageRange(1, step));
    }
}
