/*
 * Sets dependencies on an ArpTypeSelectorActivity by writing directly into its package-visible
 * fields, so the activity needs no setters of its own. There is one static setter per field, and
 * each setter only assigns, with no null check, so passing null leaves that field null.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.reports.presenter.ArpTypeSelectionView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.ArpTypeItemRender;

/**
 * Each method takes the target activity first and the value to store second.
 */
public final class ArpTypeSelectorActivityInjector {

    public static void setArpTypeRender(
            final ArpTypeSelectorActivity instance,
            final ArpTypeItemRender arpTypeItemRender) {
        instance.arpTypeItemRender = arpTypeItemRender;
    }

    public static void setEmptyRender(
            final ArpTypeSelectorActivity instance,
            final EmptyItemRender emptyRender) {
        instance.emptyItemRender = emptyRender;
    }

    public static void setTypeSelectorPresenter(
            final ArpTypeSelectorActivity instance,
            final ArpTypeSelectionView typeSelectorPresenter) {
        instance.presenter = typeSelectorPresenter;
    }
}
