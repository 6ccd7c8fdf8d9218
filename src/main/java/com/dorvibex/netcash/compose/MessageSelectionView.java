/*
 * Presenter operations for the destination selector. MessageSelectionPresenter implements them by
 * editing a pending selection that is saved only by confirmSelection.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.messages.view.MessageDestinationSelectorView;
import com.dorvibex.netcash.transfer.history.model.Selectable;

public interface MessageSelectionView
        extends PresenterLifecycle<MessageDestinationSelectorView> {

    /**
     * checked true adds the account to the pending selection; false removes it.
     */
    void toggleSelection(Selectable message, boolean checked);

    void openDraft(String text);

    void onClose();

    void cancelSelection();

    void confirmSelection();
}
