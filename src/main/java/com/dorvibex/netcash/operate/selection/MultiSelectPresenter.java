/*
 * Contract for a presenter behind a beneficiary selector view that supports text filtering,
 * refreshing, toggling items on and off, and confirming or closing the selection.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorView;

public interface MultiSelectPresenter extends PresenterLifecycle<BeneficiarySelectorView> {

    void filterByText(String text);

    void refresh();

    void updateSelection(final SelectableItem beneficiario, boolean isSelected);

    void onClose();

    void onSelect();
}
