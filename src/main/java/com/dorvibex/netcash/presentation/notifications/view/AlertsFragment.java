package com.dorvibex.netcash.presentation.notifications.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.alerts.ListContract;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NotificationsComponent;
import com.dorvibex.netcash.domain.entities.activity.SortSpec;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertItemListener;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertItemRender;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertMenuState;
import com.dorvibex.netcash.presentation.notifications.view.adapter.AlertsAdapter;
import com.dorvibex.netcash.tooltip.DialogPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The alerts list: a search field, a sortable header over the alert rows, pull to refresh, paging
 * on scroll and a menu to select, mark read or unread and delete the selected alerts.
 */
public class AlertsFragment extends BaseFragment implements AlertsView, DialogButtonListener, PageInfoProvider {

    @Inject
    ListContract presenter;
    @Inject
    DialogPresenter dialogPresenter;
    @Inject
    SessionManager session;
    @Inject
    AlertItemRender alertItemRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    SortableHeaderRender sortableHeaderRender;

    @BindView(R.id.alerts_search)
    ClearEditTextLayout search;
    @BindView(R.id.alerts_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.alerts_list)
    ListView list;

    private AlertsAdapter adapter;
    private MenuBuilder menu;

    private final AlertItemListener itemListener = new AlertItemListener() {
        @Override
        public void onAlertClick(NotificationItem item) {
            presenter.openAlert(item);
        }

        @Override
        public void onAlertCheckedChange(NotificationItem item, boolean checked) {
            presenter.setSelected(item, checked);
        }
    };

    private final SortListener headerListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.refreshAlerts();
        }

        @Override
        public void onOrderClick() {
            presenter.refreshAlerts();
        }
    };

    private final ContextualOptionsDialogFragment.ContextualOptionsListener menuListener = (dialog, item) -> {
        dialog.dismiss();
        int id = item.getGroupId();
        if (id == R.id.alerts_option_select_all) {
            presenter.selectAll();
        } else if (id == R.id.alerts_option_deselect_all) {
            presenter.deselectAll();
        } else if (id == R.id.alerts_option_mark_read) {
            presenter.markSelectedRead();
        } else if (id == R.id.alerts_option_mark_unread) {
            presenter.markSelectedUnread();
        } else if (id == R.id.alerts_option_delete) {
            presenter.confirmDelete();
        }
    };

    public static AlertsFragment newInstance() {
        return new AlertsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_alerts;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public String getTitleText(Resources resources) {
        return "";
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.alerts_section_title);
    }

    @Override
    public String getScreenName() {
        return "AlertsFragment";
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @Override
    public MenuBuilder createToolbarMenu(Resources res) {
        return menu;
    }

    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig("general", "logged", "private", "information",
                session.getReferenceHash(), session.getUserReferenceHash(), "dashboard", "alerts");
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        NotificationsComponent.builder().accountsComponent(component).build().injectAlertsFragment(this);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        adapter = new AlertsAdapter(getActivity(), sortableHeaderRender, headerListener, alertItemRender, itemListener,
                emptyItemRender);
        list.setAdapter(adapter);
        list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.loadMore();
                return true;
            }
        });
        swipe.setOnRefreshListener(() -> presenter.refreshAlerts());
        search.setCustomEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                String phrase = search.getText().toString();
                if (phrase.isEmpty()) {
                    presenter.clearSearch();
                } else {
                    presenter.search(phrase);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        if (getActivity() instanceof BaseMenuActivity) {
            ((BaseMenuActivity) getActivity()).getMenuView().setOnClickListener(v -> {
                if (menu != null) {
                    dialogPresenter.showDialog(menu, menuListener);
                }
            });
        }
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onDialogButtonClick(BaseDialogFragment dialog, int button, View target) {
        dialog.dismiss();
        if (button == 2) {
            presenter.deleteSelected();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String s) {
        search.setText(s);
    }

    @Override
    public void showHeader(AlertMenuState data) {
        MenuBuilder builder = new MenuBuilder();
        if (data.canSelect()) {
            MenuItem2 item = builder.addItem(R.id.alerts_option_select_all);
            item.setSortOrder(0);
            item.setLabel(data.getSelectAllTitle());
        }
        if (data.canDeselectAll()) {
            MenuItem2 item = builder.addItem(R.id.alerts_option_deselect_all);
            item.setSortOrder(1);
            item.setLabel(data.getDeselectAllTitle());
        }
        if (data.canMarkRead()) {
            MenuItem2 item = builder.addItem(R.id.alerts_option_mark_read);
            item.setSortOrder(2);
            item.setLabel(data.getMarkReadTitle());
        }
        if (data.canMarkUnread()) {
            MenuItem2 item = builder.addItem(R.id.alerts_option_mark_unread);
            item.setSortOrder(3);
            item.setLabel(data.getMarkUnreadTitle());
        }
        if (data.canDelete()) {
            MenuItem2 item = builder.addItem(R.id.alerts_option_delete);
            item.setSortOrder(4);
            item.setLabel(data.getDeleteTitle());
        }
        menu = builder;
    }

    @Override
    public void showTitle(String data) {
        Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws the rows after their selection changed.
     */
    @Override
    public void showLoading() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideList() {
        swipe.setRefreshing(false);
    }

    @Override
    public void showAlertItems(SortableItem<SortSpec.SortField> header, List<NotificationItem> data) {
        adapter.clearItems();
        adapter.notifyDataSetInvalidated();
        if (data.size() > 0) {
            adapter.addItem(header);
            adapter.addItems(data);
        } else {
            adapter.showEmptyState();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDetails(String date, String text, String action, String nextURL) {
        if (getActivity() != null) {
            AlertDialogFragment alert = AlertDialogFragment.newAlertDialog(date, text, action, nextURL);
            alert.setTargetFragment(this, 0);
            alert.show(getParentFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }
}
