/*
 * Receives a status item and whether it should now be selected.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import com.dorvibex.netcash.feature.report.model.StatusItem;

public interface  SimpleLockboxListener {

    void onChanged(StatusItem option, boolean selected);
}
