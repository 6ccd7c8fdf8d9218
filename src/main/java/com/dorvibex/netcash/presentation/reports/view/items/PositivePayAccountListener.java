/*
 * Receives an account option and the selection state the user asked it to have.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import com.dorvibex.netcash.feature.report.model.AccountOption;

public interface PositivePayAccountListener {

    void onChanged(AccountOption option, boolean newValue);
}
