/*
 * Shows a web view screen. On refresh it makes a new WebViewFragment the root fragment, passing an
 * empty first argument and the account name currently selected in DashboardPreferences. On close
 * it calls confirm on the ActivityNavigator it was given.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.presentation.startup.WebViewFragment;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<PresenterView> implements WebViewCloseListener {

    private final DashboardPreferences content;
    private final FragmentFlowContract fragmentNavigator;
    private final ActivityNavigator closer;

    @Inject
    public WebViewPresenter(PresenterHost host, DashboardPreferences content,
                            FragmentFlowContract fragmentNavigator, ActivityNavigator closer) {
        super(host);
        this.content = content;
        this.fragmentNavigator = fragmentNavigator;
        this.closer = closer;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // The fragment is rebuilt and set as root on every refresh, and the selected account name
        // is read fresh from the preferences each time.
        fragmentNavigator.setRootFragment(WebViewFragment.newInstance("", content.getSelectedAccountName()));
    }

    @Override
    public void prepareBinding() {
        // Called with no items, unlike the button presenters, which register their view model
        // here.
        setItems();
    }

    @Override
    public void onClose() {
        // Closing goes only through the navigator passed to the constructor, not through any
        // navigator set later by the factory.
        closer.confirm();
    }
}
