/*
 * Contract with a message callback and a call taking an enabled flag for the buttons and a
 * showStrengthMeter flag.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface UnblockView extends PresenterView {
    void showMessage(String message);

    void setButtonsState(boolean enabled, boolean showStrengthMeter);
}
