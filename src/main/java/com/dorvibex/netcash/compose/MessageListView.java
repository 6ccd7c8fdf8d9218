/*
 * Contract that the view layer calls on MessageListPresenter to select an item by index and id, or
 * to request a refresh.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface MessageListView extends PresenterLifecycle<com.dorvibex.netcash.presentation.messages.view.items.MessageListView> {
    void selectItem(int index,int id);
    void refresh();
}
