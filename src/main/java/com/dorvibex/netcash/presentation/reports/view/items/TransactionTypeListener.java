/*
 * Receives a transaction type option and the selection state it should take.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import com.dorvibex.netcash.feature.report.model.TypeOption;

public interface  TransactionTypeListener {

    void onChanged(TypeOption option, boolean selected);
}
