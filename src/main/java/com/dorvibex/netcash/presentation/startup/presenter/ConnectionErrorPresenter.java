/*
 * Drives a startup error screen. refreshScreen dispatches the single PortalTask, and
 * prepareBinding hands that same object to setItems. Each of three result events goes to
 * dispatchCommand first, and then a fixed localized string is shown through view.showMessage.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.startup.view.StartupErrorView;
import com.dorvibex.netcash.startup.tasks.FailureTask;
import com.dorvibex.netcash.startup.tasks.HttpErrorTask;
import com.dorvibex.netcash.startup.tasks.PortalTask;
import com.dorvibex.netcash.startup.tasks.SuccessTask;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ConnectionErrorPresenter extends BasePresenter<StartupErrorView> implements StartupPresenterContract {

  private final ResourceProvider resourceProvider;
  private final PortalTask dataSource;

  @Inject
  public ConnectionErrorPresenter(PresenterHost presenterHost, ResourceProvider rp, PortalTask ds) {
    super(presenterHost);
    resourceProvider = rp;
    dataSource = ds;
  }

  @Override
  public void refreshScreen() {
    // The base refresh runs first, then the task is dispatched on every refresh.
    super.refreshScreen();
    dispatchItem(dataSource);
  }

  @Override
  public void prepareBinding() {
    setItems(dataSource);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(SuccessTask event) {
    // Each handler forwards its event before touching the view. Only the string resource differs
    // between the three handlers, and no data from the event reaches the message.
    dispatchCommand(event);
    view.showMessage(resourceProvider.getString(R.string.error_unknown));
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(HttpErrorTask event) {
    dispatchCommand(event);
    view.showMessage(resourceProvider.getString(R.string.unable_to_connect_to_bbva_check_connection));
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(FailureTask event) {
    dispatchCommand(event);
    view.showMessage(resourceProvider.getString(R.string.unable_to_connect_to_bbva_check_connection_authentication));
  }
}
