/*
 * Shows one message thread as a ListView of TransactionSummary rows under a subject and a message
 * count, with an options menu opened from the host activity's menu button. onComponentAttached
 * injects the presenter and helpers. onStart then binds this view to the presenter, attaches the
 * adapter, adds a footer spacer and wires the menu button. From there the presenter drives the
 * screen through three calls: showThread builds the options menu, showThreads fills the list and
 * showEmpty asks for a reload. Menu taps, row taps and row checkbox changes all go straight back
 * to the presenter.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment.ContextualOptionsListener;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.compose.MessageThreadView;
import com.dorvibex.netcash.options.model.OptionSummary;
import com.dorvibex.netcash.transfer.history.model.TransactionSummary;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MessagesComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.messages.view.adapters.MessageThreadAdapter;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadItemRender;
import com.dorvibex.netcash.presentation.messages.view.items.MessageThreadListener;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.List;

import javax.inject.Inject;

public class MessageThreadListViewFragment extends BaseFragment
    implements MessageThreadListView, DialogButtonListener, PageInfoProvider {

  @BindView(R.id.message_tread_view_subject)
  CustomTextView subject;

  @BindView(R.id.message_tread_view_message_number)
  CustomTextView number;

  @BindView(R.id.message_tread_view_list)
  ListView list;

  @Inject
  MessageThreadView presenter;

  @Inject
  DialogPresenter menuPresenter;

  @Inject
  MessageThreadItemRender itemRender;

  /**
   * Dismisses the dialog before acting, then routes by group id: the remove entry asks the
   * presenter to confirm deletion, and the new-message entry asks it to open a new message. Any
   * other group id only dismisses.
   */
  private final ContextualOptionsListener menuListener = new ContextualOptionsListener() {
    @Override
    public void onOptionSelected(final ContextualOptionsDialogFragment dialog,
        final MenuItem2 item) {
      dialog.dismiss();
      switch (item.getGroupId()) {
        case R.id.quieroRemoveAlertsMessages:
          presenter.confirmDelete();
          break;
        case R.id.quieroNewMessage:
          presenter.openNewMessage();
          break;
      }
    }
  };

  /**
   * Row events from the adapter: a tap opens that message, and a checkbox change records the row's
   * selected state in the presenter.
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

  @Inject
  SessionManager userProfile;

  @Inject
  CustomerDetails messagesSession;

  /**
   * The adapter is kept across start and stop cycles. menu stays null until the presenter calls
   * showThread, so showOptionsMenu passes null to the dialog presenter before then.
   */
  private MessageThreadAdapter adapter;
  private MenuBuilder menu;

  public static MessageThreadListViewFragment newInstance() {
    return new MessageThreadListViewFragment();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_message_thread;
  }

  /**
   * Creates the adapter only once, but sets it on the list on every call, so a list view recreated
   * with the layout gets the same adapter and the items it still holds.
   */
  private void setupAdapter() {
    if (adapter == null) {
      adapter = new MessageThreadAdapter(getActivity(), itemRender, itemListener);
    }
    list.setAdapter(adapter);
  }

  private void loadMessages() {
    presenter.reloadMessages();
  }

  @Override
  public String getTitleText(final Resources resources) {
    return null;
  }

  @Override public boolean hasOverlayMenu() {
    return true;
  }


  @Override
  public String getSubtitleText(final Resources r) {return getString(R.string.messages_thread_title);}

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Unknown;
  }

  private void showOptionsMenu(View view) {
    menuPresenter.showDialog(menu, menuListener);
  }

  private void bindOptionsButton() {
    // The cast requires the host to be a BaseMenuActivity and throws ClassCastException otherwise.
    // The null check covers a fragment that is no longer attached.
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

  @Override public void onComponentAttached(final AccountsComponent component) {
    super.onComponentAttached(component);
    MessagesComponent.builder().accounts(component).build().injectMessageThreadListViewFragment(this);
  }

  /**
   * Reads both hashes and the address on each call, so the page info follows the current session
   * values.
   */
  @Override
  public MultiContentConfig getPageInfo() {
    return new MultiContentConfig("general", "logged", "private", "information",
        userProfile.getReferenceHash(), userProfile.getUserReferenceHash(), "dashboard", "messages",
        messagesSession.getAddress(), "thread list");
  }

  @Override
  public String getScreenName() {
    return "MessagesThreadFragment";
  }

  /**
   * Dismisses the dialog for every button; only button value 2 goes on to delete the selected
   * messages.
   */
  @Override public void onDialogButtonClick(final BaseDialogFragment dialog, final int button, final View target) {
    dialog.dismiss();
    switch (button) {
      case 2:
        presenter.deleteSelected();
        break;
    }
  }

  /**
   * Rebuilds the options menu from the presenter's flags: each enabled action adds one item,
   * remove with sort order 0 and new message with sort order 1. With both flags false the menu is
   * empty but not null. The result replaces the previous menu and is the one shown on the next
   * menu-button tap.
   */
  @Override public void showThread(final OptionSummary threadView) {
    MenuBuilder menu = new MenuBuilder();
    if (threadView.isRemoveEnabled()) {
      final MenuItem2 remove = menu.addItem(R.id.quieroRemoveAlertsMessages);
      remove.setIcon(R.drawable.icn_t_iconlib_n05_w);
      remove.setSortOrder(0);
      remove.setLabel(threadView.getRemoveLabel());
    }
    if (threadView.isNewMessageEnabled()) {
      final MenuItem2 add = menu.addItem(R.id.quieroNewMessage);
      add.setIcon(R.drawable.icn_t_iconlib_m08_w);
      add.setSortOrder(1);
      add.setLabel(threadView.getNewMessageLabel());
    }
    this.menu = menu;
  }

  @Override
  public void showError(final String error) {
    messagesPresenter.showError(null, error);
  }

  /**
   * Sets this fragment as the alert's target with request code 0 before showing it; nothing is
   * shown while the fragment has no activity.
   */
  @Override
  public void showDetails(final String title, final String body, final String details,
      final String security) {
    if (getActivity() != null) {
      FragmentManager manager = getActivity().getSupportFragmentManager();
      AlertDialogFragment alert = AlertDialogFragment.newAlertDialog(title, body, details, security);
      alert.setTargetFragment(this, 0);
      alert.show(manager, "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }
  }

  /**
   * The count label shows the list size and the subject comes from the first item, so the list
   * must hold at least one entry or get(0) throws. The adapter must already exist from onStart. It
   * is cleared, refilled and then notified once.
   */
  @Override
  public void showThreads(final List<TransactionSummary> messages) {
    number.setText(String.valueOf(messages.size()));
    subject.setText(messages.get(0).getTitle());
    adapter.clearItems();
    adapter.addItems(messages);
    adapter.notifyDataSetChanged();
  }

  /**
   * Posting to the main looper defers the reload until the current main-thread work returns,
   * instead of calling the presenter from inside its own callback.
   */
  @Override
  public void showEmpty() {
    new Handler(getHostActivity().getMainLooper()).post(() -> loadMessages());
  }

  @Override public void onFragmentShown() {
  }

  /**
   * Adds a blank footer whose height is the collapsed_view dimension. It carries no data and is
   * not selectable.
   */
  public void addListFooter(){
    View footerView =  new View(getActivity());
    footerView.setLayoutParams(
        new ListView.LayoutParams(
            ListView.LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(R.dimen.collapsed_view))
    );
    list.addFooterView(footerView, null, false);
  }

  @Override public void onPause() {
    presenter.attach();
    super.onPause();
  }

  /**
   * The presenter is bound before the adapter is set up. The footer is added only while the list
   * has none, so a restart does not stack a second spacer. The options button is rebound on every
   * start.
   */
  @Override public void onStart() {
    super.onStart();
    presenter.bindView(this);
    setupAdapter();
    if (list.getFooterViewsCount() == 0) {
      addListFooter();
    }
    bindOptionsButton();
  }

}
