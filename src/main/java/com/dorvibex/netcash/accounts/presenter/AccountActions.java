/*
 * Declares the product detail screen's lifecycle plus two share commands, both bound to a
 * ProductDetailView.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailView;

public interface AccountActions extends PresenterLifecycle<ProductDetailView> {

    void sharePdf();

    void shareCsv();

}
