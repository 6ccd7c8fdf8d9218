/*
 * Builds a ConsultativeSessionDialogPresenter directly from a host and a navigator, without going
 * through its @Inject constructor.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;

public final class ConsultativeSessionDialogPresenterFactory
{
   public static ConsultativeSessionDialogPresenter createPresenter(PresenterHost view, ActivityNavigator navigator)
   {
      return new ConsultativeSessionDialogPresenter(view, navigator);
   }
}
