package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

/**
 * Accounts reach the view as display names only, not account objects.
 */
public interface PayeeAccountListView extends PresenterView {

    /**
     * Shows the given account names to the user.
     * @param accountNames The given names.
     */
    void showAccountNames(List<String> accountNames);
}
