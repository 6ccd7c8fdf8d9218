/*
 * Connects a presenter to the request scheduler and the task listener. detachPresenter stores the
 * presenter, registers it and this object with the scheduler, and reports the screen to the
 * destination observer. attachPresenter clears the stored presenter and unregisters both. While
 * registered, three of the four onEventMainThread overloads can reach runCommand, which enqueues
 * the event and then reports it as completed.
 */
package com.dorvibex.netcash.presentation.base;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.ContactAction;
import com.dorvibex.netcash.interactor.tasks.common.DocumentAction;
import com.dorvibex.netcash.interactor.tasks.common.ReportAction;
import com.dorvibex.netcash.menu.DestinationObserver;
import app.actions.ActionHandler;

import javax.inject.Inject;

public class SessionPresenter implements PresenterHost {
    private final TaskListener interactor;
    private final RequestScheduler settings;
    private final ActionHandler eventBus;
    private final DestinationObserver session;
    /**
     * Holds a presenter from detachPresenter until attachPresenter clears it;
     * onEventMainThread(ContactAction) does nothing while it is null.
     */
    private BasePresenter view;

    @Inject
    public SessionPresenter(TaskListener interactor, RequestScheduler settings,
                            ActionHandler eventBus, DestinationObserver session) {
        this.interactor = interactor;
        this.settings = settings;
        this.eventBus = eventBus;
        this.session = session;
    }

    @Override
    public void showItem(Task task) {
        interactor.onTaskStarted(task);
    }

    @Override
    public void runCommand(TaskEvent taskEvent) {
        // The event is enqueued before the completion callback, so it is already with the
        // scheduler when the listener is told.
        settings.enqueue(taskEvent);
        interactor.onTaskCompleted(taskEvent);
    }

    @Override
    public void removeItem(Task task) {
        interactor.onTaskFailed(task);
    }

    @Override
    public void detachPresenter(BasePresenter presenter) {
        view = presenter;
        settings.register(view);
        settings.register(this);
        session.onScreenShown(presenter);
        // Runs last, after registration and the observer call; its body here is empty.
        finishScreen();
    }

    @Override
    public void attachPresenter(BasePresenter presenter) {
        // With this null, ContactAction events skip their work until a presenter is stored again.
        view = null;
        settings.unregister(this);
        settings.unregister(presenter);
        afterDetach();
    }

    @Override
    public void finishScreen() {

    }

    public void afterDetach() {

    }

    public void onEventMainThread(BaseAction action) {
        eventBus.onDestroy();
        runCommand(action);
    }

    public void onEventMainThread(ReportAction action) {
        runCommand(action);
    }

    public void onEventMainThread(DocumentAction action) {

    }

    public void onEventMainThread(ContactAction action) {
        // Nothing runs unless a DocumentAction is resolved, a presenter is stored, and that
        // presenter has an item with the document's id. For example, if the document's id is 7 and
        // the view holds item 7, the contact action runs, then the document, and item 7 is passed
        // to showItem, which reports it as started.
        DocumentAction getDocument = settings.resolve(DocumentAction.class);
        if (getDocument != null && view != null && view.hasItem(getDocument.getId())) {
            runCommand(action);
            runCommand(getDocument);
            showItem(view.getItem(getDocument.getId()));
        }
    }
}
