/*
 * Single static setter that stores an AmountEditView presenter in BeneficiaryDetailFragment's
 * presenter field by direct assignment.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.operate.presenter.AmountEditView;

public final class BeneficiaryDetailFragmentInjector {
    public static void setPresenter(BeneficiaryDetailFragment fragment, AmountEditView presenter) {
        fragment.presenter = presenter;
    }
}
