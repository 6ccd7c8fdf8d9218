/*
 * Lists the screen calls a presenter makes on the payment summary: set the header and the warning
 * title, show each of the two sections, and replace each section's rows.
 */
package com.dorvibex.netcash.presentation.operate.view.summary;

import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.ResumeHeader;

import java.util.List;

public interface PaymentSummaryView extends PresenterView {

    void showResumeHeader(ResumeHeader resumeHeader);

    void setWarningTitle(String title);

    void showSuccessSection();

    void showWarningSection();

    void showSuccessItems(List<SelectionSummary> success);

    void showWarnings(List<SelectionSummary> warnings);

}
