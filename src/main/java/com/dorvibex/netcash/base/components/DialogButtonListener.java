package com.dorvibex.netcash.base.components;

import android.view.View;

/**
 * Interface de callback a traves del cual nos enteramos de cuando el usuario
 * interactuo con el dialog
 */
public interface DialogButtonListener {

    /**
     * which is 2 for positive, 1 for negative; view may be null.
     */
    void onDialogButtonClick(BaseDialogFragment dialogFragment, int which, View view);

}
