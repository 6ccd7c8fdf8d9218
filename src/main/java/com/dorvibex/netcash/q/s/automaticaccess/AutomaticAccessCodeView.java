/*
 * Contract met by AutomaticAccessCodePresenter: the presenter lifecycle bound to a
 * BiometricsAccessView, plus one method that takes an access code string.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessView;

public abstract interface AutomaticAccessCodeView
  extends PresenterLifecycle<BiometricsAccessView>
{
  public abstract void setAccessCode(String accessCode);
}
