/*
 * Declares the sign-operative screen's actions: validating or rejecting the pending operation,
 * opening its service changes or services list, and closing.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.ServiceAccountView;

public interface SignOperativeView extends PresenterLifecycle<ServiceAccountView> {
    void reject();
    void openServiceChanges();

    void validate();

    void openServicesList();

    void onClose();
}
