/*
 * Callback interface delivering a selected beneficiary as a CurrencyItem.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import com.dorvibex.netcash.presentation.operate.model.CurrencyItem;

public interface BeneficiarySelectListener {
    void onBeneficiarySelected(CurrencyItem item);
}
