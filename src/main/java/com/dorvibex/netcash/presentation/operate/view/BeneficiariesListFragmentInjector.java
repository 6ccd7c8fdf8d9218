/*
 * Static setters that write the item, empty-state and header renderers and the presenter straight
 * into BeneficiariesListFragment's fields, one dependency per call and without checks, so a null
 * argument is stored as given.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.operate.presenter.BeneficiaryView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiaryItemRender;

public final class BeneficiariesListFragmentInjector {
    /**
     * Because these setters assign the fragment's fields from another class, those fields must
     * stay visible within this package; making them private breaks this class.
     */
    public static void setItemRender(BeneficiariesListFragment fragment, BeneficiaryItemRender itemRender) {
        fragment.beneficiaryItemRender = itemRender;
    }

    public static void setEmptyRender(BeneficiariesListFragment fragment, EmptyItemRender emptyRender) {
        fragment.emptyItemRender = emptyRender;
    }

    public static void setPresenter(BeneficiariesListFragment fragment, BeneficiaryView presenter) {
        fragment.presenter = presenter;
    }

    public static void setHeaderRender(BeneficiariesListFragment fragment, SortableHeaderRender headerRender) {
        fragment.sortableHeaderRender = headerRender;
    }
}
