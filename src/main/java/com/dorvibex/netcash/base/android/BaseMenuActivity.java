/*
 * Drives a floating menu view by sliding it on the Y axis with two lazily created ObjectAnimators,
 * and opens a ContextualOptionsDialogFragment built from getMenuItems when that view is clicked.
 * updateMenuVisibility, run after each toolbar update and fragment restore, chooses show or hide
 * from the top fragment's overlay-menu and progress settings and from the menu contents, then
 * posts the animation to the view's message queue. The toolbar's right side gets a toggle item
 * whose click is sent to publicAreaListener. Helpers for menu item typefaces, cross-fading two
 * views and accessibility announcements sit alongside.
 */
package com.dorvibex.netcash.base.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.OptionMenuView;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.base.widget.TypefaceSpan;
import com.dorvibex.netcash.core.util.AccessibilityAnnouncer;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.presentation.public_area.PublicAreaCallback;
import com.dorvibex.netcash.ui.helpers.Logger;

import java.util.List;

/**
 * Activity for handling an main/overlay menu.
 */


public abstract class BaseMenuActivity extends BaseNavigableActivity implements ContextualOptionsDialogFragment.ContextualOptionsListener {

    /**
     * Both animators start with a null target and placeholder values of 0, 0; the target and
     * values are set just before each start.
     */
    private    ObjectAnimator showAnimator;
    private    ObjectAnimator hideAnimator;
    private ContextualOptionsDialogFragment menuDialog;

    protected PublicAreaCallback publicAreaListener;

    /**
     * A running show is cancelled and a running hide is left alone; the view then slides from its
     * current offset to its own height, for example height 120 at offset 0 animates 0 to 120, and
     * at offset 40 animates 40 to 120.
     */
    private void animateHide(View quiero) {
        final boolean showAnimatorRunning = showAnimator.isRunning();
        final boolean hideAnimatorRunning = hideAnimator.isRunning();
        if (showAnimatorRunning) {
            showAnimator.cancel();
        }
        if (hideAnimatorRunning) {
            return;
        }
        hideAnimator.setTarget(quiero);
        float translationY = quiero.getTranslationY();
        Logger.info("Animation", "invalidateContextualOptionsMenu - HIDE - , transalationY: " + translationY + " quieroHeight: " + quiero.getHeight());
        if (translationY == 0) {
            hideAnimator.setFloatValues(0, quiero.getHeight());
            hideAnimator.start();
        } else {
            // Both branches start from the current offset; this one also clears any view Animation
            // still attached.
            quiero.clearAnimation();
            hideAnimator.setFloatValues(quiero.getTranslationY(), quiero.getHeight());
            hideAnimator.start();
        }
    }

    private void onToggleClicked(View quiero) {
        showMenuDialog();
    }

    private void animateShow(View quiero) {
        final boolean showAnimatorRunning = showAnimator.isRunning();
        final boolean hideAnimatorRunning = hideAnimator.isRunning();
        float quieroTransalationY = quiero.getTranslationY();
        // A running hide is cancelled; a new show starts only when none is running and the view is
        // not already at offset 0.
        if (hideAnimatorRunning) {
            hideAnimator.cancel();
        }
        if (!showAnimatorRunning && quieroTransalationY != 0) {
            showAnimator.setTarget(quiero);
            float transalationY = quiero.getTranslationY();
            Logger.info("Animation", "invalidateContextualOptionsMenu - VISI - , transalationY: " + transalationY + " quieroHeight: " + quiero.getHeight());
            // An offset up to the view height restarts from the full height, for example height
            // 120 at offset 40 animates 120 to 0; a larger offset such as 150 animates 150 to 0.
            if (transalationY <= quiero.getHeight()) {
                showAnimator.setFloatValues(quiero.getHeight(), 0);
                showAnimator.start();
            } else {
                quiero.clearAnimation();
                showAnimator.setFloatValues(quiero.getTranslationY(), 0);
                showAnimator.start();
            }
        }
    }

    /**
     * Returns the menu that would be displayed in the activity controls.
     */
    protected abstract MenuBuilder getMenuItems();

    public abstract View getMenuView();

    protected void showMenuView() {
        // These switch visibility directly, without the slide animators.
        getMenuView().setVisibility(View.VISIBLE);
    }

    protected void hideMenuView() {
        getMenuView().setVisibility(View.GONE);
    }

    //----------------------------------------------------------------------------------------------
    // Menu stuff
    //----------------------------------------------------------------------------------------------

    @Override
    public boolean hasRightItems() {
        // Always true, so the toggle item from getRightItemsProvider is shown.
        return true;
    }

    public void applyMenuItemTypeface(MenuItem menuItem) {
        TypefaceProvider provider = CustomWidgetUtils.getFontProvider(this);
        Typeface typeface = (provider != null) ? provider.loadTypeface(TypefaceProvider.FontFamily.HELVETICA_NEUE, TypefaceProvider.FontStyle.NORMAL) : null;
        if (typeface != null) {
            // The whole title gets the font and white colour spans; the title is left unchanged
            // when no typeface is available.
            SpannableString menuItemName = new SpannableString(menuItem.getTitle());
            menuItemName.setSpan(new TypefaceSpan(typeface), 0, menuItemName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            menuItemName.setSpan(new ForegroundColorSpan(Color.WHITE), 0, menuItemName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            menuItem.setTitle(menuItemName);
        }
    }

    /**
     * @return true si el fragmento actual implementa un menu flotante o no
     */
    public boolean isContextualMenuEnabled() {
        // True only when there is a top fragment and it declares an overlay menu.
        final BaseFragment topFragment = navigator.getTopFragment();
        return topFragment != null && topFragment.hasOverlayMenu();
    }

    //--------------------------------
    // Animation utilities
    //--------------------------------
    public void crossFade(final View toShow, View toHide, final Boolean animated) {
        // toShow always fades in over 200 ms; toHide fades out over 200 ms, or at once when
        // animated is false, then becomes INVISIBLE; animated must be non-null because it is
        // unboxed.
        toShow.setAlpha(0f);
        toShow.setVisibility(View.VISIBLE);
        toShow.bringToFront();
        toShow.animate().alpha(1f).setDuration(200).setListener(null);
        toHide.animate().alpha(0f).setDuration(!animated ? 0 : 200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                toHide.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onFragmentRestored() {
        updateMenuVisibility();
    }

    public void dismissMenuDialog() {
        if (menuDialog != null) {
            menuDialog.dismiss();
            // Clearing the reference lets showMenuDialog create a fresh dialog next time.
            menuDialog = null;
        }
    }

    @Override
    public void updateToolbar() {
        // The base toolbar refresh runs first, and the menu visibility is recalculated after it.
        super.updateToolbar();
        updateMenuVisibility();
    }


    protected void scheduleHide() {
        final View quiero = getMenuView();
        // Does nothing until updateMenuVisibility has created the animators; posting to the view
        // runs the slide after pending layout, so getHeight reflects the measured size.
        if (quiero != null && showAnimator != null && hideAnimator != null) {
            quiero.post(() -> animateHide(quiero));
        }
    }

    public synchronized void updateMenuVisibility() {
        final View quiero = getMenuView();
        if (quiero != null) {
            // Cases: with no menu view, scheduleHide does nothing; when the top fragment has an
            // overlay menu, the view is shown only while that fragment reports blocking progress;
            // otherwise it is shown when getMenuItems has at least one item and the app is
            // available, for example two items give scheduleShow, and an empty or null menu gives
            // scheduleHide.
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(null, View.TRANSLATION_Y, 0, 0);
            }
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(null, View.TRANSLATION_Y, 0, 0);
            }
            if (isContextualMenuEnabled()) {
                BaseFragment fragment = navigator.getTopFragment();
                if (fragment != null && fragment.isProgressBlocking()) {
                    scheduleShow();
                } else {
                    scheduleHide();
                }
            } else {
                MenuBuilder menu = getMenuItems();
                if (menu != null) {
                    NetCashApplication app = getApp();
                    List<MenuItem2> fabs = menu.getItems();
                    if (app != null && fabs != null && fabs.size() > 0) {
                        scheduleShow();
                    } else {
                        scheduleHide();
                    }
                } else {
                    scheduleHide();
                }
                // In the non-overlay case a click on the view opens the menu dialog.
                quiero.setOnClickListener(v -> onToggleClicked(v));
            }
        } else {
            scheduleHide();
        }
    }

    //--------------------------------
    // Menu Items implementation
    //--------------------------------

    @Override
    public MenuBuilder getRightItemsProvider() {
        // A new builder each call holds one toggle item with the highest possible sort order.
        MenuBuilder provider = new MenuBuilder();

        // -1890 identifies the menu toggle item
        MenuItem2 item = provider.addItem(-1890);
        item.setLabel(getString(R.string.content_description_sliding_menu_toggle));
        item.setSortOrder(Integer.MAX_VALUE);
        item.setCustomView(new OptionMenuView(getBaseContext()));
        return provider;
    }

    public void onMenuOpened() {
        AccessibilityAnnouncer.announce(this, getString(R.string.accessibility_main_menu_open));
    }

    public void onMenuClosed() {
        AccessibilityAnnouncer.announce(this, getString(R.string.accessibility_main_menu_closed));
        // After closing, accessibility focus moves to the toolbar title.
        toolbarView.getTitleTextView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public void showMenuDialog() {
        // Stops a second dialog from opening while one is already added.
        if (menuDialog != null && menuDialog.isAdded()) {
            return;
        }
        MenuBuilder menuBuilder = getMenuItems();
        // The dialog is offered only when the top fragment has no overlay menu and the menu has
        // items; getItems must be non-null here because its size is read.
        if (!isContextualMenuEnabled() &&
                menuBuilder != null &&
                menuBuilder.getItems().size() > 0) {
            menuDialog = ContextualOptionsDialogFragment.newInstance(menuBuilder);
            menuDialog.show(getSupportFragmentManager(), "com.dorvibex.netcash.ui.QUIERO_TAG");
            // Selections come back to this activity through ContextualOptionsListener.
            menuDialog.setListener(this);
        }
    }

    /**
     * Unlike scheduleHide this does not check the animators, so it depends on updateMenuVisibility
     * having created them.
     */
    protected void scheduleShow() {//Animacion que muestra el fab de menu principal
        final View quiero = getMenuView();
        if (quiero != null) {
            quiero.post(() -> animateShow(quiero));
        }
    }



    @Override
    public void onItemClicked(MenuItem2 item) {

        // The toggle item's id goes to publicAreaListener when one is set; any other item goes to
        // BaseNavigableActivity, which forwards it to the top fragment and handles the back item.
        if (item.getGroupId() == -1890) {
            PublicAreaCallback callback = this.publicAreaListener;
            if (callback != null) {
                callback.onComplete();
            }
        } else {
            super.onItemClicked(item);
        }
    }

    //--------------------------------------------------------------------------------------------------

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
