package com.dorvibex.netcash.files.local;

import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

/**
 * The message server as the messages repository (LocationRepositoryImpl) reads it: pages of
 * received and pending messages, a thread, the unread count, attachments, and the flag and delete
 * actions. MessageRepositoryImpl implements it over the message endpoints.
 */
public interface FileLocalDataSource {

    void deleteFiles(List<Integer> ids) throws UnsupportedTypeException;

    DataHolder<Message> getPendingFilesPage(PageRange page) throws UnsupportedTypeException;

    void flagFiles(List<Integer> ids) throws UnsupportedTypeException;

    List<Message> getPageFiles(int messageId) throws UnsupportedTypeException;

    DataHolder<Message> getFilesPage(PageRange page) throws UnsupportedTypeException;

    int getFileCount() throws UnsupportedTypeException;

    byte[] readFile(int fileId) throws UnsupportedTypeException;

    void unflagFiles(List<Integer> ids) throws UnsupportedTypeException;
}
