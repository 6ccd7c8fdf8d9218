/*
 * Declares a presenter for ReverseReasonView that shows results for a search query or clears the
 * search.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.approve_review.view.ReverseReasonView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface QueueSearchPresenter extends PresenterLifecycle<ReverseReasonView> {

    void showSearchResults(String query);

    void clearSearch();

}
