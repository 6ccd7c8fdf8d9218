package com.dorvibex.netcash.reports.remote;

import com.dorvibex.netcash.domain.entities.report.NamedBytes;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

/**
 * Used to manage remote report use cases
 */
public interface ReportService {
    /**
     * Fetches all of the report types from the service
     *
     * @return the saved report types passed from the response
     * @throws UnsupportedTypeException if there was a problem making the request or processing the response
     */
    List<TagGroup> getReportTypes() throws UnsupportedTypeException;

    /**
     * Searches for filled reports based on the given filter
     *
     * @param filter the filter used to search for reports
     * @param range  the range of reports to fetch
     * @return the filled reports to place in the datasource
     * @throws UnsupportedTypeException if there was a problem making the request or processing the response
     */
    DataHolder<Movement> searchFilledReports(ReportGroupFilter filter, PageRange range) throws UnsupportedTypeException;

    /**
     * Searches for report ids based on the entered search string
     *
     * @param searchString the search string used to search for report ids
     * @param range        the range of report ids to fetch
     * @return all report ids in a data wrapper
     * @throws UnsupportedTypeException if there was a problem making the request or processing the response
     */
    DataHolder<String> searchReportIds(String searchString, PageRange range) throws UnsupportedTypeException;

    /**
     * Downloads the filled report document for the given movement. Returns the raw response bytes
     * together with the response content type. Throws UnsupportedTypeException if the request
     * could not be made, or if the response was not successful.
     */
    NamedBytes downloadReportPdf(Movement movement) throws UnsupportedTypeException;
}
