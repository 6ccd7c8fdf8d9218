/*
 * Contract the payee-name dialog fulfils so its presenter can hand it payees to list.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;

import java.util.List;

public interface PayeeNameView extends PresenterView {
    void showPayees(List<BeneficiaryDetails> opndataAccounts);
}
