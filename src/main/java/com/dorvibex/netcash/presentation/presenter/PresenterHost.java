/*
 * Callbacks a presenter uses to reach its host: show, remove or run Tasks and events, attach or
 * detach a presenter, and finish the screen.
 */
package com.dorvibex.netcash.presentation.presenter;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public interface PresenterHost {
    void showItem(Task item);

    void runCommand(TaskEvent command);

    void removeItem(Task item);

    void attachPresenter(BasePresenter presenter);

    void finishScreen();

    void detachPresenter(BasePresenter presenter);
}
