/*
 * Maps a list of queued documents to PDF list rows one by one through DocumentQueueItemMapper,
 * keeping the input order; an empty input gives an empty list.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.queue.DocumentQueueItem;
import com.dorvibex.netcash.presentation.pdf.entities.UiDocumentItemPdfListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DocumentQueueListMapper implements Mapper<List<DocumentQueueItem>, List<UiDocumentItemPdfListItem>> {
    private final DocumentQueueItemMapper itemMapper;

    @Inject
    public DocumentQueueListMapper(DocumentQueueItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<UiDocumentItemPdfListItem> map(List<DocumentQueueItem> source) {
        // A new ArrayList is built on each call, so callers can add to it without touching the
        // source list.
        List<UiDocumentItemPdfListItem> items = new ArrayList<>();
        for (DocumentQueueItem queueItem : source) {
            UiDocumentItemPdfListItem uiModel = itemMapper.map(queueItem);
            items.add(uiModel);
        }
        return items;
    }
}
