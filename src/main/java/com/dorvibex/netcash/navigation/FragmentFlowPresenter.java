/*
 * Drives one container's fragment navigation through a FragmentManager. Each screen is committed
 * by replace under its screen name as tag, optionally pushed on the back stack under that same
 * name, and executed at once so the toolbar and title callbacks that follow see the new fragment.
 * The top fragment is looked up from the last back-stack entry's name, or from currentTag when the
 * stack is empty. The presenter listens to back-stack changes from construction on, and
 * clearBackStack raises static flags on NavigationState and DashboardFragment while it pops.
 */
package com.dorvibex.netcash.navigation;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseSwipeableFragment;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;

import java.util.HashMap;

public class FragmentFlowPresenter implements FragmentFlowContract, FragmentManager.OnBackStackChangedListener {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final BaseFragment initialFragment;
    private final FlowCallbacks callbacks;
    /**
     * Tag of the fragment shown without a back-stack entry; only setRootFragment and setCurrentTag
     * write it, and findCurrentFragment reads it.
     */
    private String currentTag;
    /**
     * Saved states keyed by fully qualified fragment class name, offered to the top fragment on
     * the next back-stack change.
     */
    private HashMap<String, Object> savedStates = new HashMap<>();

    // Constructor
    public FragmentFlowPresenter(FragmentManager fragmentManager,
                                 int containerId, BaseFragment initialFragment,
                                 FlowCallbacks callbacks) {
        this.fragmentManager = fragmentManager;
        // From here on onBackStackChanged runs after every back-stack change of this manager,
        // including those this presenter makes.
        this.fragmentManager.addOnBackStackChangedListener(this);
        this.containerId = containerId;
        this.callbacks = callbacks;
        this.initialFragment = initialFragment;
    }

    private int getContainerId() {
        return containerId;
    }

    private FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    private boolean hasFragment(String tag) {
        return getFragmentManager().findFragmentByTag(tag) != null;
    }

    // FragmentFlowContract implementation ----------------------------------

    @Override
    public boolean hasBackStack() {
        return getFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void setRootFragment(BaseFragment fragment) {
        if (fragment != null) {
            // When a fragment with this screen name is already attached, only the back stack is
            // cleared, which uncovers it, and currentTag stays as it was; otherwise the new
            // fragment replaces the container without a back-stack entry or animation.
            if (!hasFragment(fragment.getScreenName())) {
                clearBackStack();
                currentTag = fragment.getScreenName();
                commitFragmentSlideRight(fragment, currentTag, false);
            } else {
                clearBackStack();
            }
        }
        callbacks.hideProgress();
        callbacks.updateTitle();
        callbacks.onFragmentShown();
        callbacks.onFragmentReady();
    }

    @Override
    public void startActivityForResult(android.content.Intent data, int requestCode) {
        // Starting from the top fragment routes the result back to that fragment; with no top
        // fragment or null data nothing is started.
        BaseFragment fragment = getTopFragment();
        if (fragment != null && data != null) {
            fragment.startActivityForResult(data, requestCode);
        }
    }

    @Override
    public void clearBackStack() {
        // Both static flags are true only while the pop below runs, then reset, even when there
        // was nothing to pop. The pop is immediate, so it runs while they are set: a dashboard it
        // uncovers on the way skips its bind, and the pages switch without animation.
        NavigationState.transitioning = true;
        FragmentManager fm = getFragmentManager();

        DashboardFragment.initialized = true;
        // Pops back to the first entry, that entry included
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        DashboardFragment.initialized = false;
        NavigationState.transitioning = false;
        fm.executePendingTransactions();
        callbacks.updateToolbar();
    }

    @Override
    public void setCurrentTag(String tag) {
        this.currentTag = tag;
    }

    @Override
    public BaseFragment getCurrentFragment() {
        BaseFragment currentFragment = getTopFragment();
        // A swipeable wrapper is unwrapped to its inner fragment; any other top fragment, or null,
        // is returned as is.
        return currentFragment instanceof BaseSwipeableFragment ? ((BaseSwipeableFragment) currentFragment).getInnerFragment() : currentFragment;
    }

    @Override
    public void onBackStackChanged() {
        callbacks.hideProgress();
        callbacks.onFragmentRestored();
        BaseFragment backFragment = getTopFragment();
        // The state stored for the top fragment's class is handed to it, then the whole map is
        // emptied, so each stored state is offered at most once and states for other classes are
        // dropped as well.
        if (backFragment != null && savedStates != null) {
            String className = backFragment.getClass().getName();
            boolean needsRestore = savedStates.containsKey(className);
            if (needsRestore) {
                Object restoredState = savedStates.get(className);
                backFragment.restoreState(restoredState);
            }
            savedStates.clear();
        }
    }

    @Override
    public String getCurrentTag() {
        return currentTag;
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        commitFragmentSlideRight(fragment, fragment.getScreenName(), true);
    }

    @Override
    public void navigateBack() {
        // If there is no back stack to pop, ensure we show the initial fragment
        if (getFragmentManager().getBackStackEntryCount() <= 0 && getTopFragment() == null) {
            showInitialFragment();
        } else {
            callbacks.hideProgress();
            callbacks.updateToolbar();
            callbacks.updateTitle();
        }
    }

    /**
     * Both let the toolbar follow the fragment now on top.
     */
    @Override
    public void refreshToolbar() {
        callbacks.updateToolbar();
    }

    @Override
    public void resetToolbar() {
        callbacks.updateToolbar();
    }

    @Override
    public void clearHistory() {
        FragmentManager fm = getFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            // Removes only the newest entry; popBackStack is asynchronous, so
            // executePendingTransactions applies it before the callbacks read the new top.
            fm.popBackStack();
        }
        fm.executePendingTransactions();
        callbacks.hideProgress();
        callbacks.updateToolbar();
        callbacks.updateTitle();
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        commitFragmentSlideLeft(fragment, fragment.getScreenName(), true);
    }

    @Override
    public BaseFragment getTopFragment() {
        FragmentManager fm = getFragmentManager();
        int backStackCount = fm.getBackStackEntryCount();
        if (backStackCount > 0) {
            // Entries are named with the same tag used for replace, so the name finds the entry's
            // fragment; a fragment that is missing or not a BaseFragment yields null rather than
            // the currentTag fallback.
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(backStackCount - 1);
            if (entry != null) {
                Fragment f = fm.findFragmentByTag(entry.getName());
                return (f instanceof BaseFragment) ? (BaseFragment) f : null;
            }
            return findCurrentFragment();
        }
        return findCurrentFragment();
    }

    @Override
    public void replaceCurrent(BaseFragment fragment) {
        // Same transaction as replaceFragment: a back-stack entry, no enter or exit animation,
        // slides only on pop.
        commitFragmentSlideLeft(fragment, fragment.getScreenName(), true);
    }

    @Override
    public void showInitialFragment() {
        // Without an initial fragment nothing happens, and the setRootFragment callbacks are
        // skipped too.
        if (initialFragment != null) {
            setRootFragment(initialFragment);
        }
    }

    @Override
    public void attachFragment(BaseFragment fragment) {
        // Replaces without a back-stack entry; animations are set only for back-stack
        // transactions, so this change is not animated.
        commitFragmentSlideRight(fragment, fragment.getScreenName(), false);
    }

    protected void commitFragmentSlideRight(BaseFragment fragment, String tag, boolean addToBackStack) {
        performTransaction(fragment, tag, addToBackStack, R.anim.card_slide_right_in, R.anim.card_slide_left_out, R.anim.card_slide_left_in, R.anim.card_slide_right_out);
    }

    protected void commitFragmentSlideLeft(BaseFragment fragment, String tag, boolean addToBackStack) {
        // Passing 0 for enter and exit means no animation going forward; only popping this entry
        // slides.
        performTransaction(fragment, tag, addToBackStack, 0, 0, R.anim.card_slide_left_in, R.anim.card_slide_right_out);
    }

    protected void performTransaction(BaseFragment fragment, String tag, boolean addToBackStack, int inAnim, int outAnim, int popInAnim, int popOutAnim) {
        // A null fragment or tag is ignored silently, without the toolbar and title callbacks.
        if (fragment == null || tag == null) {
            return;
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (addToBackStack) {
            ft.addToBackStack(tag);
            ft.setCustomAnimations(inAnim, outAnim, popInAnim, popOutAnim);
        }
        ft.replace(getContainerId(), fragment, tag);
        ft.commit();
        // commit is asynchronous; executing now puts the fragment in place before the callbacks
        // below.
        fm.executePendingTransactions();

        callbacks.updateToolbar();
        callbacks.updateTitle();
    }

    public BaseFragment findCurrentFragment() {
        if (TextUtils.isEmpty(currentTag)) {
            return null;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            Fragment f = fm.findFragmentByTag(currentTag);
            if (f instanceof BaseFragment) {
                return (BaseFragment) f;
            }
        }
        return null;
    }
}
