package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

/**
 * Each show method stands for one operate area the presenter can display. showNoOptions is the
 * remaining case.
 */
public interface OperateMenuView extends PresenterView {

    void showWires();

    void showTransfers();

    void showAch();

    void showTemplates();

    void showLoans();

    void showBeneficiaries();

    void showApprovals();

    void showPayments();

    void showEmployees();
    void showNoOptions();
}
