package com.dorvibex.netcash.di.providers.settings;

import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsFetchTask;
import com.dorvibex.netcash.session.ListLoadTask;
import com.dorvibex.netcash.session.PasswordChangeTask;
import com.dorvibex.netcash.session.PasswordChangeTaskImpl;
import com.dorvibex.netcash.session.SessionNameTask;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.session.StringSetterTask;

/**
 * The session tasks that the settings, startup and consultative-session screens run, each handed
 * on under the task interface that their presenters call.
 */
public class DataModule {

    EmptyBaseTask bindEmptyBaseTask(FlagsFetchTask task) {
        return task;
    }

    SetupTask bindSetupTask(ListLoadTask task) {
        return task;
    }

    PasswordChangeTask bindPasswordChangeTask(PasswordChangeTaskImpl task) {
        return task;
    }

    StringSetterTask bindStringSetterTask(SessionNameTask task) {
        return task;
    }
}
