/*
 * View contract for the more-details screen: the presenter sets its title and hands it the detail
 * sections to list.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.DetailSection;

import java.util.List;

public interface PaymentMoreDetailsView extends PresenterView {
    void showTitle(String title);
    void showMoreDetails(List<DetailSection> detailSections);
}
