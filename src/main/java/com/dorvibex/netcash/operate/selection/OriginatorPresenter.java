/*
 * Contract for a presenter behind an originator list view. It filters originators by typed text,
 * reports those matching a reference item to a registered listener and reacts to closing.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.model.ReferenceItem;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorListView;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorSelectionDialog;

public interface OriginatorPresenter extends PresenterLifecycle<OriginatorListView> {
    void selectMatchingOriginators(ReferenceItem originator);

    void filterByText(String text);

    void setSelectionListener(OriginatorSelectionDialog.OriginatorListener originatorListener);

    void onClose();
}
