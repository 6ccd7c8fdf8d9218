/*
 * Collects the fragment manager, container id, root fragment and flow callbacks from an activity
 * so that a FragmentFlowPresenter can be built from them later. Each constructor sets all four
 * final fields once. createPresenter passes them on unchanged, so a module built from a plain
 * activity yields a presenter with a null root fragment and null callbacks.
 */
package com.dorvibex.netcash.di.providers;

import androidx.fragment.app.FragmentManager;

import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.FragmentFlowContract.FlowCallbacks;
import com.dorvibex.netcash.navigation.FragmentFlowPresenter;

public class FragmentHostModule {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final BaseFragment screenHost;
    private final FlowCallbacks listener;

    public interface FragmentPresenterProvider {
        FragmentFlowContract getPresenter();
    }

    /**
     * Takes everything FragmentFlowPresenter needs from the navigable activity.
     */
    public FragmentHostModule(BaseNavigableActivity baseActivity) {
        this.fragmentManager = baseActivity.getHostFragmentManager();
        this.containerId = baseActivity.getContainerId();
        this.screenHost= baseActivity.getRootFragment();
        // The activity itself is the callback target, so BaseNavigableActivity has to be a
        // FlowCallbacks for this assignment to compile.
        this.listener= baseActivity;
    }

    /**
     * This method is called to create the Presenter
     */
    FragmentFlowContract createPresenter() {
        // Each call builds a new presenter; none is cached here.
        return new FragmentFlowPresenter(fragmentManager, containerId, screenHost, listener);
    }

    /**
     * Plain activity: the content view is the container, with no root fragment and no callbacks.
     */
    public FragmentHostModule(BaseActivity baseActivity) {
        this.fragmentManager = baseActivity.getHostFragmentManager();
        this.containerId = android.R.id.content;
        this.screenHost = null;
        this.listener  = null;
    }

}
