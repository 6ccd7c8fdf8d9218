/*
 * Builds a ConsultativeSessionPresenter directly, passing the host and ConsultativeNavigator to
 * its constructor unchanged.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;

public final class ConsultativeSessionPresenterFactory
{
   public static ConsultativeSessionPresenter createPresenter(PresenterHost view, ConsultativeNavigator consultativeNavigator)
   {
      return new ConsultativeSessionPresenter(view, consultativeNavigator);
   }
}
