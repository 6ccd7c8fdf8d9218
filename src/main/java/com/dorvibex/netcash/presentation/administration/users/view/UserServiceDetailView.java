/*
 * Contract for a screen that lists modification items, toggles a loading indicator and shows a
 * single form field in detail.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.model.resume.ModificationItem2;

import java.util.List;

public interface UserServiceDetailView extends PresenterView {

    void showServices(List<ModificationItem2> changes);

    void showLoading(boolean loading);

    void showServiceDetail(FormField field);
}
