/*
 * Contract through which a presenter drives a beneficiary selector: it shows selectable items, an
 * empty message, or an error.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;

import java.util.List;

public interface BeneficiarySelectorView extends PresenterView {
    void showBeneficiaries(List<SelectableItem> beneficiaries);

    void showEmptyMessage();

    void showError();
}
