/*
 * Presenter contract for a BeneficiariesView, implemented by BeneficiaryPresenter, where onResume
 * and onPause redraw the filtered list after a sort change, beside filtering, selection, clicks,
 * continuing and closing.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.operate.model.DetailRow;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface BeneficiaryView extends PresenterLifecycle<BeneficiariesView> {
    void openBeneficiarySelector();

    void filterBeneficiaries(String filter);

    void onResume();
    void onPause();

    void onContinue();

    void onClose();

    void onBeneficiaryClicked(DetailRow item);
}
