/*
 * Shows one account's transactions in a ListView with a title header and a sortable header drawn
 * as views laid over the list. Every user action goes to an injected presenter, which calls back
 * through the view methods. Dependencies are injected in onComponentAttached, the refresh listener
 * and tip bubble are set up in onViewReady, and onStart binds the presenter, the menu button and
 * the footer. Each showTransactions call binds the overlay headers, rebuilds a transparent list
 * header whose parts take the overlays' heights after layout, and installs a scroll listener that
 * moves the overlays and asks for more rows. The options dialog shows whichever menu the last
 * showOptions call built.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria.SortField;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.accounts.presenter.AccountDetailContract;
import com.dorvibex.netcash.accounts.presenter.options.TransactionOptionsViewModel;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.accounts.view.adapter.TransactionsAdapter;
import com.dorvibex.netcash.presentation.accounts.view.items.ActionCallback;
import com.dorvibex.netcash.presentation.accounts.view.items.ProductDetailHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemListener;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter-facing view interface and supplies analytics page data through
 * getPageInfo.
 */
public class ProductDetailFragment extends BaseFragment implements ProductEditorView, PageInfoProvider {
	/**
	 * Rows come from transactionsAdapter, with headerContainer as the list's header view and
	 * footerView as its footer; the binding class sets this and the other bound views.
	 */
	@BindView(R.id.product_detail_list)
	ListView list;
	@BindView(R.id.product_detail_swipe)
	SwipeRefreshLayout refresh;
	@BindView(R.id.header_view)
	View titleHeaderView;
	/**
	 * Overlay that the scroll listener moves with setY, so it stays pinned at the top once the
	 * list scrolls past the title.
	 */
	@BindView(R.id.header_sticky)
	View sortableHeaderStickyView;
	@BindView(R.id.container_sticky)
	FrameLayout containerSticky;
	/**
	 * Set only by injection in onComponentAttached, so nothing may call it before then.
	 */
	@Inject
	AccountDetailContract presenter;
	@Inject
	ProductDetailHeaderRender productDetailHeaderRender;
	@Inject
	SortableHeaderRender sortableHeaderRender;
	@Inject
	EmptyItemRender emptyItemRender;
	@Inject
	SharingService sharingService;
	@Inject
	TransactionItemRender transactionItemRender;

	@Inject
	DialogPresenter dialogPresenter;

	@Inject
	SessionManager sessionManager;

	/**
	 * Found in onViewReady; showNotificationBubble depends on it and on fadeInAnimation, which is
	 * loaded there too.
	 */
	private NotificationBubbleComponent notificationBubble;
	private TransactionsAdapter transactionsAdapter;
	/**
	 * Null until the first showOptions call; each later call replaces it with a new menu.
	 */
	private MenuBuilder menuBuilder;
	private Animation fadeInAnimation;
	private View spacerView;
	/**
	 * Rebuilt on every showTransactions call, and the old one is removed from the list before the
	 * new one is added.
	 */
	private LinearLayout headerContainer;
	private LinearLayout headerRow;
	private View footerView;
	/**
	 * Kept from setScreenTitle so the export option can pass the screen title along with the
	 * exported transactions.
	 */
	private String title = "";

	/**
	 * Passed to the title header render; its action opens the filter dialog.
	 */
	private final ActionCallback actionCallback = new ActionCallback() {

		@Override
		public void onAction() {
			presenter.showFilterDialog();
		}
	};
	/**
	 * Passed to the sort header render; criteria clicks call reloadPending and order clicks call
	 * reloadAccounts.
	 */
	private final SortListener sortListener = new SortListener() {
		@Override
		public void onCriteriaClick() {
			presenter.reloadPending();
		}

		@Override
		public void onOrderClick() {
			presenter.reloadAccounts();
		}
	};

	/**
	 * Given to the adapter; a row click passes that row's indexed item to
	 * presenter.removeTransaction.
	 */
	private final TransactionItemListener transactionItemListener = new TransactionItemListener() {
		@Override
		public void onTransactionClick(IndexedItem indexedItem) {
			presenter.removeTransaction(indexedItem);
		}
	};

	/**
	 * Attached to the permission rationale dialog so that its button presses reach
	 * onDialogButtonClick.
	 */
	private final DialogButtonListener dialogButtonListener = (baseDialogFragment, i, view) -> ProductDetailFragment.this.onDialogButtonClick(baseDialogFragment, i, view);

	/**
	 * Pull to refresh asks the presenter for more transactions; the spinner is stopped at the
	 * start of showTransactions.
	 */
	private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			presenter.loadMoreTransactions();
		}
	};
	private final ContextualOptionsDialogFragment.ContextualOptionsListener optionsListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {

		@Override
		public void onOptionSelected(ContextualOptionsDialogFragment contextualOptionsDialogFragment, MenuItem2 menuItem) {
			// The dialog closes before the choice runs; group ids match those added in
			// showOptions, and any other id does nothing.
			contextualOptionsDialogFragment.dismiss();
			switch (menuItem.getGroupId()) {
				case R.id.quieroAddToPrintQueue:
					presenter.exportTransactionsTitled(title);
					break;
				case R.id.quieroEmptyPrintQueue:
					presenter.requestStoragePermissionForQueue();
					break;
				case R.id.quieroPrintSharePrintQueue:
					presenter.requestStoragePermissionForExport();
					break;
				case R.id.quieroSearch:
					presenter.openAccountDetail();
					break;
				case R.id.quieroShare:

					presenter.openMailClient();
					break;
				case R.id.quieroTransfers:
					presenter.openTransfer();
					break;
				default:
					break;
			}
		}
	};
	/**
	 * The arguments bundle stays empty, because the fragment gets all its data from the presenter.
	 */
	public static ProductDetailFragment newInstance() {
		Bundle bundle = new Bundle();
		ProductDetailFragment productDetailFragment = new ProductDetailFragment();
		productDetailFragment.setArguments(bundle);
		return productDetailFragment;
	}

	/**
	 * Every button closes the dialog. Only button index 2 of a dialog targeted with request code
	 * 103, as showPermissionRationale sets, also opens the app settings.
	 */
	private void onDialogButtonClick(BaseDialogFragment baseDialogFragment, int i, View view) {
		baseDialogFragment.dismiss();
		if (baseDialogFragment.getTargetRequestCode() == 103 && i == 2) {
			openAppSettings();
		}
	}

	/**
	 * Click handler for the left half of the transparent header row built in showTransactions.
	 */
	private void onHeaderRowClick(LinearLayout linearLayout, View view) {
		presenter.showFilterDialog();
		linearLayout.requestLayout();
	}

	/**
	 * Shows the menu from the most recent showOptions call, with optionsListener handling the
	 * choice.
	 */
	private void showOptionsDialog(View view) {
		dialogPresenter.showDialog(menuBuilder, optionsListener);
	}

	/**
	 * Hooks the activity's menu view to the options dialog. A detached fragment has a null
	 * activity and binds nothing, and a host that is not a BaseMenuActivity makes the cast throw.
	 */
	private void bindSettingsButton() {
		BaseMenuActivity menuActivity = (BaseMenuActivity) getActivity();
		if (menuActivity != null) {
			menuActivity.getMenuView().setOnClickListener(view -> showOptionsDialog(view));
		}
	}

	/**
	 * Builds a fresh analytics descriptor on each call; only the two session hashes vary, and the
	 * other values are fixed labels.
	 */
	@Override
	public MultiContentConfig getPageInfo() {
		return new MultiContentConfig(
						"general",
						"logged",
						"private",
						"information",
						sessionManager.getReferenceHash(),
						sessionManager.getUserReferenceHash(),
						"reporting",
						"accounts",
						"account details");
	}

	/**
	 * Shows the dialog only while a fragment manager is available; otherwise the call does
	 * nothing.
	 */
	@Override
	public void showProductEditor(DetailItem detailItem) {
		DialogFragment dialogFragment = ProductEditorDialog.newInstance();
		if (getFragmentManager() != null) {
			dialogFragment.show(getFragmentManager(), "AccountDetailDialogTag");
		}
	}

	/**
	 * Clears the presenter's selected transaction after the screen is popped.
	 */
	@Override
	public void popBackStack() {
		super.popBackStack();
		presenter.clearSelectedTransaction();
	}

	/**
	 * Builds a new menu on each call, with sort orders 0 to 5. Search, share and add-to-queue are
	 * always present; transfer needs isTransferEnabled, and the print-share and empty-queue pair
	 * needs isShareEnabled. With both flags false the menu has three items, at orders 0, 2 and 3.
	 */
	@Override
	public void showOptions(TransactionOptionsViewModel transactionOptionsViewModel) {
		menuBuilder = new MenuBuilder();
		MenuItem2 searchItem = menuBuilder.addItem(R.id.quieroSearch);
		searchItem.setIcon(R.drawable.icn_t_iconlib_c09_w);
		searchItem.setSortOrder(0);
		searchItem.setLabel(transactionOptionsViewModel.getSearchTitle());
		if (transactionOptionsViewModel.isTransferEnabled()) {
			MenuItem2 transferItem = menuBuilder.addItem(R.id.quieroTransfers);
			transferItem.setIcon(R.drawable.icn_t_iconlib_c01_w);
			transferItem.setSortOrder(1);
			transferItem.setLabel(transactionOptionsViewModel.getTransferTitle());
		}
		MenuItem2 shareItem = menuBuilder.addItem(R.id.quieroShare);
		shareItem.setIcon(R.drawable.icn_t_iconlib_m08_w);
		shareItem.setSortOrder(2);
		shareItem.setLabel(transactionOptionsViewModel.getShareTitle());
		MenuItem2 addToQueueItem = menuBuilder.addItem(R.id.quieroAddToPrintQueue);
		addToQueueItem.setIcon(R.drawable.icn_t_iconlib_l07_w);
		addToQueueItem.setSortOrder(3);
		addToQueueItem.setLabel(getResources().getString(R.string.add_to_print_queue));
		if (transactionOptionsViewModel.isShareEnabled()) {
			MenuItem2 printShareItem = menuBuilder.addItem(R.id.quieroPrintSharePrintQueue);
			printShareItem.setIcon(R.drawable.icn_t_iconlib_m08_w);
			printShareItem.setSortOrder(4);
			printShareItem.setLabel(getResources().getString(R.string.print_share_queue));
			MenuItem2 emptyQueueItem = menuBuilder.addItem(R.id.quieroEmptyPrintQueue);
			emptyQueueItem.setIcon(R.drawable.icn_t_iconlib_g14_w);
			emptyQueueItem.setSortOrder(5);
			emptyQueueItem.setLabel(getResources().getString(R.string.empty_print_queue));
		}
	}

	/**
	 * The fade-in animation is loaded once here for later bubble reveals, and the sort tip bubble
	 * is shown as soon as the view is ready.
	 */
	@Override
	public void onViewReady(View view, Bundle bundle) {
		super.onViewReady(view, bundle);
		refresh.setOnRefreshListener(refreshListener);
		fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);

		notificationBubble = view.findViewById(R.id.productDetailNotificationBubble);
		Drawable drawableWithMargin = ResourceUtils.getDrawable(getResources(), R.drawable.icn_t_iconlib_b27_b1);
		String string = getString(R.string.account_transactions_sort_tooltip);
		NotificationBubbles.showBubbleWithDrawable(notificationBubble, drawableWithMargin, string, true, 1, null, true);
	}

	@Override
	public void onComponentAttached(AccountsComponent component) {
		super.onComponentAttached(component);
		AccountsComponentImpl.AccountsComponentBuilder builder  = AccountsComponentImpl.builder();
		builder.component(component);
		builder.build().injectProductDetail(this);
	}

	/**
	 * Opens the system details screen for this app's package, so it needs an attached activity.
	 */
	void openAppSettings() {
		Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
		getActivity().startActivity(intent);
	}

	/**
	 * messagesPresenter comes from BaseFragment.
	 */
	@Override
	public void showError(String message) {
		messagesPresenter.showError(null, message);
	}

	/**
	 * Dexter checks the permission and reports the grant, the denial or a request error to the
	 * given listeners on the calling thread.
	 */
	@Override
	public void requestPermission(String permission, PermissionListener permissionListener, PermissionRequestErrorListener errorListener) {
		Dexter.withContext(getContext()).withPermission(permission).withListener(permissionListener).withErrorListener(errorListener).onSameThread().check();
	}

	/**
	 * Request code 103 is the value onDialogButtonClick checks before it opens the settings.
	 */
	@Override
	public void showPermissionRationale() {
		AlertDialogFragment newAlertDialog = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
		newAlertDialog.setCallback(dialogButtonListener);
		newAlertDialog.setTargetFragment(this, 103);
		newAlertDialog.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
	}

	@Override
	public void setScreenTitle(String screenTitle) {
		setTitle(screenTitle);
		title = screenTitle;
	}
	@Override
	public void showTransactions(DetailItem detailItem, List<IndexedItem> list, SortableItem<SortField> sortableItem) {
		// Stops the pull-to-refresh spinner, whether or not a refresh started this load.
		refresh.setRefreshing(false);
		// The adapter is created once and reused on later calls; only its items change.
		if (transactionsAdapter == null) {
			transactionsAdapter = new TransactionsAdapter(getActivity(), emptyItemRender, transactionItemRender, transactionItemListener);
		}
		// Both overlay headers are rebound with the current detail and sort state, then made
		// visible.
		productDetailHeaderRender.bindView(titleHeaderView, null, detailItem, actionCallback);
		titleHeaderView.setVisibility(View.VISIBLE);
		sortableHeaderRender.bindView(sortableHeaderStickyView, null, sortableItem, sortListener);
		sortableHeaderStickyView.setVisibility(View.VISIBLE);
		// Drops the header from the previous call so that headers don't pile up in the list.
		if (headerContainer != null) {
			this.list.removeHeaderView(headerContainer);
		}
		// List header: a transparent row sized like the title header, then a spacer sized like the sticky sort header
		headerContainer = new LinearLayout(getContext());
		headerContainer.setOrientation(LinearLayout.VERTICAL);
		headerContainer.setFocusable(false);
		// The placeholders stand in for the real headers, which lie on top of them, so screen
		// readers skip them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			headerContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		// A list header needs AbsListView layout params.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		headerContainer.setLayoutParams(layoutParams);
		headerRow = new LinearLayout(getContext());
		headerRow.setOrientation(LinearLayout.HORIZONTAL);
		headerRow.setFocusable(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			headerRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		// Two equal-weight halves split the row width; only the left half is clickable, and it
		// opens the filter dialog.
		LinearLayout leftHalf = new LinearLayout(getContext());
		LinearLayout.LayoutParams leftHalfParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		leftHalfParams.weight = 1.0f;
		leftHalf.setOnClickListener(view -> onHeaderRowClick(leftHalf, view));
		leftHalf.setLayoutParams(leftHalfParams);
		LinearLayout rightHalf = new LinearLayout(getContext());
		LinearLayout.LayoutParams rightHalfParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		rightHalfParams.weight = 1.0f;
		rightHalf.setLayoutParams(rightHalfParams);
		leftHalf.setFocusable(false);
		rightHalf.setFocusable(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			leftHalf.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
			rightHalf.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		headerRow.addView(leftHalf);
		headerRow.addView(rightHalf);
		// After the title header's next layout, the row takes its height and the listener removes
		// itself, so it runs once per call. By then the row is inside headerContainer, so its
		// layout params are not null.
		if (titleHeaderView != null) {
			titleHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (titleHeaderView != null) {
						titleHeaderView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
					ViewGroup.LayoutParams layoutParams = headerRow.getLayoutParams();
					layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
					layoutParams.height = titleHeaderView.getHeight();
					headerRow.requestLayout();
				}
			});
		}
		spacerView = new View(getContext());
		spacerView.setFocusable(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			spacerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		// Sets the row height from the title header again, this time on the sticky header's layout
		// pass.
		sortableHeaderStickyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				sortableHeaderStickyView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				ViewGroup.LayoutParams layoutParams = headerRow.getLayoutParams();
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				if (titleHeaderView != null) {
					layoutParams.height = titleHeaderView.getHeight();
				}
				headerRow.requestLayout();
			}
		});
		spacerView = new View(getContext());
		if (sortableHeaderStickyView != null) {
			// The spacer takes the sticky header's height after its next layout, so the first row
			// starts below both overlays.
			sortableHeaderStickyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (sortableHeaderStickyView != null) {
						sortableHeaderStickyView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
					ViewGroup.LayoutParams layoutParams = spacerView.getLayoutParams();
					layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
					if (sortableHeaderStickyView != null) {
						layoutParams.height = sortableHeaderStickyView.getHeight();
					}
					spacerView.requestLayout();
				}
			});
		}
		headerContainer.addView(headerRow);
		headerContainer.addView(spacerView);
		// Replaces any earlier scroll listener; reaching the end of the list asks the presenter to
		// refresh transactions.
		this.list.setOnScrollListener(new EndlessScrollListener() {
			@Override
			public boolean onLoadMore(int i, int i2) {
				presenter.refreshTransactions();
				return true;
			}

			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				super.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
				ListView listView = ProductDetailFragment.this.list;
				if (listView != null && listView.getFirstVisiblePosition() == 0) {
					View childAt = listView.getChildAt(0);
					int headerTop = childAt != null ? childAt.getTop() : 0;
					int top = spacerView.getTop();
					// Sort header sticks to the top; title header scrolls at half speed
					sortableHeaderStickyView.setY((float) Math.max(0, top + headerTop));
					titleHeaderView.setY(((float) headerTop) * 0.5f);
				}
			}
		});

		// The adapter is set only once, on the first call.
		if (this.list.getAdapter() == null) {
			this.list.setAdapter(transactionsAdapter);
		}
		// Either branch leaves the new headerContainer added as the list's header.
		if (this.list.getHeaderViewsCount() > 0) {
			this.list.removeHeaderView(headerContainer);
			this.list.addHeaderView(headerContainer);
		} else {
			this.list.addHeaderView(headerContainer);
		}
		// The sortable header is the sticky view bound above. An empty list shows the empty item.
		transactionsAdapter.clearItems();
		if (list.size() > 0) {
			transactionsAdapter.addItems(list);
		} else {
			transactionsAdapter.showEmpty();
		}
		transactionsAdapter.notifyDataSetChanged();
	}

	/**
	 * The single left item uses id -6931, which onItemClicked matches to show the tip bubble.
	 */
	@Override
	public MenuBuilder getLeftItemsProvider() {
		MenuBuilder menu = new MenuBuilder();
		MenuItem2 item = menu.addItem(-6931);
		item.setLabel(getString(R.string.tap_to_view_more_info_hint));
		item.setSortOrder(0);
		item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
		return menu;
	}

	@Override
	public boolean hasOverlayMenu() {
		return true;
	}

	/**
	 * Hands the named file to the sharing service, which sends it by email.
	 */
	@Override
	public void showFile(String fileName) {
		sharingService.shareFileViaEmail(getActivity(), fileName);
	}

	@Override
	public void onItemClicked(MenuItem2 item) {
		if (item != null && item.getGroupId() == -6931) {
			showNotificationBubble();
		}
	}


	/**
	 * A new spacer of the collapsed_view height is made on each call. It is added only when the
	 * list has no footer yet, so repeated onStart calls don't stack footers, and it is not
	 * selectable.
	 */
	public void addCollapsedFooter() {
		this.footerView = new View(getActivity());
		this.footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
		if (this.list.getFooterViewsCount() <= 0) {
			this.list.addFooterView(this.footerView, null, false);
		}
	}

	/**
	 * Returns the analytics screen id, not a presenter.
	 */
	@Override
	public ScreenId getPresenter() {
		return ScreenId.Consult;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_product_detail;
	}

	@Override
	public String getScreenName() {
		return "AccountDetailFragment";
	}

	@Override
	public String getSubtitleText(Resources resources) {
		return "";
	}

	/**
	 * Needs onViewReady to have run first; the focus event lets screen readers announce the
	 * bubble.
	 */
	public void showNotificationBubble() {
		notificationBubble.setVisibility(View.VISIBLE);
		notificationBubble.startAnimation(fadeInAnimation);
		notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only request code 834 combined with RESULT_OK opens the settings.
		if (requestCode == 834 && resultCode == Activity.RESULT_OK) {
			presenter.openSettings();
		}
	}

	@Override
	public boolean isProgressBlocking() {
		return true;
	}

	@Override
	public void onDestroy() {
		presenter.attach();
		super.onDestroy();
	}

	/**
	 * The presenter is bound on every start, before the menu button and the footer are set up.
	 */
	@Override
	public void onStart() {
		super.onStart();
		presenter.bindView(this);
		bindSettingsButton();
		addCollapsedFooter();
	}

	@Override
	public void showInfo(String message) {
		messagesPresenter.showInfo(message);
	}
}
