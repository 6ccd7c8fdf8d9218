package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * Each call takes a title and a message, and presentation is left to implementations.
 */
public interface ProductDetailView extends PresenterView {
    public void showError(String title, String message);

    public void showInfo(String title, String message);

    public void showConfirmation(String title, String message);
}
