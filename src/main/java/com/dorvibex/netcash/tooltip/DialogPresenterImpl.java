/*
 * Shows a ContextualOptionsDialogFragment through the injected FragmentManager. It keeps a
 * reference to the last dialog it showed so that repeated requests do not stack copies.
 */
package com.dorvibex.netcash.tooltip;

import androidx.fragment.app.FragmentManager;

import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;

import javax.inject.Inject;

public class DialogPresenterImpl implements DialogPresenter {
    private ContextualOptionsDialogFragment dialog;
    private final FragmentManager fragmentManager;

    @Inject
    public DialogPresenterImpl(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void showDialog(final MenuBuilder menu,
                           final ContextualOptionsDialogFragment.ContextualOptionsListener listener) {
        showDialogOnce(menu, listener);
    }

    public void showDialogOnce(final MenuBuilder menu,
                               final ContextualOptionsDialogFragment.ContextualOptionsListener listener) {

        // While the previously shown dialog is still added, the request is dropped, so for example
        // a double tap opens only one dialog.
        if (this.dialog != null && this.dialog.isAdded()) {
            return;
        }

        // A null or empty menu shows nothing and keeps the old dialog reference.
        if (menu != null && menu.getItems().size() > 0) {
            this.dialog = ContextualOptionsDialogFragment.newInstance(menu);
            this.dialog.show(this.fragmentManager, "com.dorvibex.netcash.ui.QUIERO_TAG");
            // The listener is attached after show is called on the new dialog.
            this.dialog.setListener(listener);
        }
    }
}
