/*
 * Shows a filtered list of payments, with a filter-description header, a sort header row and
 * selectable payment rows, and passes each user action on to the injected presenter. Dagger fills
 * the injected fields in onComponentAttached, and onResume then binds the presenter to this view,
 * wires the toolbar click and adds a footer spacer. The presenter sends data back through
 * showFilterResults, which rebuilds the header and the adapter contents, and through
 * showResultMenu, which builds the options menu that the toolbar click opens through menuHelper.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateView;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentFilterResultMenuSetup;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.list.PaymentAdapter;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.HeaderEditListener;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

import javax.inject.Inject;

public class ApproveReviewFilterResultFragment
    extends BaseFragment
    implements FilterResultView {

  // Id of the left toolbar item that reveals the sort tooltip bubble
  private static final int LEFT_MENU_TOKEN = -6931;

  /**
   * Filled by the generated ViewBinding class from the layout and set back to null when it
   * unbinds.
   */
  @BindView(R.id.approve_review_filter_result_list)
  ListView list;

  /**
   * Null until onComponentAttached runs the injection, so every listener below depends on that
   * having happened.
   */
  @Inject
  ApproveReviewRateView presenter;

  @Inject
  PaymentItemRender paymentItemRender;

  @Inject
  EmptyItemRender emptyItemRender;

  @Inject
  SortableHeaderRender sortableHeaderRender;

  @Inject
  FilterDescriptionHeaderEditableRender filterHeaderRender;

  @Inject
  DialogPresenter menuHelper;

  /**
   * Looked up in onViewReady, and showBubble depends on it and on fadeInAnimation being set there
   * first.
   */
  private NotificationBubbleComponent bubble;

  /**
   * Created lazily on the first showFilterResults call and reused for every later result.
   */
  private PaymentAdapter adapter;

  /**
   * Null until showResultMenu runs; showMenu and createToolbarMenu hand it on as it is.
   */
  private MenuBuilder menu;

  private Animation fadeInAnimation;

  /**
   * Kept so the previous filter header can be removed before a new one is added, otherwise each
   * refresh would stack another header above the list.
   */
  View headerView = null;

  public static ApproveReviewFilterResultFragment newInstance() {
    return new ApproveReviewFilterResultFragment();
  }

  /**
   * Closes the dialog before dispatching on the item id; an id not listed only closes it.
   */
  private final ContextualOptionsDialogFragment.ContextualOptionsListener dialogListener
      = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
    @Override
    public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
      dialog.dismiss();
      switch (item.getId()) {
        case R.id.quieroApprovePending:
          presenter.showRate();
          break;
        case R.id.quieroRejectPending:
          presenter.hideLoading();
          break;
        case R.id.quieroUnapprovePending:
          presenter.unapproveSelected();
          break;
        case R.id.quieroDeletePending:
          presenter.deleteSelected();
          break;
        case R.id.quieroFilterPayments:
          presenter.showLoading();
          break;
        default:
          break;
      }
    }
  };

  /**
   * Forwards taps on the sort header's criteria and order controls to the presenter.
   */
  private final SortListener itemListener = new SortListener() {
    @Override
    public void onCriteriaClick() {
      presenter.onSortCriteriaClick();
    }

    @Override
    public void onOrderClick() {
      presenter.onSortOrderClick();
    }
  };

  /**
   * Forwards checkbox changes and row taps, each with the affected SelectableItem.
   */
  private final PaymentItemListener paymentItemListener = new PaymentItemListener() {
    @Override
    public void onCheckedChanged(SelectableItem item, boolean isChecked) {
      presenter.setPaymentChecked(item, isChecked);
    }

    @Override
    public void onItemClick(SelectableItem item) {
      presenter.selectPayment(item);
    }
  };

  private final HeaderEditListener headerListener = new HeaderEditListener() {
    @Override
    public void onEdit() {
      presenter.showLoading();
    }
  };

  /**
   * Opens the options dialog with the menu last built by showResultMenu, and choices come back
   * through dialogListener.
   */
  private void showMenu(View anchor) {
    menuHelper.showDialog(menu, dialogListener);
  }

  /**
   * getActivity is null while detached, and then no listener is set; onResume calls this each
   * time, replacing any earlier listener.
   */
  private void setupToolbarListener() {
    BaseMenuActivity parent = (BaseMenuActivity) getActivity();
    if (parent != null) {
      parent.getMenuView().setOnClickListener(view -> showMenu(view));
    }
  }

  /**
   * For example, three items give the sort header row followed by three payment rows, while an
   * empty list gives only the empty row built with the no_pending_payments text.
   */
  @Override
  public void showFilterResults(
      List<RichText> filterAsText,
      SortableItem<PaymentsFilter.Criteria> sortCriteria,
      List<SelectableItem> items) {

    if (headerView != null) {
      list.removeHeaderView(headerView);
    }
    headerView = filterHeaderRender.createHeader(getView(), null, filterAsText, headerListener);
    list.addHeaderView(headerView);

    if (adapter == null) {
      adapter = new PaymentAdapter(
          getActivity(), emptyItemRender, sortableHeaderRender, itemListener, paymentItemRender,
          paymentItemListener, R.string.no_pending_payments);
    }
    // The adapter is attached only once, so later calls only refill the same adapter.
    if (list.getAdapter() == null) {
      list.setAdapter(adapter);
    }
    // Clearing first makes each call replace the rows instead of appending to them.
    adapter.clearItems();
    if (items.size() > 0) {
      adapter.addItem(sortCriteria);
      adapter.addItems(items);
    } else {
      adapter.showEmpty();
    }
    adapter.notifyDataSetChanged();
    // A fresh listener replaces the previous one on each call; reaching the end asks the presenter
    // to reload if it decides more data is needed.
    list.setOnScrollListener(new EndlessScrollListener() {
      @Override
      public boolean onLoadMore(int page, int totalItemsCount) {
        presenter.reloadIfNeeded();
        return true;
      }
    });
  }

  /**
   * The presenter is told about the close before the fragment leaves the back stack.
   */
  @Override
  public void popBackStack() {
    presenter.onClose();
    super.popBackStack();
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return resources.getString(R.string.approve_and_review);
  }

  /**
   * Loads the fade-in used later by showBubble and shows the sort tooltip bubble once the view
   * exists.
   */
  @Override
  public void onViewReady(View view, Bundle savedInstanceState) {
    super.onViewReady(view, savedInstanceState);
    fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
    bubble = view.findViewById(R.id.approve_review_filter_result_notification_bubble);
    String bubbleText = getString(R.string.payments_sort_tooltip);
    NotificationBubbles.showBubble(bubble, getResources(), bubbleText, 1);
  }

  /**
   * Builds the screen's Dagger component on top of the app component and injects this fragment,
   * which must happen before any presenter or renderer field is used.
   */
  @Override
  public void onComponentAttached(AccountsComponent appComponent) {
    super.onComponentAttached(appComponent);
    DaggerApproveReviewComponent.Builder builder = DaggerApproveReviewComponent.builder();
    builder.setAppComponent(appComponent);
    builder.build().injectApproveReviewFilterResultFragment(this);
  }

  /**
   * Each granted access adds its action at a fixed position from 0 to 3, and the filter action is
   * always added at 4; with only approve and delete allowed, the items sit at positions 0, 2 and
   * 4, and the new menu replaces the stored one.
   */
  @Override
  public void showResultMenu(PaymentFilterResultMenuSetup accesses) {
    MenuBuilder menu = new MenuBuilder();
    if (accesses.isApprove()) {
      MenuItem2 item = menu.addItem(R.id.quieroApprovePending);
      item.setIcon(R.drawable.icn_t_iconlib_c02_w);
      item.setPosition(0);
      item.setTitle(accesses.getApproveTitle());
    }
    if (accesses.isReject()) {
      MenuItem2 item = menu.addItem(R.id.quieroRejectPending);
      item.setIcon(R.drawable.icn_t_iconlib_g14_w);
      item.setPosition(1);
      item.setTitle(accesses.getRejectTitle());
    }
    if (accesses.isDelete()) {
      MenuItem2 item = menu.addItem(R.id.quieroDeletePending);
      item.setIcon(R.drawable.pay_delete_icon);
      item.setPosition(2);
      item.setTitle(accesses.getDeleteTitle());
    }
    if (accesses.isUnapprove()) {
      MenuItem2 item = menu.addItem(R.id.quieroUnapprovePending);
      item.setIcon(R.drawable.pay_unapprove_icon);
      item.setPosition(3);
      item.setTitle(accesses.getUnapproveTitle());
    }
    MenuItem2 item = menu.addItem(R.id.quieroFilterPayments);
    item.setIcon(R.drawable.icn_t_iconlib_n08_w);
    item.setPosition(4);
    item.setTitle(getString(R.string.filter_payments));
    this.menu = menu;
  }

  /**
   * Adds a blank, non-selectable footer whose height is the collapsed_view dimension, keeping the
   * last row clear of the collapsed view.
   */
  public void addFooterSpacer() {
    View footerView = new View(getActivity());

    footerView.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                                     getResources().getDimensionPixelSize(R.dimen.collapsed_view)));

    // onResume calls this on every resume, and the count check keeps the list at a single footer.
    if (list.getFooterViewsCount() <= 0) {
      list.addFooterView(footerView, null, false);
    }
  }

  /**
   * Makes the bubble visible, fades it in and sends a focus accessibility event so that assistive
   * services pick it up.
   */
  public void showBubble() {
    bubble.setVisibility(View.VISIBLE);
    bubble.startAnimation(fadeInAnimation);
    bubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  @Override
  public void showErrorMessage(String message) {
    // Uses the messagesPresenter inherited from BaseFragment, with no title.
    messagesPresenter.showMessage(null, message);
  }

  /**
   * Supplies the single left toolbar item, whose id onItemClicked matches.
   */
  @Override
  public MenuBuilder getLeftItemsProvider() {
    MenuBuilder menu = new MenuBuilder();
    MenuItem2 item = menu.addItem(LEFT_MENU_TOKEN);
    item.setTitle(getString(R.string.tap_to_view_more_info_hint));
    item.setPosition(0);
    item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
    return menu;
  }

  @Override
  public MenuBuilder createToolbarMenu(Resources resources) {
    return menu;
  }

  /**
   * A null item or any other id is ignored.
   */
  @Override
  public void onItemClicked(MenuItem2 item) {
    if (item != null && item.getId() == LEFT_MENU_TOKEN) {
      showBubble();
    }
  }

  @Override
  public void onMenuItemSelectedFor(ContextualOptionsDialogFragment dialog, MenuItem2 item) {

  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_approve_review_filter_result;
  }

  @Override
  public boolean hasOverlayMenu() {
    return true;
  }

  @Override
  public boolean isProgressBlocking() {
    return true;
  }

  @Override
  public String getScreenName() {
    return "ApproveReviewFilterResultFragment";
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.ApproveReview;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a RESULT_OK result reloads (on resume); any other result leaves the list as it is.
    if (resultCode == Activity.RESULT_OK) {
      presenter.onReset();
    }
  }

  @Override
  public void onPause() {
    presenter.attach();
    super.onPause();
  }

  /**
   * Binding the presenter after super.onResume and the toolbar wiring means that view callbacks
   * start arriving only once the menu click is wired.
   */
  @Override
  public void onResume() {
    super.onResume();
    setupToolbarListener();
    presenter.bindView(this);
    addFooterSpacer();
  }
}
