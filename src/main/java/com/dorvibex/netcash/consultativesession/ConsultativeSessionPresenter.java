/*
 * Presenter for the consultative-session prompt that does no work of its own. Going ahead opens
 * the consultative password screen, and dismissing closes this screen, both through
 * ConsultativeNavigator. It dispatches no tasks, so prepareBinding binds nothing. It shares
 * ConsultativeSessionContract with ConsultationDetailPresenter, which registers directly instead.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionMessageView;

import javax.inject.Inject;

public class ConsultativeSessionPresenter extends BasePresenter<ConsultativeSessionMessageView>
                                          implements ConsultativeSessionContract
{
   private final ConsultativeNavigator navigator;

   @Inject
   public ConsultativeSessionPresenter(PresenterHost view, ConsultativeNavigator consultativeNavigator)
   {
      super(view);
      navigator = consultativeNavigator;
   }

   @Override
   public void loadConsultation()
   {
     navigator.openConsultativePassword();
   }

   @Override
   public void dismissSession()
   {
      navigator.closeScreen();
   }

   @Override
   public void refreshScreen() { super.refreshScreen(); }

   @Override
   public void prepareBinding() {}
}
