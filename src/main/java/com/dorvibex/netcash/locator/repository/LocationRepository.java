package com.dorvibex.netcash.locator.repository;

import java.util.List;

import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

/**
 * Mixes message operations with paged ATM and branch reads. Failures reach callers only as
 * MappingException. Successive paged calls return successive ranges until resetPagers is called.
 * In the implementation, clearCache also resets the pagers, so cached reads and paging start over
 * together.
 */
public interface LocationRepository {
    /**
     * Updates messages by ID on remote and local storage
     * @param messageIds - message IDs
     * @throws MappingException
     */
    void updateByIds(List<Integer> messageIds) throws MappingException;

    /**
     * Resets pagers to initial range
     */
    void resetPagers();

    /**
     * Reads all cached messages, if any
     * @return all cached messages
     */
    List<Message> getCached();

    /**
     * Clears the message cache
     */
    void clearCache();

    /**
     * Get total number of messages
     * @return total count
     * @throws MappingException
     */
    int getTotalCount() throws MappingException;

    /**
     * Saves messages by ID on remote and local storage
     * @param messageIds - message IDs
     * @throws MappingException
     */
    void saveByIds(List<Integer> messageIds) throws MappingException;

    /**
     * Reads a page of messages from remote or local data source
     * @param page - page number
     * @return message page
     * @throws MappingException
     */
    List<Message> getPage(int page) throws MappingException;

    /**
     * Gets a specific message from the local data source
     * @param messageId - message Id
     * @return message
     * @throws MappingException
     */
    Message getById(int messageId) throws MappingException;

    /**
     * Deletes messages by ID from remote and local storage
     * @param messageIds - message IDs
     * @throws MappingException
     */
    void deleteByIds(List<Integer> messageIds) throws MappingException;

    /**
     * Gets image attached to a message
     * @param messageId - message Id
     * @param attachmentId - attachment Id
     * @return Document object
     * @throws MappingException
     */
    Document getImage(int messageId, int attachmentId) throws MappingException;

    /**
     * Gets attachments for a message
     * @param messageId - message ID
     * @throws MappingException
     */
    List<Attachment> getItemDetails(int messageId) throws MappingException;

    /**
     * Gets the current ATM page and advances the pager to the next range.
     * @return data holder page
     * @throws MappingException
     */
    DataHolder<Message> getPagedAtms() throws MappingException;

    /**
     * Gets the current branch page and advances the pager to the next range.
     * @return data holder page
     * @throws MappingException
     */
    DataHolder<Message> getPagedBranches() throws MappingException;
}
