/*
 * Shows received and sent messages in two tabs, each a swipe-to-refresh ListView. The screen also
 * has a search box that saves its text as a draft, an options menu built from presenter flags and
 * a sort tooltip bubble. onComponentAttached injects the presenter and renderers, and onCreateView
 * hooks the tab listener. onViewReady sets up refresh, the fade animation and the bubble, and
 * onStart binds the presenter, the search listener, the footers and the menu button. Selecting a
 * tab asks the presenter for that list, and the presenter answers through showReceivedMessages or
 * showSentMessages, which rebuild that tab's adapter. showMessageItem stores the menu that both
 * the options dialog and createToolbarMenu hand out.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment.ContextualOptionsListener;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.compose.MessagesPresenter;
import com.dorvibex.netcash.options.model.OptionCard;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MessagesComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.message.MessageFilter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.messages.view.adapters.MessageListAdapter;
import com.dorvibex.netcash.presentation.messages.view.items.MessageItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadListener;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class MessagesFragment extends BaseFragment implements MessagesView, DialogButtonListener, PageInfoProvider {
  /**
   * Request code set on the alert that showDetails opens.
   */
  private static final int INPUT_DIALOG = 1010;
  // Id of the left toolbar item that shows the sort tooltip.
  private static final int A11Y_LABEL_ID = -6931;
  @BindView(R.id.messages_view_type_group)
  TabLayout typeGroup;

  @Inject
  MessagesPresenter presenter;

  @Inject
  EmptyItemRender emptyItemRender;

  @Inject
  MessageItemRender messageItemRender;

  @Inject
  SortableHeaderRender sortableHeaderRender;

  @Inject
  DialogPresenter menuPresenter;

  @BindView(R.id.messages_view_search)
  ClearEditTextLayout search;

  @BindView(R.id.messages_received_view_swipe)
  SwipeRefreshLayout receivedSwipe;

  @BindView(R.id.messages_sent_view_swipe)
  SwipeRefreshLayout sentSwipe;

  @BindView(R.id.messages_received_view_list)
  ListView receivedList;

  @BindView(R.id.messages_sent_view_list)
  ListView sentList;

  @BindView(R.id.fragment_messages_root)
  LinearLayout fragmentMessagesRoot;

  /**
   * Each tab has its own adapter, created on its first data. menu holds the options built by
   * showMessageItem and is null before that. footer holds the spacer view created most recently by
   * either footer method.
   */
  private MessageListAdapter receivedAdapter;
  private MessageListAdapter sentAdapter;
  private MenuBuilder menu;
  private View footer;

  /**
   * Row events from both lists share this listener: a tap opens the message, and a checkbox change
   * records its selected state in the presenter.
   */
  private final MessageThreadListener itemListener = new MessageThreadListener() {
    @Override
    public void onItemClick(final TransactionSummary item) {
      presenter.openMessage(item);
    }

    @Override
    public void onItemCheckedChange(final TransactionSummary item, final boolean checked) {
      presenter.setMessageSelected(item, checked);
    }
  };

  /**
   * Dismisses first, then maps group ids. New message opens a new message, remove asks to confirm
   * deletion, the check item shares the selected messages and the uncheck item forwards them.
   * Unknown ids do nothing more.
   */
  private final ContextualOptionsListener menuListener = new ContextualOptionsListener() {
    @Override
    public void onOptionSelected(final ContextualOptionsDialogFragment dialog,
        final MenuItem2 item) {
      dialog.dismiss();
      switch (item.getGroupId()) {
        case R.id.quieroNewMessage:
          presenter.openNewMessage();
          break;
        case R.id.quieroRemoveAlertsMessages:
          presenter.confirmDelete();
          break;
        case R.id.quieroCheckAlertsMessages:
          presenter.shareSelected();
          break;
        case R.id.quieroUncheckAlertsMessages:
          presenter.forwardSelected();
          break;
      }
    }
  };

  /**
   * Saves the search text as a draft on every change. showError detaches this listener while it
   * writes text, so that text is not saved.
   */
  private final ClearEditTextLayout.CustomTextChangeListener searchListener = new ClearEditTextLayout.CustomTextChangeListener() {
    @Override
    public void onTextChanged2(final CharSequence text) {
      presenter.saveDraft(text.toString());
    }
  };

  /**
   * Sort header callbacks: a criteria click reloads the current tab through refreshCurrentTab, and
   * an order click calls onRefresh.
   */
  private final SortListener headerListener = new SortListener() {
    @Override
    public void onCriteriaClick() {
      presenter.refreshCurrentTab();
    }

    @Override
    public void onOrderClick() {
      presenter.onRefresh();
    }
  };

  @Inject
  CustomerDetails messagesSession;

  @Inject
  SessionManager userProfile;
  /**
   * Both are set in onViewReady and stay null before it.
   */
  private Animation fadeIn;
  private NotificationBubbleComponent notificationBubble;

  public static MessagesFragment newInstance() {
    return new MessagesFragment();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_messages;
  }

  @Override
  public String getTitleText(final Resources resources) {
    return "";
  }

  @Override
  public boolean hasOverlayMenu() {
    return true;
  }

  @Override
  public String getSubtitleText(final Resources r) {
    return getString(R.string.messages_section_title);
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Unknown;
  }

  /**
   * The received tab's swipe reloads through refreshCurrentTab, while the sent tab's swipe calls
   * reloadMessages.
   */
  private void loadReceivedMessages() {
    presenter.refreshCurrentTab();
  }

  private void loadSentMessages() {
    presenter.reloadMessages();
  }

  private void showOptionsMenu(View view) {
    menuPresenter.showDialog(menu, menuListener);
  }

  private void bindOptionsButton() {
    // The host must be a BaseMenuActivity or the cast throws. A detached fragment skips the
    // wiring.
    BaseMenuActivity activity = (BaseMenuActivity) getActivity();
    if (activity != null) {
      activity.getMenuView().setOnClickListener(v -> {
        showOptionsMenu(v);
      });
    }
  }

  @Override
  public boolean isProgressBlocking() {
    return true;
  }

  @Override
  public void onComponentAttached(final AccountsComponent component) {
    super.onComponentAttached(component);
    // Every @Inject field, including the session objects read by getPageInfo and the tab listener,
    // is null until this injection has run.
    MessagesComponent.builder().accounts(component).build().injectMessagesFragment(this);
  }

  @Override public MultiContentConfig getPageInfo() {
    return new MultiContentConfig("general", "logged", "private", "information",
        userProfile.getReferenceHash(), userProfile.getUserReferenceHash(), "dashboard", "messages");
  }

  @Override
  public String getScreenName() {
    return "MessagesFragment";
  }

  @Override
  public void onDialogButtonClick(final BaseDialogFragment dialog, final int button, final View target) {
    // Every button dismisses the dialog; only button value 2 also deletes the selected messages.
    dialog.dismiss();
    switch (button) {
      case 2:
        presenter.deleteSelected();
        break;
    }
  }

  @Override
  public void showMessageItem(final OptionCard menuView) {
    // Each true flag adds one entry. Active adds remove with order 2 and the title label. Expanded
    // adds new message with order 4 and the badge. Pinned adds share with order 0 and the
    // subtitle. Selectable adds forward with order 1 and the footer text. For example, a card that
    // is only active and pinned gives share at 0 and remove at 2. The new menu replaces the old
    // one for both the options dialog and the toolbar.
    MenuBuilder menu = new MenuBuilder();
    if (menuView.isActive()) {
      final MenuItem2 remove = menu.addItem(R.id.quieroRemoveAlertsMessages);
      remove.setIcon(R.drawable.icn_t_iconlib_n05_w);
      remove.setSortOrder(2);
      remove.setLabel(menuView.getTitle());
    }
    if (menuView.isExpanded()) {
      final MenuItem2 add = menu.addItem(R.id.quieroNewMessage);
      add.setIcon(R.drawable.icn_t_iconlib_m08_w);
      add.setSortOrder(4);
      add.setLabel(menuView.getBadge());
    }
    if (menuView.isPinned()) {
      final MenuItem2 share = menu.addItem(R.id.quieroCheckAlertsMessages);
      share.setIcon(R.drawable.icn_t_iconlib_m11_w);
      share.setSortOrder(0);
      share.setLabel(menuView.getSubtitle());
    }
    if (menuView.isSelectable()) {
      final MenuItem2 forward = menu.addItem(R.id.quieroUncheckAlertsMessages);
      forward.setIcon(R.drawable.icn_t_iconlib_m11_w);
      forward.setSortOrder(1);
      forward.setLabel(menuView.getFooter());
    }
    this.menu = menu;
  }

  @Override
  public void showError(final String error) {
    // The listener is detached while the text is set, so the error text is not saved as a draft,
    // and is then reattached. The cursor moves to the end of the new text, so error must not be
    // null.
    search.setCustomTextChangeListener(null);
    search.setText(error);
    search.setCustomTextChangeListener(searchListener);
    search.setSelection(error.length());
  }

  @Override
  public void showTitle(final String title) {
    // Title goes on tab 0, then applyTabTypeface is reapplied to the tab group.
    typeGroup.getTabAt(0).setText(title);
    applyTabTypeface(typeGroup);
  }

  @Override
  public void showSearchHint(final String hint) {
    messagesPresenter.showMessage(null, hint);
  }


  @Override
  public void showReceivedMessages(final SortableItem<MessageFilter.SortField> item,
      final List<TransactionSummary> list) {
    // The adapter is created once and attached only when the list has none. Every call clears and
    // invalidates it, then puts the sort header item before the rows. An empty list gets the empty
    // state without a header. A fresh EndlessScrollListener replaces the previous one each time,
    // and when it asks for more it calls markAllAsRead and returns true.
    if (receivedAdapter == null) {
      receivedAdapter =
          new MessageListAdapter(getActivity(), sortableHeaderRender, headerListener, messageItemRender,
              itemListener, emptyItemRender);
    }
    if (receivedList.getAdapter() == null) {
      receivedList.setAdapter(receivedAdapter);
    }
    receivedAdapter.clearItems();
    receivedAdapter.notifyDataSetInvalidated();
    if (list.size() > 0) {
      receivedAdapter.addItem(item);
      receivedAdapter.addItems(list);
    } else {
      receivedAdapter.showEmptyState();
    }
    receivedAdapter.notifyDataSetChanged();
    receivedList.setOnScrollListener(new EndlessScrollListener() {
      @Override public boolean onLoadMore(final int page, final int totalItemsCount) {
        presenter.markAllAsRead();
        return true;
      }
    });
  }

  @Override
  public void refreshList() {
    // select() on tab 0 reaches tabListener. If tab 0 is already selected, onTabReselected
    // forwards to onTabSelected, so the received list is requested either way.
    typeGroup.getTabAt(0).select();
  }

  @Override
  public void showEmpty() {
    // Same as refreshList but for tab 1, the sent list.
    typeGroup.getTabAt(1).select();
  }

  @Override
  public void showLoading() {
    // The search box is hidden while loading, and hideLoading shows it again.
    search.setVisibility(View.GONE);
  }

  @Override
  public void hideLoading() {
    search.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideEmpty() {
    // Stops the received list's refresh spinner; hideSearch does the same for the sent list.
    receivedSwipe.setRefreshing(false);
  }

  @Override
  public void hideSearch() {
    sentSwipe.setRefreshing(false);
  }

  /**
   * Creates a blank, non-selectable spacer the height of collapsed_view. It is added only while
   * the received list has no footer, so onStart can call this on every start. The new view is kept
   * in footer even when it is not added.
   */
  public void addReceivedFooter() {
    footer = new View(getActivity());
    footer.setLayoutParams(new ListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
    if (receivedList.getFooterViewsCount() <= 0) {
      receivedList.addFooterView(footer, null, false);
    }
  }

  /**
   * Same as addReceivedFooter but for the sent list. It also overwrites footer, so after onStart
   * the field holds the sent list's view.
   */
  public void addSentFooter() {
    footer = new View(getActivity());
    footer.setLayoutParams(new ListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
    if (sentList.getFooterViewsCount() <= 0) {
      sentList.addFooterView(footer, null, false);
    }
  }

  @Override
  public void showDetails(final String title, final String message, final String positive,
      final String negative) {
    // The alert targets this fragment with INPUT_DIALOG as its request code; nothing is shown
    // while the fragment has no activity.
    if (getActivity() != null) {
      FragmentManager manager = getActivity().getSupportFragmentManager();
      AlertDialogFragment alert = AlertDialogFragment.newAlertDialog(title, message, positive, negative);
      alert.setTargetFragment(this, INPUT_DIALOG);
      alert.show(manager, "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // typeGroup must already be bound by the base call. The tab listener is added each time a view
    // is created.
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    typeGroup.addOnTabSelectedListener(tabListener);
    return view;
  }

  /**
   * Sets up the refresh listeners and loads fadeIn. It also looks up the bubble that
   * showTooltip relies on, so showTooltip must not run before this.
   */
  @Override
  public void onViewReady(final View view, final Bundle savedInstanceState) {
    super.onViewReady(view, savedInstanceState);
    receivedSwipe.setOnRefreshListener(() -> loadReceivedMessages());
    sentSwipe.setOnRefreshListener(() -> loadSentMessages());
    fadeIn = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
    notificationBubble = view.findViewById(R.id.notificationBubble);
    String body = getString(R.string.messages_sort_tooltip);
    NotificationBubbles.showBubble(notificationBubble, getResources(), body, 1);
  }

  @Override
  public MenuBuilder createToolbarMenu(final Resources res) {
    // Returns the menu last built by showMessageItem, or null before the presenter has sent one.
    return menu;
  }

  @Override
  public boolean hasLeftItems() {
    return true;
  }

  @Override
  public MenuBuilder getLeftItemsProvider() {
      // Builds a new one-item menu on each call. Its id A11Y_LABEL_ID is the group id that
      // onItemClicked matches to open the tooltip.
      MenuBuilder menu = new MenuBuilder();
      MenuItem2 item = menu.addItem(A11Y_LABEL_ID);
      item.setLabel(getString(R.string.tap_to_view_more_info_hint));
      item.setSortOrder(0);
      item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
      return menu;
  }



  public void showTooltip(){
    // Makes the bubble visible and fades it in. It then sends a view-focused accessibility event
    // so accessibility services are told the bubble has focus.
    notificationBubble.setVisibility(View.VISIBLE);
    notificationBubble.startAnimation(fadeIn);
    notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

  }
  @Override
  public void onItemClicked(MenuItem2 item) {
    // Null items and every other id are ignored.
    if (item != null && item.getGroupId() == A11Y_LABEL_ID) {
      showTooltip();
    }
  }

  /**
   * Both callbacks that take action go through onTabSelected. Position 0 is received and 1 is sent. Each
   * switch tracks a page view and shows only that tab's swipe container.
   */
  private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
      onTabSelected(tab);
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
      switch (tab.getPosition()) {
        case 0:
          presenter.showReceivedMessages();
          // The page view is tracked on the root layout, with the hashes and address read at the
          // time of selection.
          Analytics.trackPageView(fragmentMessagesRoot, new MultiContentConfig("general", "logged", "private", "information",
                  userProfile.getReferenceHash(), userProfile.getUserReferenceHash(), "dashboard", "messages", messagesSession.getAddress() ));
          receivedSwipe.setVisibility(View.VISIBLE);
          sentSwipe.setVisibility(View.GONE);
          break;
        case 1:
          presenter.showSentMessages();
          Analytics.trackPageView(fragmentMessagesRoot, new MultiContentConfig("general", "logged", "private", "information",
                  userProfile.getReferenceHash(), userProfile.getUserReferenceHash(), "dashboard", "messages", messagesSession.getAddress()));
          receivedSwipe.setVisibility(View.GONE);
          sentSwipe.setVisibility(View.VISIBLE);
          break;
      }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }
  };

  @Override public void onPause() {
    presenter.attach();
    super.onPause();
  }

  @Override public void onStart() {
    super.onStart();
    presenter.bindView(this);
    // Set once the presenter listens: the search text that the view restores on the way back
    // from a message would otherwise start a load whose answer no one hears.
    search.setCustomTextChangeListener(searchListener);
    // Both footer methods skip lists that already have a footer, so repeated starts leave one
    // spacer per list.
    addReceivedFooter();
    addSentFooter();
    bindOptionsButton();
  }

  @Override
  public void showSentMessages(final SortableItem<MessageFilter.SortField> item,
      final List<TransactionSummary> list) {
    // Works like showReceivedMessages, but for the sent list and its own adapter.
    if (sentAdapter == null) {
      sentAdapter = new MessageListAdapter(getActivity(), sortableHeaderRender, headerListener,
              messageItemRender, itemListener, emptyItemRender);
    }
    if (sentList.getAdapter() == null) {
      sentList.setAdapter(sentAdapter);
    }
    sentAdapter.clearItems();
    sentAdapter.notifyDataSetInvalidated();
    if (list.size() > 0) {
      sentAdapter.addItem(item);
      sentAdapter.addItems(list);
    } else {
      sentAdapter.showEmptyState();
    }
    sentAdapter.notifyDataSetChanged();
    sentList.setOnScrollListener(new EndlessScrollListener() {
      @Override public boolean onLoadMore(final int page, final int totalItemsCount) {
        presenter.markAllAsRead();
        return true;
      }
    });
  }

  @Override public void onFragmentShown() {}

  @Override
  public void showFilter(final String filter) {
    // Forwards the filter text to messagesPresenter.showMessage with a null first argument, just
    // as showSearchHint does with the hint.
    messagesPresenter.showMessage(null, filter);
  }
}
