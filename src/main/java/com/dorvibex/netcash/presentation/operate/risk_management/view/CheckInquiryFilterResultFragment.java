package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFilterResultPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckOptions;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.operate.risk_management.view.adapters.CheckInquiryAdapter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemListener;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemRender;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Check inquiry results: the filter description, a sortable list of checks and a menu to mail
 * the list or use the print queue. Tapping a check opens its detail.
 */
public class CheckInquiryFilterResultFragment extends BaseFragment implements CheckInquiryImageView {

    // Request code of the single-operation sign container (cancel stop from the detail)
    private static final int SINGLE_SIGN_REQUEST = 1266;

    @Inject
    CheckInquiryFilterResultPresenter presenter;
    @Inject
    CheckInquiryItemRender itemRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    SortableHeaderRender sortableHeaderRender;
    @Inject
    FilterDescriptionHeaderRender filterHeaderRender;
    @Inject
    DialogPresenter menuDisplayer;
    @Inject
    SharingService intentHelper;
    @Inject
    SessionManager session;
    @Inject
    CustomerDetails userProfile;

    private ListView list;
    private View headerView;
    private CheckInquiryAdapter adapter;
    private MenuBuilder menu;

    public static CheckInquiryFilterResultFragment newInstance() {
        return new CheckInquiryFilterResultFragment();
    }

    private final ContextualOptionsDialogFragment.ContextualOptionsListener menuListener =
            new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
            dialog.dismiss();
            if (item.getId() == R.id.quieroShare) {
                presenter.reloadChecks();
            } else if (item.getId() == R.id.quieroAddToPrintQueue) {
                presenter.addToPrintQueue();
            } else if (item.getId() == R.id.quieroPrintSharePrintQueue) {
                presenter.openPdf();
            } else if (item.getId() == R.id.quieroEmptyPrintQueue) {
                presenter.onShareChecks();
            }
        }
    };

    private final SortListener sortListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.applySort();
        }

        @Override
        public void onOrderClick() {
            presenter.resetSort();
        }
    };

    private final CheckInquiryItemListener itemListener = new CheckInquiryItemListener() {
        @Override
        public void onItemClick(TransactionListItem item) {
            presenter.onItemClick(item);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_check_inquiry_filter_result;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AppComponentImpl.builder().setComponent(component).build().injectCheckInquiryFilterResultFragment(this);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        list = view.findViewById(R.id.check_inquiry_filter_result_list);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        BaseMenuActivity parent = getActivity() instanceof BaseMenuActivity ? (BaseMenuActivity) getActivity() : null;
        if (parent != null && parent.getMenuView() != null) {
            parent.getMenuView().setOnClickListener(v -> showMenu());
        }
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    private void showMenu() {
        if (menu != null) {
            menuDisplayer.showDialog(menu, menuListener);
        }
    }

    /**
     * Replaces the filter header and the rows on every new list. Scrolling to the end asks for the
     * forced sort, which the presenter allows only after a successful load.
     */
    @Override
    public void showImageItems(List<RichText> itemDescription,
                               SortableItem<CheckFilter.CheckSortField> sortItem,
                               List<TransactionListItem> filteredItems) {
        if (headerView != null) {
            list.removeHeaderView(headerView);
        }
        headerView = filterHeaderRender.createHeaderView(getView(), null, itemDescription);
        list.addHeaderView(headerView);

        if (adapter == null) {
            adapter = new CheckInquiryAdapter(getActivity(), emptyItemRender, sortableHeaderRender,
                    sortListener, itemRender, itemListener, R.string.no_checks_found);
        }
        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }
        adapter.clearItems();
        if (filteredItems.size() > 0) {
            adapter.addItem(sortItem);
            adapter.addItems(filteredItems);
        } else {
            adapter.showEmptyState();
        }
        adapter.notifyDataSetChanged();
        list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.applyForcedSort();
                return true;
            }
        });
    }

    /**
     * Called when a list has arrived.
     */
    @Override
    public void showLoading() {
        hideProgressView();
    }

    @Override
    public void hideProgress() {
        hideProgressView();
    }

    @Override
    public void requestPermission(String permission, PermissionListener permissionListener,
                                  PermissionRequestErrorListener permissionRequestErrorListener) {
        Dexter.withContext(getContext())
                .withPermission(permission)
                .withListener(permissionListener)
                .withErrorListener(permissionRequestErrorListener)
                .onSameThread()
                .check();
    }

    /**
     * The PDF of the print queue is ready: it is offered by mail.
     */
    @Override
    public void showWarning(String origin) {
        intentHelper.shareFileViaEmail(getActivity(), origin);
    }

    @Override
    public void showMessage(String origin) {
        messagesPresenter.show(null, origin);
    }

    /**
     * Builds the options menu: mail the list (when there are checks), add to the print queue, and,
     * when the queue holds documents, print/share or empty it.
     */
    @Override
    public void showImage(CheckOptions option) {
        MenuBuilder options = new MenuBuilder();
        if (option.isActive()) {
            MenuItem2 item = options.addItem(R.id.quieroShare);
            item.setIcon(R.drawable.icn_t_iconlib_m08_w);
            item.setSortOrder(0);
            item.setLabel(option.getLabel());

            item = options.addItem(R.id.quieroAddToPrintQueue);
            item.setIcon(R.drawable.icn_t_iconlib_l07_w);
            item.setSortOrder(1);
            item.setLabel(getString(R.string.add_to_print_queue));
        }
        if (option.isRequired()) {
            MenuItem2 item = options.addItem(R.id.quieroPrintSharePrintQueue);
            item.setIcon(R.drawable.icn_t_iconlib_m08_w);
            item.setSortOrder(2);
            item.setLabel(getString(R.string.print_share_queue));

            item = options.addItem(R.id.quieroEmptyPrintQueue);
            item.setIcon(R.drawable.icn_t_iconlib_g14_w);
            item.setSortOrder(3);
            item.setLabel(getString(R.string.empty_print_queue));
        }
        menu = options;
    }

    @Override
    public MenuBuilder createToolbarMenu(Resources resources) {
        return menu;
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public void popBackStack() {
        presenter.onClose();
        super.popBackStack();
    }

    /**
     * A stop cancelled from the detail changes the list, so it is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SINGLE_SIGN_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.markPendingSort();
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.check_inquiry);
    }

    @Override
    public String getScreenName() {
        return "CheckInquiryFilterResultFragment";
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    /**
     * The host's menu button shows createToolbarMenu's entries and hands the user's choice here.
     */
    @Override
    public void onMenuItemSelectedFor(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
        menuListener.onOptionSelected(dialog, item);
    }
}
