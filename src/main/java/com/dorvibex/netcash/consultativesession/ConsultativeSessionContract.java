/*
 * Actions a consultative-session message screen asks of its presenter: go ahead or dismiss. Both
 * ConsultationDetailPresenter and ConsultativeSessionPresenter implement it.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionMessageView;

public interface ConsultativeSessionContract extends PresenterLifecycle<ConsultativeSessionMessageView>
{
   void loadConsultation();
   void dismissSession();
}
