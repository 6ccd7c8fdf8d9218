/*
 * Contract for a beneficiary list screen: it switches between empty, content and error states,
 * receives detail rows together with a sortable header keyed by SortKey, and shows one-off
 * messages.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.payment.SortOptions.SortKey;
import com.dorvibex.netcash.presentation.operate.model.DetailRow;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

public interface BeneficiariesView extends PresenterView {
    void showEmptyState();

    void showContent();

    void showError(String error);

    void showItems(List<DetailRow> items, SortableItem<SortKey> sortableItem);

    void showMessage(String message);
}
