package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.OperationResultView;

/**
 * Contract for the operation result screen. onClose leaves the flow.
 */
public interface UserSummaryView extends PresenterLifecycle<OperationResultView> {
    void onClose();

}
