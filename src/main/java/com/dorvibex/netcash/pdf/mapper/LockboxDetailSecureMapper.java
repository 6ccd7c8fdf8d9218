/*
 * Builds the PDF list row for a lockbox detail. Every row gets the same lockbox detail string as
 * its description, the entity's unique ID as its row ID, and a stamp of the creation date as date
 * then time, and every row starts printable.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.queue.LockboxDetailSecureEntity;
import com.dorvibex.netcash.presentation.pdf.entities.UiLockboxDetailSecurePdfListItem;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class LockboxDetailSecureMapper implements Mapper<LockboxDetailSecureEntity, UiLockboxDetailSecurePdfListItem> {
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;

    @Inject
    public LockboxDetailSecureMapper(ResourceProvider resources, DateFormatter dateFormatter) {
        this.resources = resources;
        this.dateFormatter= dateFormatter;
    }

    @Override
    public UiLockboxDetailSecurePdfListItem map(LockboxDetailSecureEntity source) {
        String typeDescription = resources.getString(R.string.lockbox_detail);

        // Date and time are formatted separately from the same creation date and joined by one
        // space, the same stamp layout the other PDF row mappers produce.
        String formattedDate= dateFormatter.formatDate(source.getCreationDate()) + " " +
                dateFormatter.formatTime(source.getCreationDate());
        return new UiLockboxDetailSecurePdfListItem(source.getUniqueID(), typeDescription,
                                                    formattedDate, true);
    }
}
