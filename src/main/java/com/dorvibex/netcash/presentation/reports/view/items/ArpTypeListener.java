/*
 * Receives the option of an ARP type row and the checked state it should take.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import com.dorvibex.netcash.feature.report.model.SelectableOption;

public interface ArpTypeListener {

    void onChanged(SelectableOption option, boolean checked);
}
