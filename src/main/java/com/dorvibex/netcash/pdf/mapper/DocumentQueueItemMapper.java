/*
 * Turns one queued document into a PDF list row. The description comes from the screen title
 * mapper, except for check inquiries of type PAID or STOPPED, which use their own string
 * resources. The creation date is shown as the date, a space, then the time, and every row starts
 * printable.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.queue.CheckInquiryDocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.DocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper;
import com.dorvibex.netcash.presentation.pdf.entities.UiDocumentItemPdfListItem;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class DocumentQueueItemMapper implements Mapper<DocumentQueueItem, UiDocumentItemPdfListItem> {
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;
    private final ScreenTitleMapper screenTitleMapper;

    @Inject
    public DocumentQueueItemMapper(ResourceProvider resources, DateFormatter dateFormatter, ScreenTitleMapper screenTitleMapper) {
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.screenTitleMapper = screenTitleMapper;
    }

    @Override
    public UiDocumentItemPdfListItem map(DocumentQueueItem source) {
        String typeDescription = screenTitleMapper.map(source.getTitleId());
        // Check inquiries replace the screen title only for PAID and STOPPED. Any other check type
        // keeps the title given by the screen title mapper.
        if (source instanceof CheckInquiryDocumentQueueItem) {
            CheckInquiryDocumentQueueItem check = (CheckInquiryDocumentQueueItem) source;
            switch (check.getCheckType()) {
                case PAID:
                    typeDescription = resources.getString(R.string.checks_paid_inquiry);
                    break;
                case STOPPED:
                    typeDescription = resources.getString(R.string.checks_stopped_inquiry);
                    break;
            }
        }

        String formattedDate = dateFormatter.formatDate(source.getCreationDate()) + " " +
                dateFormatter.formatTime(source.getCreationDate());
        // The queue item's unique ID becomes the row ID. PdfQueuePresenter later matches it,
        // ignoring case, to set the printable flag on the entity.
        return new UiDocumentItemPdfListItem(source.getUniqueID(), typeDescription,
                                             formattedDate, true);
    }
}
