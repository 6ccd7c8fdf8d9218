/*
 * Static helper that builds a ConsultationDetailPresenter directly, passing its eleven arguments
 * to the constructor in the constructor's own order. The names here differ from the constructor's.
 * progressHandler arrives there as password and is stored as progressDialog. identifierProvider
 * arrives as passwordValidator and is stored as credentials. passwordManager ends up in
 * passwordStore. When either signature changes, match each argument by type and position rather
 * than by name.
 */
package com.dorvibex.netcash.consultativesession;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.r.home.HomeRouter;
import app.core.context.DeviceIdentity;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

public final class ConsultationDetailPresenterFactory
{
   public static ConsultationDetailPresenter createPresenter(PresenterHost view, HomeRouter router,
                                                             RegisterTaskBuilder registerTask, TaskBuilder sessionTask,
                                                             SessionManager userRepository, SessionStore passwordManager,
                                                             ResourceProvider resources,
                                                             RegisterErrorMapper errorMessageProvider,
                                                             CancelErrorMapper cancelErrorMessageProvider,
                                                             ActionHandler progressHandler,
                                                             DeviceIdentity identifierProvider)
   {
      return new ConsultationDetailPresenter(view, router, registerTask, sessionTask, userRepository, passwordManager,
         resources, errorMessageProvider, cancelErrorMessageProvider, progressHandler, identifierProvider);
   }
}
