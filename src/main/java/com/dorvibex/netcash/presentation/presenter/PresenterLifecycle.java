/*
 * Lifecycle contract with attach and bindView, where bindView receives a view of type V.
 */
package com.dorvibex.netcash.presentation.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface PresenterLifecycle<V extends PresenterView> {
    void attach();

    void bindView(V screenCallback);
}
