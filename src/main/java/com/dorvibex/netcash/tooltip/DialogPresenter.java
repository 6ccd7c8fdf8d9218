/*
 * Shows a contextual options dialog for a MenuBuilder and sends choices to a listener. show and
 * showContextualOptions are default aliases that forward to showDialog, so an implementation only
 * needs that one method.
 */
package com.dorvibex.netcash.tooltip;

import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;

public interface DialogPresenter {

    void showDialog(MenuBuilder menu, ContextualOptionsDialogFragment.ContextualOptionsListener listener);

    // The names under which some screens ask for the same dialog.

    default void show(MenuBuilder menu, ContextualOptionsDialogFragment.ContextualOptionsListener listener) {
        showDialog(menu, listener);
    }

    default void showContextualOptions(MenuBuilder menu, ContextualOptionsDialogFragment.ContextualOptionsListener listener) {
        showDialog(menu, listener);
    }

}
