/*
 * Contract for a list of multi-account items: it receives the items to show, a hint text and a
 * title, an enabled flag for its button, and a switch for its own visibility.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;

import java.util.List;

public interface MultiTransferListView extends PresenterView {
    void showHint(String hint);

    void showList(List<MultiAccountItem> items);

    void setButtonEnabled(boolean enabled);

    void setTitle(CharSequence title);

    void setVisible(boolean visible);
}
