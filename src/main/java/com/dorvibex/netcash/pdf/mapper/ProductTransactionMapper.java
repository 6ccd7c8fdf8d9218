/*
 * Builds the PDF list row for one e-statement selection. The description is always the
 * transactions string, the row ID is the selection's request ID, and the date field joins the
 * selection's formatted date and time with a space.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.pdf.entities.UiProductTransactionPdfListItem;
import com.dorvibex.netcash.feature.report.model.EstatementSelection;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ProductTransactionMapper implements Mapper<EstatementSelection, UiProductTransactionPdfListItem> {
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;

    @Inject
    public ProductTransactionMapper(ResourceProvider resources, DateFormatter dateFormatter) {
        this.resources = resources;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public UiProductTransactionPdfListItem map(EstatementSelection source) {

        String formattedDate = dateFormatter.formatDate(source.getDate()) + " " +
                dateFormatter.formatTime(source.getDate());
        // PdfQueuePresenter later matches this request ID, ignoring case, to set the selection's
        // selected flag.
        return new UiProductTransactionPdfListItem(source.getRequestId(), resources.getString(R.string.transactions),
                                                   formattedDate, true);
    }
}
