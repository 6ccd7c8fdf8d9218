/*
 * Declares a warning-text callback and one that hands over search results as DetailSection values.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface ReportSearchView extends PresenterView {
    void showMessage(String warning);

    void showSearchResults(List<DetailSection> reports);
}
