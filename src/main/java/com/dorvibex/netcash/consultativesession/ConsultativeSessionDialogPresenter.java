/*
 * Presenter for a dialog whose only action is closing: onClose calls cancel on ActivityNavigator.
 * It loads nothing and binds no tasks, and refreshScreen just defers to the base presenter.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.navigation.ActivityNavigator;

import javax.inject.Inject;

public class ConsultativeSessionDialogPresenter extends BasePresenter<PresenterView> implements ClosePresenterContract
{
   private final ActivityNavigator navigator;

   @Inject
   public ConsultativeSessionDialogPresenter(PresenterHost view, ActivityNavigator activityNavigator)
   {
      super(view);
      navigator = activityNavigator;
   }

   @Override
   public void refreshScreen()
   {
      super.refreshScreen();
   }

   @Override
   public void onClose()
   {
      navigator.cancel();
   }

   @Override
   public void prepareBinding() {}
}
