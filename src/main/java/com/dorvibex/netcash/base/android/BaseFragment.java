/*
 * Gives every screen fragment the host activity's dependency component, wraps the screen's own
 * layout in a shared base layout with a messages area, and offers overridable hooks for toolbar
 * titles, menus, navigation and analytics. onCreate gets the component from the hosting
 * BaseNavigableActivity before the framework's create step, then pulls the keyboard, navigation
 * and progress helpers from it, so those fields are null until onCreate has run. onCreateView
 * builds the wrapped view and the messages presenter, and onViewCreated schedules one page-view
 * tracking call and then calls onViewReady. onDestroyView unbinds ButterKnife and onDestroy clears
 * the progress state.
 */
package com.dorvibex.netcash.base.android;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.core.alert.MessagePresenter;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.NavigationState;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.providers.ActivityViewModule;
import com.google.android.material.tabs.TabLayout;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.log.Logger;
import lib.alerts.gesture.GestureHandler;

/**
 * Base {@link Fragment} pero con algunos metodos auxiliares.
 *
 */
public abstract class BaseFragment extends Fragment implements ActionBarComponent.ActionBarListener {

  /**
   * Set by showProgressView, cleared by hideProgressView and reported by isLoading.
   */
  private boolean loading = false;
  private Unbinder butterKnifeUnbinder;
  /**
   * Assigned in onCreate; getHostActivity, getNetCashApplication, getErrorLogger and onCreateView
   * all read it, so they need onCreate to have run first.
   */
  private AccountsComponent activityComponent;

  public KeyboardController keyboardController;
  public ActionHandler progressController;
  public FragmentFlowContract fragmentNavigator;

  /**
   * Assigned only in onCreateView when getLayoutResId is not -1, and null until then;
   * handleTouchEvent reads it.
   */
  public MessagePresenter messagesPresenter;
  private ViewGroup messagesViewGroup;

  /**
   * Runs in onCreate after the component is stored and after super.onCreate, filling the three
   * helper fields from it.
   */
  private void initDependencies() {
    keyboardController = activityComponent.journal();
    fragmentNavigator = activityComponent.getPresenter();
    progressController = activityComponent.eventListener();
  }

  /**
   * Return the presenter key associated to this fragment.
   *
   * @return the presenter key
   */
  public ScreenId getPresenter() {
    // Defaults to the getScreenId value, so a subclass may override either name; the base result
    // is null.
    return getScreenId();
  }

  /** The presenter key under the name some screens give it. */
  public ScreenId getScreenId() {
    return null;
  }

  /**
   * -1 means no layout: onCreateView then uses Fragment's default view, with no base wrapper,
   * messages area, ButterKnife binding or messages presenter.
   */
  protected int getLayoutResId() {
    return -1;
  }

  private void injectActivityComponent() {
    // The cast means the fragment must be hosted by a BaseNavigableActivity; the component is
    // stored first and then passed to onComponentAttached.
    onComponentAttached(activityComponent = ((BaseNavigableActivity) getActivity()).component);
  }

  /**
   * Hook called during onCreate before initDependencies, so keyboardController, fragmentNavigator
   * and progressController are still null here.
   */
  public void onComponentAttached(AccountsComponent component) {
  }

  public boolean isNavigationEnabled() {
    return true;
  }

  @Override
  public boolean hasLeftItems() {
    // The left toolbar items depend only on whether the navigator reports a back stack.
    return fragmentNavigator.hasBackStack();
  }

  public boolean isProgressBlocking() {
    return false;
  }

  public boolean isLoading() {
    return loading;
  }

  public String getTitleText(Resources resources) {
    return "";
  }

  public abstract String getSubtitleText(Resources resources);

  @Override
  public MenuBuilder getLeftItemsProvider() {
    return null;
  }

  @Override
  public void onItemClicked(MenuItem2 item) {
  }

  @Override
  public MenuBuilder getRightItemsProvider() {
    return null;
  }

  @Override
  public boolean hasRightItems() {
    return false;
  }

  protected boolean isTablet() {
    // Reports false while detached, because reading resources needs a context.
    return getContext() != null ? getResources().getBoolean(R.bool.isTablet) : false;
  }

  public BaseActivity getHostActivity() {
    return activityComponent.baseActivity();
  }

  public NetCashApplication getNetCashApplication() {
    return activityComponent.getApplication();
  }

  public boolean canPopOnBack() {
    return true;
  }

  public void popBackStack() {
    // BaseNavigableActivity calls this for the top fragment on back press and on the back menu
    // item; the base version only hides the keyboard.
    keyboardController.hideKeyboard();
  }

  public void applyTabTypeface(TabLayout tabLayout) {
    // Does nothing when there is no font provider or it yields no typeface.
    TypefaceProvider provider = CustomWidgetUtils.getFontProvider(getActivity());
    Typeface typeface = (provider != null) ? provider.loadTypeface(TypefaceProvider.FontFamily.HELVETICA_NEUE,
            TypefaceProvider.FontStyle.NORMAL) : null;
    if (typeface != null) {
      // The first child of the TabLayout holds one view per tab; only each tab's direct TextView
      // children get the typeface, and every child is assumed to be a ViewGroup.
      ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
      int tabsCount = vg.getChildCount();
      for (int j = 0; j < tabsCount; j++) {
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
        int tabChildsCount = vgTab.getChildCount();
        for (int i = 0; i < tabChildsCount; i++) {
          View tabViewChild = vgTab.getChildAt(i);
          if (tabViewChild instanceof TextView) {
            ((TextView) tabViewChild).setTypeface(typeface);
          }
        }
      }
    }
  }

  /** Screens name themselves here or, under the other names, in getScreenTag or getFragmentTag. */
  public String getScreenName() {
    // With no overrides the chain getScreenName, getScreenTag, getFragmentTag ends in null.
    return getScreenTag();
  }

  public String getScreenTag() {
    return getFragmentTag();
  }

  public String getFragmentTag() {
    return null;
  }

  protected void bindButterKnife(final View view) {
    // Kept so onDestroyView can release the bindings.
    butterKnifeUnbinder = ButterKnife.bind(this, view);
  }

  public void showProgressView() {
    // The flag is set before the controller call, so isLoading is already true while that call
    // runs.
    loading = true;
    progressController.onPause();
  }

  public void hideProgressView() {
    progressController.onDestroy();
    loading = false;
  }

  public void setTitle(final CharSequence title) {
    final FragmentActivity activity = getActivity();
    // Hosts that are not a BaseActivity ignore the title.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).setTitle(title);
    }
  }

  //--------------------------------
  // Gesture handling
  //--------------------------------

  public boolean handleTouchEvent(MotionEvent event) {
    // BaseNavigableActivity.dispatchTouchEvent calls this for the top fragment first; true
    // consumes the event and skips normal dispatch.
    final GestureHandler gestureHandler = messagesPresenter.getCurrentAlert();

    if (gestureHandler != null && gestureHandler.isEnabled()) {
      // Only an existing, enabled current alert is offered the touch; otherwise the event is left
      // to the activity.
      return messagesPresenter.dismissOnOutsideTouch(event);
    }
    return false;
  }

  public Logger getErrorLogger() {
    return this.activityComponent.getLogger();
  }

  //--------------------------------
  // Fragment implementation
  //--------------------------------

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Injection happens before super.onCreate and initDependencies after it, so the component is
    // in place before the framework's own create work.
    injectActivityComponent();

    super.onCreate(savedInstanceState);

    initDependencies();
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // During a navigation transition in a BaseNavigableActivity, an empty animation of zero
    // duration makes the fragment change appear at once.
    if (getActivity() instanceof BaseNavigableActivity && NavigationState.transitioning) {
      Animation animation = new Animation() {
      };
      animation.setDuration(0);
      return animation;
    } else {
      return super.onCreateAnimation(transit, enter, nextAnim);
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState) {
    final int layoutResId = getLayoutResId();
    final View fragmentRootView;

    if (layoutResId != -1) { // isValidResourceId
      // The base layout is inflated without attaching; the container attaches the returned root.
      final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_base, container, false);

      fragmentRootView = view;

      messagesViewGroup = view.findViewById(R.id.baseFragmentMessagesViewGroup);

      // Inflated against the container only for its layout parameters, then added inside the base
      // view.
      final View contentView = inflater.inflate(layoutResId, container, false);

      // Bindings are made against the subclass layout, so bound views must live there and not in
      // the base layout.
      bindButterKnife(contentView);

      // A failure to add the content is logged instead of thrown, so the base view is still
      // returned.
      try {
        view.addView(contentView);
      } catch (Exception e) {
        getErrorLogger().logError("BaseFragment", e);
      }

      final ActivityViewModule module = new ActivityViewModule(messagesViewGroup, null);
      // The messages presenter is built from a subcomponent scoped to this fragment's messages
      // area.
      messagesPresenter = this.activityComponent.createSubcomponent(module).build();
    } else {
      fragmentRootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    return fragmentRootView;
  }

  @Override
  public void onDestroy() {
    // hideProgressView also resets loading to false.
    hideProgressView();
    if (loading) {
      hideProgressView();
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Null when the fragment took the -1 layout path and never bound.
    if (butterKnifeUnbinder != null) {
      butterKnifeUnbinder.unbind();
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only fragments that implement PageInfoProvider are tracked; their page info is read once,
    // when the view is created.
    if (this instanceof PageInfoProvider) {
      MultiContentConfig pageInfo = ((PageInfoProvider) this).getPageInfo();

      if (view instanceof ViewGroup) {
        final ViewGroup parent = (ViewGroup) view;
        parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener removes itself on the first layout change, so one page view is tracked
            // per view creation, once the view has been laid out.
            parent.removeOnLayoutChangeListener(this);
            Analytics.trackPageView(parent, pageInfo);
          }
        });
      }
    }
    // Runs for every fragment, after any tracking listener is registered.
    onViewReady(view, savedInstanceState);
  }

  /**
   * hook method, que indica que la vista esta lista para operarse.
   */
  public void onViewReady(final View view, final Bundle savedInstanceState) {
  }

  public void restoreState(Object payload) {

  }

  public void onFragmentShown() {

  }

  public void onMenuItemSelectedFor(ContextualOptionsDialogFragment fragment, MenuItem2 item) {

  }

  /**
   * Read by BaseMenuActivity.isContextualMenuEnabled; true means the top fragment has its own
   * floating menu and the main menu dialog is not offered.
   */
  public boolean hasOverlayMenu() {
    return false;
  }

  public MenuBuilder createToolbarMenu(Resources resource) {
    return null;
  }
}
