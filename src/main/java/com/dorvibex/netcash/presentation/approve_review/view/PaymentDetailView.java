/*
 * View contract a presenter drives to show a rate's detail group, a text message and a progress
 * indicator.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.DetailGroup;

public interface PaymentDetailView extends PresenterView {
    void showRate(DetailGroup detailGroup);
    void showMessage(String message);
    void showProgress();
    void hideProgress();
}
