/*
 * Presenter that accepts an access code, stores it in the StringSetterTask and dispatches that
 * task. prepareBinding registers both tasks with the base presenter, and refreshScreen dispatches
 * the EmptyBaseTask. Results come back through three onEventMainThread overloads, chosen by event
 * type. Each overload first passes the event to dispatchCommand and then updates the handler and
 * the view. The handler's onPause is called before a dispatch, and onDestroy is called in the
 * error and action handlers.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsTask;
import com.dorvibex.netcash.session.NamedTask;
import com.dorvibex.netcash.session.StringSetterTask;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessView;

import app.actions.ActionHandler;

import javax.inject.Inject;

public class AutomaticAccessCodePresenter extends BasePresenter<BiometricsAccessView>
  implements AutomaticAccessCodeView
{
  private final StringSetterTask accessRepository;
  private final ActionHandler progressDisplay;
  private final EmptyBaseTask accessUseCase;

  @Inject
  public AutomaticAccessCodePresenter(PresenterHost presenterHost, ActionHandler actionHandler, StringSetterTask setCodeUseCase, EmptyBaseTask verifyCodeUseCase)
  {
    super(presenterHost);
    this.accessRepository = setCodeUseCase;
    this.progressDisplay = actionHandler;
    this.accessUseCase = verifyCodeUseCase;
  }

  @Override
  public void refreshScreen()
  {
    super.refreshScreen();
    // Runs after the base refresh, so the base presenter's own refresh work happens before the
    // task is sent.
    dispatchItem(this.accessUseCase);
  }

  @Override
  public void prepareBinding()
  {
    setItems(this.accessUseCase, this.accessRepository);
  }

  public void onEventMainThread(NamedTask internalErrorTask)
  {
    // The handler is closed and progress is hidden before the error shows. The error text is the
    // event's name.
    dispatchCommand(internalErrorTask);
    this.progressDisplay.onDestroy();
    this.view.hideProgress();
    this.view.showError(internalErrorTask.getName());
  }

  @Override
  public void setAccessCode(String accessCode)
  {
    // onPause comes first, before the code is stored and the task dispatched. The matching
    // onDestroy comes later from an event handler.
    this.progressDisplay.onPause();
    this.accessRepository.setSessionName(accessCode);
    dispatchItem(this.accessRepository);
  }

  public void onEventMainThread(FlagsTask temporalPasswordExpiredTask)
  {
    dispatchCommand(temporalPasswordExpiredTask);
    String token = temporalPasswordExpiredTask.getToken();
    // The warning shows the token carried by the FlagsTask. This handler does not touch the
    // ActionHandler or the progress indicator.
    this.view.showWarning(token);
  }

  public void onEventMainThread(BaseAction verifyCodeAction)
  {
    this.progressDisplay.onDestroy();
    dispatchCommand(verifyCodeAction);
  }
}
