/*
 * Declares a callback that shows summaries, grouped as SettingGroup entries, on a selector screen.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

import java.util.List;

public interface SmbSelectorView extends PresenterView {

  // Data displays.
  void showSmbSummaries(List<SettingGroup> smbSummaries);
}
