/*
 * Static helper that builds an AutomaticAccessCodePresenter from its four collaborators. It
 * forwards each argument unchanged, in the constructor's order.
 */
package com.dorvibex.netcash.q.s.automaticaccess;


import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.StringSetterTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;

public final class AutomaticAccessCodePresenterFactory
{
  public static AutomaticAccessCodePresenter create(PresenterHost presenterHost, ActionHandler actionHandler, StringSetterTask setCodeUseCase, EmptyBaseTask verifyCodeUseCase)
  {
    return new AutomaticAccessCodePresenter(presenterHost, actionHandler, setCodeUseCase, verifyCodeUseCase);
  }
}
