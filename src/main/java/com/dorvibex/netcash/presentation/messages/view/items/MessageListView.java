/*
 * Screen contract for a message list: hide loading, and show a selection with an index.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface MessageListView extends PresenterView {

    void hideLoading();

    void showSelection(List<Integer> selection, int index);
}
