/*
 * Shows the detail of one service profile: a header with the service value, a container of label
 * and value rows built from a single FormField, and a list of modification items. Fields are
 * injected when the accounts component attaches. On start the list adapter is prepared and the
 * fragment binds itself to the presenter, which then calls back showServices, showServiceDetail
 * and showLoading. Expanding and collapsing the sandwich layout reach the presenter as markChanged
 * and clearChanged, and tapping a list row hands that item to the presenter through
 * onServiceAccountSelected.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.DetailItem;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.components.layouts.SandwichLayout;
import com.dorvibex.netcash.base.components.layouts.SandwichLayoutListener;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailActions;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.model.resume.ModificationItem2;
import com.dorvibex.netcash.presentation.administration.users.view.adapters.ReportsListAdapter;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceDetailAccountRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class UserAdministrationServiceDetailFragment extends BaseFragment implements UserServiceDetailView,
        SandwichLayoutListener {

    @Inject
    ServiceAccountDetailActions presenter;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    ProfileServiceDetailAccountRender accountRender;
    @Inject
    ResourceProvider stringResources;

    @BindView(R.id.headerView)
    View headerView;
    @BindView(R.id.sandwichLayout)
    SandwichLayout sandwichLayout;
    @BindView(R.id.serviceDetailListView)
    ListView serviceDetailListView;
    @BindView(R.id.service_detail_container_view)
    LinearLayout serviceDetailContainer;

    private ReportsListAdapter adapter;
    /**
     * Held in a field so that the one adapter built in setupAdapter keeps passing taps to the
     * presenter across later starts.
     */
    private ModificationItemClickListener itemListener = new ModificationItemClickListener() {
        @Override
        public void onItemSelected(ModificationItem2 mod) {
            presenter.onServiceAccountSelected(mod);
        }
    };

    public static UserAdministrationServiceDetailFragment newInstance() {
        return new UserAdministrationServiceDetailFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service_detail;

    }

    /**
     * The adapter is created only once and keeps its items between starts, but it is set on the
     * list on every call. showServices uses the adapter without a null check, so this has to run
     * before the presenter can call back.
     */
    private void setupAdapter() {
        if (adapter == null)
            adapter = new ReportsListAdapter(getActivity(), emptyItemRender, accountRender, itemListener);
        serviceDetailListView.setAdapter(adapter);
    }

    @Override
    public String getScreenName() {
        return "UserAdministrationServiceDetailFragment";
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return stringResources.getString(R.string.service_detail);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(component);
        UserAdministrationComponent userAdministrationComponent = builder.build();
        userAdministrationComponent.injectServiceDetail(this);
    }

    /**
     * Replaces the whole list content. An empty list leaves the adapter with no items.
     */
    @Override
    public void showServices(List<ModificationItem2> reports) {
        adapter.clearItems();
        adapter.addItems(reports);
        adapter.notifyDataSetChanged();
    }

    /**
     * The expand or collapse is posted to the main looper rather than run directly, so a caller on
     * any thread can use it; the change happens once the main thread reaches the posted message.
     */
    @Override
    public void showLoading(boolean loading) {
        Handler mainHandler = new Handler(getHostActivity().getMainLooper());
        if (loading) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    sandwichLayout.expand();
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    sandwichLayout.collapse();
                }
            });
        }
    }

    /**
     * A null service is ignored and the previous rows stay on screen. Otherwise the rows are
     * rebuilt from scratch, and the FormField getters are read as approval rights (placeholder),
     * transaction limit (title), daily limit (subtitle) and function (hint).
     */
    @Override
    public void showServiceDetail(FormField service) {
        if (service != null) {
            DetailItem.bindDetail(headerView, stringResources.getString(R.string.service), service.getValue(), R.drawable.icon_serviceprofiles);
            serviceDetailContainer.removeAllViews();
            String placeholder = service.getPlaceholder();
            String transactionLimit = service.getTitle();
            String dailyLimit = service.getSubtitle();
            // An empty placeholder adds no approval row and leaves both limits as they are. When
            // the placeholder equals the "none" string, any limit that is present is shown as "0".
            // For example, placeholder "none", title "500" and subtitle null give an approval row
            // and a transaction limit row of "0", with no daily limit row.
            if (!"".equals(placeholder)) {
                ItemBuilder.addItem(service.isEditable() ? 11 : 0, getHostActivity(), serviceDetailContainer, stringResources.getString(R.string.approval_rights), service.getPlaceholder());
                if (service.getPlaceholder().equals(stringResources.getString(R.string.none))) {
                    transactionLimit = transactionLimit != null ? "0" : null;
                    dailyLimit = dailyLimit != null ? "0" : null;
                }
            }
            if (transactionLimit != null) {
                ItemBuilder.addItem(service.isEnabled() ? 11 : 0, getHostActivity(), serviceDetailContainer, stringResources.getString(R.string.transaction_limit), transactionLimit);
            }
            if (dailyLimit != null) {
                ItemBuilder.addItem(service.isRequired() ? 11 : 0, getHostActivity(), serviceDetailContainer, stringResources.getString(R.string.daily_limit), dailyLimit);
            }
            // getHint is dereferenced directly, so this step expects a non-null hint; an empty
            // hint, in any letter case, adds no row.
            if (!service.getHint().equalsIgnoreCase("")) {
                ItemBuilder.addItem(service.isVisible() ? 11 : 0, getHostActivity(), serviceDetailContainer, stringResources.getString(R.string.function), service.getHint());
            }

            // The layout shows its content when at least one row was added. If the placeholder and
            // hint are empty and both limits are null, the container stays empty and the empty
            // state is shown.
            if (serviceDetailContainer.getChildCount() > 0) {
                sandwichLayout.showContent();
            } else {
                sandwichLayout.showEmpty();
            }
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public void onExpanded() {
        presenter.markChanged();
    }

    public void onClose() {
        presenter.onClose();
    }

    /**
     * setupAdapter runs before bindView so that a showServices call made while binding already
     * finds an adapter.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupAdapter();
        presenter.bindView(this);
    }

    @Override
    public void onFragmentShown() {

    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    /**
     * Registers this fragment so that expand and collapse events from the layout reach onExpanded
     * and onCollapsed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sandwichLayout.setListener(this);
    }

    @Override
    public void onCollapsed() {
        presenter.clearChanged();
    }
}
