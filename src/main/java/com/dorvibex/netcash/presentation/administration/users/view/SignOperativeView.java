/*
 * Contract with one callback, showSignOperativeResult, which hands the implementing view an
 * Announcement.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.Announcement;

public interface SignOperativeView extends PresenterView {
    void showSignOperativeResult(Announcement successAnnouncement);
}
