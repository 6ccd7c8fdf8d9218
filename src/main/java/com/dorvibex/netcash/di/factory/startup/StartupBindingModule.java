/*
 * Maps each startup presenter to the contract type its consumers request, returning the argument
 * unchanged. Each method has one caller among the factories in this package, which wrap it with a
 * provider lookup and a null check. Having no fields, one module instance can be shared by all
 * four factories.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.presentation.startup.presenter.ConnectionErrorPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentEmailPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentPresenterContract;
import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenterContract;
import com.dorvibex.netcash.presentation.startup.presenter.StartupContract;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenter;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenterContract;

// Exposes each presenter through its contract type for injection.
public class StartupBindingModule {
    /**
     * Called by StartupStateFactory.provideStartupState; package-private, so that factory must
     * stay in this package.
     */
    StartupContract bindStartupStateInput(StartupPresenter startupPresenter) {
        return startupPresenter;
    }

    /**
     * Called by StartupPresenterFactory; a ConnectionErrorPresenter comes back as the same object
     * under the StartupPresenterContract type.
     */
    StartupPresenterContract bindStartupPresenterInput(ConnectionErrorPresenter connectionErrorPresenter) {
        return connectionErrorPresenter;
    }

    /**
     * Called by StartupViewFactory.provideStartupView.
     */
    SessionPresenterContract bindStartupViewInput(SessionPresenter sessionPresenter) {
        return sessionPresenter;
    }

    /**
     * Called by StartupRouterFactory; a DocumentEmailPresenter comes back as a
     * DocumentPresenterContract.
     */
    DocumentPresenterContract bindStartupRouterInput(DocumentEmailPresenter documentEmailPresenter) {
        return documentEmailPresenter;
    }
}
