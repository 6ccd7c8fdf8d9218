/*
 * Runs the dashboard screen: a swipeable card stack of widgets, a circular pager of cash-flow
 * items with a page counter and arrow buttons that show only while accessibility is on, and a
 * sandwich layout that expands or collapses the card area. The injected presenter drives the
 * screen through the DashboardScreenView callbacks, and user actions and lifecycle events are
 * routed back to it. Fields are injected in onComponentAttached, and onStart binds the presenter
 * only while the static initialized flag is false. onViewReady, onPause and onResume all
 * dereference the AccessibilityManager, so onViewCreated must fetch it first. The flags
 * navigationButtonsVisible and hasCashflowPages together decide whether the arrows are visible.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.BadgeButtonItem;
import com.dorvibex.netcash.base.components.layouts.SandwichLayout;
import com.dorvibex.netcash.base.components.layouts.SandwichLayoutListener;
import com.dorvibex.netcash.base.components.pagers.CircularViewPager;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.core.util.AccessibilityAnnouncer;
import com.dorvibex.netcash.dashboard.daterange.DashboardView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DashboardComponent;
import com.dorvibex.netcash.di.component.DashboardMembersInjector;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.dashboard.view.items.CardAction;
import com.dorvibex.netcash.presentation.dashboard.view.items.CardActionListener;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardInformationCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardPendingPaymentCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardStaticCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardWebviewCardStackItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.pager.CashFlowPagerAdapter;
import com.dorvibex.netcash.presentation.dashboard.view.pager.ChartPagerAdapter;
import com.dorvibex.netcash.presentation.dashboard.view.pager.DashboardCardStackAdapter;
import com.dorvibex.netcash.presenter.dashboard.model.ButtonResources;
import com.dorvibex.netcash.presentation.model.CashFlowItem;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.widget.DashboardAppWidgetProvider;
import com.cybenor.cardsstack.CardsStack;

import java.util.List;

import javax.inject.Inject;

/**
 * Plays four roles: the view the presenter drives, the action listener passed to the card-stack
 * adapter, the listener for sandwich expand and collapse, and the analytics page-info source.
 */
public class DashboardFragment extends BaseFragment implements DashboardScreenView, CardActionListener, SandwichLayoutListener, PageInfoProvider {


    /**
     * Every click, swipe and lifecycle hand-off in this fragment ends in a call on this presenter,
     * so it must be injected before onStart binds it.
     */
    @Inject DashboardView dashboardPresenter;
    @Inject FragmentFlowContract flowContract;
    /**
     * Shows the accountSelection menu as a dialog and reports the choice to
     * accountSelectionListener.
     */
    @Inject DialogPresenter selectionDialogHelper;
    /**
     * Source of every label text set in onViewReady and of the subtitle text.
     */
    @Inject ResourceProvider stringResources;
    // Action Buttons
    @BindView(R.id.dashboard_notifications) BadgeButtonItem dashboardNotificationsButton;
    @BindView(R.id.dashboard_expandable_view) View dashboardExpandableView;
    @BindView(R.id.segmentSeparator) View segmentSeparator;

    @BindView(R.id.dashboardRoot) ViewGroup dashboardRoot;
    @BindView(R.id.customizeDashboardView) ViewGroup customizeDashboardView;

    @BindView(R.id.sandwichLayout) SandwichLayout sandwichLayout;
    @BindView(R.id.operating_cashflow_pager_container) ConstraintLayout cashflowAccountsContainer;
    // Dashboard Screen
    @BindView(R.id.cashActivityPageIndicatorTextView) TextView cashActivityPageIndicatorTextView;

    @BindView(R.id.customize_dashboard_title) CustomTextView customizeDashboardTitle;
    @BindView(R.id.customize_dashboard_text) CustomTextView customizeDashboardText;
    @BindView(R.id.selectDashboardAccountsButton) Button selectDashboardAccountsButton;


    @BindView(R.id.dashboardCardStack) CardsStack dashboardCardStack;
    @BindView(R.id.dashboard_any_alerts_message) CustomTextView anyAlertsMessage;
    @BindView(R.id.dashboardPeriodTextView) TextView dashboardPeriodTextView;
    @BindView(R.id.dashboardSettingsImageView) ImageButton dashboardSettingsImageView;
    @BindView(R.id.should_now_about_textview) CustomTextView shouldKnowText;
    @BindView(R.id.operatingCashFlowViewPager) CircularViewPager operatingCashFlowPager;
    @BindView(R.id.cashflowRightButton) ImageButton cashflowRightButton;
    @BindView(R.id.cashflowLeftButton) ImageButton cashflowLeftButton;
    @BindView(R.id.account_summary_header_textview) CustomTextView summaryHeaderTextView;
    @BindView(R.id.cashflow_empty_message) CustomTextView cashflowEmptyMessage;

    /**
     * Created in onViewReady; showActivityItems, resetCashflowPage and the page listener all
     * assume it is already set.
     */
    private CashFlowPagerAdapter cashflowPagerAdapter;
    private DashboardCardStackAdapter cardStackAdapter;
    /**
     * Rebuilt by each showNavigationTarget call and null until the first one. It is both shown in
     * the selection dialog and returned as the toolbar menu.
     */
    private MenuBuilder accountSelection;
    /**
     * Set true by hideLoadingIndicator and false by showRetryButton; isProgressBlocking reports
     * it.
     */
    private boolean dashboardShown;
    /**
     * Lets the first expansion after creation, or after each pause, happen without a spoken
     * announcement, because onPause sets it back to true.
     */
    private boolean firstCardExpansion = true;
    /**
     * Static, so its value is shared by every instance and outlives a single fragment. While it is
     * true, onStart skips binding the decorators and the presenter.
     */
    public static boolean initialized;
    private AccessibilityManager accessibilityManager;
    @Inject SessionManager userSession;
    @Inject MessagesButtonViewDecorator messagesButtonDecorator;
    @Inject NotificationsButtonViewDecorator notificationsButtonDecorator;

    public DashboardFragment() {
        super();
    }
    /**
     * Forwards accessibility on or off to the arrow buttons. It is registered in onResume and
     * removed in onPause, so it only hears changes while the fragment is resumed.
     */
    private final AccessibilityManager.AccessibilityStateChangeListener accessibilityStateListener =
            enabled -> onAccessibilityStateChanged(enabled);

    /**
     * The arrows need both flags: this one records whether accessibility wants them, and
     * hasCashflowPages records whether there is anything to page through.
     */
    private boolean navigationButtonsVisible = false;
    private boolean hasCashflowPages = false;

    /**
     * Stores the request even when it cannot be applied yet. For example, if accessibility is on
     * before any data arrives, the arrows stay GONE; showActivityItems later reads the stored true
     * and shows them.
     */
    private void setNavigationButtonsVisible(boolean visible) {
        navigationButtonsVisible = visible;
        if (hasCashflowPages && visible) {
            cashflowLeftButton.setVisibility(View.VISIBLE);
            cashflowRightButton.setVisibility(View.VISIBLE);
        } else {
            cashflowLeftButton.setVisibility(View.GONE);
            cashflowRightButton.setVisibility(View.GONE);
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_dashboard;
    }

    @Override public boolean hasOverlayMenu() {
        return true;
    }

    /**
     * INVISIBLE rather than GONE keeps the text's space, so the layout does not jump. The
     * announcement runs only while a context exists, that is, while the fragment is attached.
     */
    @Override public void onCollapsed() {
        shouldKnowText.setVisibility(View.INVISIBLE);
        if (getContext() != null) {
            AccessibilityAnnouncer.announce(getContext(),
                    getString(R.string.accessibility_card_stack_collapsed));
        }
        dashboardPresenter.showLoading();
    }

    /**
     * When the card stack expands, shows the text again and announces the expansion, except on the
     * first expansion (see firstCardExpansion).
     */
    @Override public void onExpanded() {
        shouldKnowText.setVisibility(View.VISIBLE);
        if (firstCardExpansion) {
            firstCardExpansion = false;
        } else {
            if (getContext() != null) {
                AccessibilityAnnouncer.announce(getContext(),
                        getString(R.string.accessibility_card_stack_expanded));
            }
        }
        // The counterpart of onCollapsed's showLoading: the presenter keeps the stack open.
        dashboardPresenter.hideLoading();
    }

    private void onCardStackSettled() {
    }

    /**
     * Runs from the delayed post in showLoadingIndicator to replay the current chart's animation.
     */
    private void resetCashflowPage() {
        cashflowPagerAdapter.animateChart();
    }

    private void onAccessibilityStateChanged(boolean enabled) {
        setNavigationButtonsVisible(enabled);
    }

    /**
     * Uses the pager's current adapter position instead of the clicked view, and passes it as is,
     * without the toDataPosition conversion that onPageSelected applies.
     */
    private void onCashflowPageSelected(View view) {
        int itemPosition = operatingCashFlowPager.getCurrentItem();
        dashboardPresenter.scrollToPosition(itemPosition);
    }

    /**
     * Moves one page back with no animation, then sends a focus event on the pager so a screen
     * reader reads the page that is now showing.
     */
    private void onPreviousAccountClick(final View view) {
        operatingCashFlowPager.setCurrentItem(operatingCashFlowPager.getCurrentItem() - 1, false);
        operatingCashFlowPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Same as the previous-account handler, one page forward.
     */
    private void onNextAccountClick(final View view) {
        operatingCashFlowPager.setCurrentItem(operatingCashFlowPager.getCurrentItem() + 1, false);
        operatingCashFlowPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onSelectAccountsClick(View view) {
        dashboardPresenter.close();
    }

    private void onPeriodClick(View view) {
        dashboardPresenter.close();
    }

    /**
     * Turns the stack position into the adapter's item, so the presenter gets the item itself
     * together with the swipe direction.
     */
    private void onCardAction(CardsStack cardsStack, CardsStack.SwipeAction swipeAction, int position) {
        Object item = cardStackAdapter.getItem(position);
        dashboardPresenter.onCardSelected(swipeAction, item);
    }

    private void onSettingsClick(View view) {
        dashboardPresenter.close();
    }

    private void showAccountSelectionDialog(View view) {
        selectionDialogHelper.showDialog(accountSelection, accountSelectionListener);
    }

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }


    /**
     * Dismisses the dialog before notifying the presenter, passing the chosen item's group id as
     * the option value.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener accountSelectionListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override public void onOptionSelected(ContextualOptionsDialogFragment dialog,
                                               MenuItem2 item) {
            dialog.dismiss();
            int option = item.getGroupId();
            dashboardPresenter.showCount(option);
        }
    };

    /**
     * Builds text like "2/5" with the current number in bold at 1.45 times the view's text size.
     * For example, with index 1, count 5 and a 20 px text size, the result is "2/5" with "2" at 29
     * px. startIndex is the length after the number, so the span covers only the number. When
     * count is 1 or less, nothing is appended and the view is cleared.
     */
    private void updatePageIndicator(int index, int count) {
        final SpannableStringBuilder span = new SpannableStringBuilder();
        if (count > 1) {
            span.append(String.valueOf(index + 1));
            int startIndex = span.length();
            span.append("/").append(String.valueOf(count));
            int smallTextSize = (int) cashActivityPageIndicatorTextView.getTextSize();
            int textSize = (int) (smallTextSize * 1.45f);
            span.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, textSize, null, null), 0, startIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cashActivityPageIndicatorTextView.setText(span);
    }

    /**
     * The cast requires the host to be a BaseMenuActivity; the null check only covers a detached
     * fragment. A tap on the host's menu view opens the account-selection dialog.
     */
    private void attachCustomizeButtonListener() {
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener(v -> showAccountSelectionDialog(v));
        }
    }

    /**
     * Replaces the stack's items wholesale instead of merging, then redraws.
     */
    @Override public void showWidgets(List<Object> widgetViews) {
        cardStackAdapter.clearItems();
        cardStackAdapter.addItems(widgetViews);
        cardStackAdapter.notifyDataSetChanged();
    }

    /**
     * The null check skips calls made before the views are bound. Setting the adapter again makes
     * the pager rebuild its pages from the new items. The arrows follow the stored accessibility
     * flag, because a page now exists.
     */
    @Override public void showActivityItems(List<CashFlowItem> cashFlowItems) {
        if (operatingCashFlowPager != null) {
            hasCashflowPages = true;
            cashflowPagerAdapter.setItems(cashFlowItems);
            operatingCashFlowPager.setAdapter(cashflowPagerAdapter);
            operatingCashFlowPager.invalidate();
            cashflowAccountsContainer.setVisibility(View.VISIBLE);
            cashflowEmptyMessage.setVisibility(View.GONE);
            if (navigationButtonsVisible) {
                cashflowLeftButton.setVisibility(View.VISIBLE);
                cashflowRightButton.setVisibility(View.VISIBLE);
            } else {
                cashflowLeftButton.setVisibility(View.GONE);
                cashflowRightButton.setVisibility(View.GONE);
            }
        }
    }

    @Override public void onCardAction(CardAction action, Object item) {
        dashboardPresenter.onItemClicked(action, item);
    }

    /**
     * True while the dashboard content is visible (see dashboardShown).
     */
    @Override public boolean isProgressBlocking() {
        return dashboardShown;
    }

    /**
     * Swaps the customize prompt for the dashboard and asks the host to refresh its menu once
     * dashboardShown has changed.
     */
    @Override public void hideLoadingIndicator() {
        dashboardRoot.setVisibility(View.VISIBLE);
        customizeDashboardView.setVisibility(View.GONE);
        dashboardShown = true;
        BaseActivity activity = getHostActivity();
        if (activity instanceof BaseMenuActivity) {
            ((BaseMenuActivity) activity).updateMenuVisibility();
        }
    }

    /**
     * Acts only when the pager is on its first item. The chart animation is replayed 100 ms later
     * through a Handler on the current thread's looper.
     */
    @Override public void showLoadingIndicator() {
        if (operatingCashFlowPager != null && operatingCashFlowPager.getCurrentItem() == 0) {
            new Handler().postDelayed(() -> resetCashflowPage(), 100);
        }
    }

    /**
     * The arrays are used only when all three are non-null and the same length. Otherwise the menu
     * stays empty but still replaces accountSelection; for example, 3 icons and 3 labels with 2
     * colors gives an empty menu. The array index becomes each item's sort order.
     */
    @Override public void showNavigationTarget(final ButtonResources resources) {
        final MenuBuilder menu = new MenuBuilder();
        if (resources != null) {
            int[] iconResources = resources.getIconIds();
            String[] labels = resources.getLabels();
            int[] colorResourceIds = resources.getColorIds();
            if (iconResources != null && labels != null && colorResourceIds != null
                    && iconResources.length == labels.length && iconResources.length == colorResourceIds.length) {
                for (int i = 0; i < iconResources.length; i++) {
                    MenuItem2 item = menu.addItem(iconResources[i]);
                    item.setIcon(colorResourceIds[i]);
                    item.setSortOrder(i);
                    item.setLabel(labels[i]);
                }
            }
        }
        accountSelection = menu;
    }

    /**
     * Shows the message in the period text view.
     */
    @Override public void showErrorMessage(String message) {
        dashboardPeriodTextView.setText(message);
    }

    @Override public void showSummary(Object summary) {
        cardStackAdapter.setSummary(summary);
        cardStackAdapter.notifyDataSetChanged();
    }

    /**
     * The same object is passed as both summary and balance before one redraw.
     */
    @Override public void showBalance(Object balance) {
        cardStackAdapter.setSummary(balance);
        cardStackAdapter.setBalance(balance);
        cardStackAdapter.notifyDataSetChanged();
    }

    /**
     * Expands the sandwich layout when the argument is true and collapses it otherwise; the layout
     * then calls onExpanded or onCollapsed.
     */
    @Override public void setNotificationsEnabled(boolean expanded) {
        if (expanded) {
            sandwichLayout.expand();
        } else {
            sandwichLayout.collapse();
        }
    }

    /**
     * Builds the four card renders on one shared inflater and hands them, with this fragment as
     * action listener, to the stack adapter.
     */
    @Override public void onViewReady(View view, @Nullable Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        final LayoutInflater inflater = getLayoutInflater();
        DashboardStaticCardStackItemRender staticItemRender = new DashboardStaticCardStackItemRender(inflater);
        DashboardPendingPaymentCardStackItemRender paymentItemRender = new DashboardPendingPaymentCardStackItemRender(inflater);
        DashboardInformationCardStackItemRender informationItemRender = new DashboardInformationCardStackItemRender(inflater);
        DashboardWebviewCardStackItemRender webviewItemRender =
                new DashboardWebviewCardStackItemRender(inflater);
        cardStackAdapter = new DashboardCardStackAdapter(getActivity(),
                staticItemRender,
                paymentItemRender,
                informationItemRender,
                webviewItemRender,
                this);
        // Shows the no-alerts message exactly when the stack holds zero cards. The null checks
        // cover callbacks that arrive after the views are unbound.
        dashboardCardStack.setCardStackListener(new CardsStack.StackListener() {
            @Override public void onCardCountChanged(int cardCount) {
                if (anyAlertsMessage != null) {
                    anyAlertsMessage.setVisibility(cardCount == 0 ? View.VISIBLE : View.GONE);
                    onCardStackSettled();
                }
            }

            @Override public void onStackEmpty() {
                if (anyAlertsMessage != null) {
                    anyAlertsMessage.setVisibility(View.VISIBLE);
                    onCardStackSettled();
                }
            }
        });
        dashboardCardStack.setAdapter(cardStackAdapter);


        cashflowPagerAdapter = new CashFlowPagerAdapter();
        // Keeps one page on each side of the current one alive in the pager.
        operatingCashFlowPager.setOffscreenPageLimit(1);
        operatingCashFlowPager.setAdapter(cashflowPagerAdapter);
        cashflowPagerAdapter.setClickListener((view2) -> onCashflowPageSelected(view2));

        // Sets the arrows' starting visibility from the current accessibility state; the state
        // listener takes over from onResume.
        setNavigationButtonsVisible(accessibilityManager.isEnabled());

        // Gives the left arrow's click action a spoken label built from two strings joined by a
        // space. The right arrow gets the same treatment below with the next-account string.
        ViewCompat.setAccessibilityDelegate(cashflowLeftButton, new AccessibilityDelegateCompat() {
            @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (getContext() != null) {
                    String description = getContext().getString(R.string.navigate_to_the) + " " +
                            getContext().getString(R.string.previous_account);
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, description));
                }
            }
        });

        ViewCompat.setAccessibilityDelegate(cashflowRightButton, new AccessibilityDelegateCompat() {
            @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (getContext() != null) {
                    String description = getContext().getString(R.string.navigate_to_the) + " " +
                            getContext().getString(R.string.next_account);
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, description));
                }
            }
        });

        cashflowLeftButton.setOnClickListener((view2) -> onPreviousAccountClick(view2));
        cashflowRightButton.setOnClickListener((view2) -> onNextAccountClick(view2));
        // Only page selection matters here. The circular pager position is mapped to a data
        // position, and the real item count is used, so the counter ignores any wrap-around pages.
        operatingCashFlowPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                int index = cashflowPagerAdapter.toDataPosition(position);
                updatePageIndicator(index, cashflowPagerAdapter.getRealCount());
            }
        });
        // Fills the counter for the first item, because no selection event fires for the initial
        // page.
        updatePageIndicator(0, cashflowPagerAdapter.getRealCount());

        new ChartPagerAdapter();

        selectDashboardAccountsButton.setOnClickListener(v -> onSelectAccountsClick(v));
        dashboardPeriodTextView.setOnClickListener(v -> onPeriodClick(v));
        // Swipe actions on cards go through onCardAction, which looks up the card's item.
        dashboardCardStack.setCardActionListener((cardsStack, swipeAction, position)
                -> onCardAction(cardsStack, swipeAction, position));
        dashboardCardStack.setAdapter(cardStackAdapter);
        dashboardSettingsImageView.setOnClickListener(v -> onSettingsClick(v));
        // Makes onCollapsed and onExpanded receive the sandwich layout's events.
        sandwichLayout.setListener(this);

        customizeDashboardTitle.setText(stringResources.getString(R.string.customize_your_dashboard));
        // Marks the customize title as a heading so screen readers can navigate to it.
        ViewCompat.setAccessibilityDelegate(customizeDashboardTitle, new AccessibilityDelegateCompat() {
            @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
            }
        });

        customizeDashboardText.setText(stringResources.getString(R.string.customize_your_dashboard_message));
        selectDashboardAccountsButton.setText(stringResources.getString(R.string.select_account));
        shouldKnowText.setText(stringResources.getString(R.string.you_should_know_about));
        anyAlertsMessage.setText(stringResources.getString(R.string.you_dont_have_any_alert));
        summaryHeaderTextView.setText(stringResources.getString(R.string.account_summary));
    }
    // ----------------------------------------------------------------------------------------------------

    @OnClick(R.id.dashboard_messages) void onButtonMessagesClick() {
        // ButterKnife binds this to the messages button by its id.
        dashboardPresenter.showDetails();
    }

    /**
     * ButterKnife binds this to the notifications button by its id.
     */
    @OnClick(R.id.dashboard_notifications) void onButtonNotificationsClick() {
        dashboardPresenter.clearSelection();
    }

    /**
     * Asks the home-screen widget provider to refresh, passing the application object.
     */
    @Override public void showDashboardContent() {
        DashboardAppWidgetProvider.sendForcedUpdateBroadcast(getNetCashApplication());
    }

    /**
     * Shows the notification controls and the sandwich handle; showOnboardingTips below does the
     * exact reverse.
     */
    @Override public void showOfflineMessage() {
        dashboardExpandableView.setVisibility(View.VISIBLE);
        segmentSeparator.setVisibility(View.VISIBLE);
        dashboardNotificationsButton.setVisibility(View.VISIBLE);
        sandwichLayout.showHandle();
    }

    @Override public void showOnboardingTips() {
        dashboardExpandableView.setVisibility(View.GONE);
        segmentSeparator.setVisibility(View.GONE);
        dashboardNotificationsButton.setVisibility(View.GONE);
        sandwichLayout.hideHandle();
    }

    /**
     * Counterpart of hideLoadingIndicator: shows the customize prompt, clears dashboardShown and
     * asks the host to refresh its menu.
     */
    @Override public void showRetryButton() {
        dashboardRoot.setVisibility(View.GONE);
        customizeDashboardView.setVisibility(View.VISIBLE);
        dashboardShown = false;
        BaseActivity activity = getHostActivity();
        if (activity instanceof BaseMenuActivity) {
            ((BaseMenuActivity) activity).updateMenuVisibility();
        }
    }

    @Override public void showEmptyView() {
        notificationsButtonDecorator.onNotificationsClicked();
    }

    /**
     * Turns off taps on the period text and the settings button; clearSearch turns them back on.
     * Both methods guard against views that are not bound.
     */
    @Override public void hideEmptyView() {
        if (dashboardPeriodTextView != null) {
            dashboardPeriodTextView.setClickable(false);
        }
        if (dashboardSettingsImageView != null) {
            dashboardSettingsImageView.setClickable(false);
        }
    }

    @Override public void clearSearch() {
        if (dashboardPeriodTextView != null) {
            dashboardPeriodTextView.setClickable(true);
        }
        if (dashboardSettingsImageView != null) {
            dashboardSettingsImageView.setClickable(true);
        }
    }

    /**
     * INVISIBLE keeps the pager area's space while the empty message takes its place.
     */
    @Override public void refreshContent() {
        if (cashflowAccountsContainer != null) {
            cashflowAccountsContainer.setVisibility(View.INVISIBLE);
            cashflowEmptyMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showWarningMessage(String message) {
        if (cashflowEmptyMessage != null) {
            cashflowEmptyMessage.setText(message);
        }
    }

    @Override public void showSubtitle(String text) {
        if (anyAlertsMessage != null) {
            anyAlertsMessage.setText(text);
        }
    }

    /**
     * The fragment manager is null when the fragment is not attached, and then no dialog is shown.
     */
    @Override public void showRatingDialog(RatingAppDialogFragment.RatingAppDialogListener listener) {
        final DialogFragment dialog = RatingAppDialogFragment.newInstance(listener);
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "RatingAppDialogFragment");
        }
    }

    /**
     * Builds the dashboard component on top of the accounts component and injects this fragment's
     * fields. The presenter, decorators and session are usable only after this runs.
     */
    @Override public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        DashboardComponent.DashboardComponentBuilder builder = DashboardComponent.builder();
        builder.appComponent(accountsComponent);

        DashboardMembersInjector dashboardComponent = builder.build();
        dashboardComponent.injectDashboardFragment(this);
    }

    /**
     * Only RESULT_OK results are handled, and only for the two request codes listed; any other
     * code is ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9812:
                    dashboardPresenter.refresh();
                    break;
                case 10105:
                    dashboardPresenter.showError();
                    break;
            }
        }
    }

    /**
     * Detaches both button decorators before the base class tears down.
     */
    @Override public void onDestroy() {
        getErrorLogger().logMessage("LIFECYCLE", "DashboardFragmentonDestroy");
        messagesButtonDecorator.onViewDestroyed();
        notificationsButtonDecorator.onViewDestroyed();
        dashboardPresenter.attach();

        super.onDestroy();
    }

    /**
     * Removes the accessibility listener before super.onPause, pairing with its registration in
     * onResume.
     */
    @Override public void onPause() {
        firstCardExpansion = true;
        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateListener);
        super.onPause();
        getErrorLogger().logMessage("LIFECYCLE", "DashboardFragmentonPause");
    }

    /**
     * Registers the listener after super.onResume so accessibility changes update the arrows only
     * while the screen is resumed.
     */
    @Override public void onResume() {
        super.onResume();
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateListener);
    }

    /**
     * The decorators bind to the window's decor view, which spans the whole window, so they can
     * reach views outside this fragment's layout. The presenter is bound after them.
     */
    @Override public void onStart() {
        super.onStart();
        getErrorLogger().logMessage("LIFECYCLE", "DashboardFragmentonStart");
        if (!initialized) {
            if (getActivity() != null) {
                Window window = getActivity().getWindow();
                messagesButtonDecorator.bindView(window.getDecorView());
                notificationsButtonDecorator.bindView(window.getDecorView());
            }
            dashboardPresenter.bindView(this);
            attachCustomizeButtonListener();
        }
    }

    @Override public void onStop() {
        super.onStop();
        getErrorLogger().logMessage("LIFECYCLE", "DashboardFragmentonStop");
    }

    /**
     * Fetches the AccessibilityManager before calling super, so it is set before the listener code
     * and onViewReady use it. Without a context it stays null.
     */
    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (getContext() != null) {
            accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Lets the presenter respond to configuration changes.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dashboardPresenter.showEmptyState();
    }

    @Override public String getScreenName() {
        return "DashboardFragment";
    }

    @Override public String getSubtitleText(Resources resources) {
        return stringResources.getString(R.string.dashboard_option);
    }

    /**
     * Analytics page data; the two session hashes are read each time it is called.
     */
    @Override public MultiContentConfig getPageInfo() {
        return new MultiContentConfig("general", "logged", "private", "information",
                userSession.getReferenceHash(), userSession.getUserReferenceHash(), "dashboard");
    }

    /**
     * Returns the menu built by showNavigationTarget, or null if that has not run yet.
     */
    @Override public MenuBuilder createToolbarMenu(Resources resources) {
        return accountSelection;
    }

    @Override public ScreenId getPresenter() {
        return ScreenId.Dashboard;
    }
}
