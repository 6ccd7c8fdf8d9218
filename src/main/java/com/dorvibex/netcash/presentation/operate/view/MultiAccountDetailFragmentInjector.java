/*
 * Single static setter that puts a TemplateView presenter into MultiAccountDetailFragment's
 * presenter field by direct assignment.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.operate.presenter.TemplateView;

public final class MultiAccountDetailFragmentInjector {
    public static void setPresenter(MultiAccountDetailFragment fragment, TemplateView presenter) {
        fragment.presenter = presenter;
    }
}
