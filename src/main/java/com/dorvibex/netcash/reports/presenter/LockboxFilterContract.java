/*
 * Declares the calls a presenter bound to LockboxFilterView through PresenterLifecycle must
 * answer. The two date callbacks take the picked Date, and selectTransactionType takes a
 * ProductType.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterView;

import java.util.Date;

public interface LockboxFilterContract extends PresenterLifecycle<LockboxFilterView> {

    void clearFilters();

    void applyFilter();

    void showStartDatePicker();

    void onEndDateSelected(Date date);

    void onClose();

    void selectTransactionType(ProductType item);

    void showEndDatePicker();

    void onStartDateSelected(Date date);

    void openLockboxSelection();
}
