package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

/**
 * Produces a fresh ProfileLoadTask on each get, resolving its four providers at call time.
 */
public final class ProfileLoadTaskFactory implements Provider {

    private final Provider<RequestScheduler> taskRunner;
    private final Provider<AccountsSource> profileRepository;
    private final Provider<SessionManager> userSession;
    private final Provider<LoginDelegate> taskScheduler;

    public ProfileLoadTaskFactory(
            Provider<RequestScheduler> taskRunner,
            Provider<AccountsSource> profileRepository,
            Provider<SessionManager> userSession,
            Provider<LoginDelegate> taskScheduler) {

        this.taskRunner = taskRunner;
        this.profileRepository = profileRepository;
        this.userSession = userSession;
        this.taskScheduler = taskScheduler;
    }

    /**
     * Wraps the providers without resolving them; nothing is created until get is called.
     */
    public static ProfileLoadTaskFactory create(
            Provider<RequestScheduler> taskRunner,
            Provider<AccountsSource> profileRepository,
            Provider<SessionManager> userSession,
            Provider<LoginDelegate> taskScheduler) {

        return new ProfileLoadTaskFactory(taskRunner, profileRepository, userSession, taskScheduler);
    }

    /**
     * Argument order matches the ProfileLoadTask constructor: runner, repository, session, then
     * login delegate.
     */
    public static ProfileLoadTask newInstance(
            RequestScheduler taskRunner,
            AccountsSource profileRepository,
            SessionManager userSession,
            LoginDelegate taskScheduler) {

        return new ProfileLoadTask(taskRunner, profileRepository, userSession, taskScheduler);
    }

    @Override
    public ProfileLoadTask get() {
        return newInstance(
                taskRunner.get(),
                profileRepository.get(),
                userSession.get(),
                taskScheduler.get());
    }

}
