/*
 * Lists service profiles under a sortable header row, with a search box above the list.
 * Dependencies are injected in onComponentAttached. On start the fragment binds itself to the
 * presenter and installs the search listeners. The presenter then pushes data back through
 * showServices, which fills a lazily created adapter. Row taps, header sort clicks and search text
 * changes are all passed back to the presenter, so the list shows whatever the presenter sends
 * next.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.domain.entities.users.ServiceFilter;
import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.presentation.administration.users.view.adapters.ServiceListAdapter;
import com.dorvibex.netcash.presentation.administration.users.view.items.AccountClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class UserAdministrationServicesListFragment extends SimpleBaseFragment implements UserServicesListView {

    @Inject
    ServiceAccountDetailView presenter;
    @Inject
    ProfileServiceItemRender serviceItemRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    SortableHeaderRender headerRender;
    @Inject
    ResourceProvider stringResources;

    @BindView(R.id.services_list)
    ListView list;
    @BindView(R.id.services_view_search)
    ClearEditTextLayout search;

    private ServiceListAdapter adapter;

    /**
     * Final fields, so every adapter created in showServices gets the same listener instances.
     */
    private final AccountClickListener itemListener = new AccountClickListener() {
        @Override
        public void onAccountSelected(FormField account) {
            presenter.showServiceAccount(account);
        }
    };
    private final SortListener headerListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.showLoading();
        }

        @Override
        public void onOrderClick() {
            presenter.hideLoading();
        }
    };

    public static UserAdministrationServicesListFragment newInstance() {
        return new UserAdministrationServicesListFragment();
    }

    /**
     * Does nothing if the search view is not bound. The editor action listener returns false,
     * which reports the action as not handled.
     */
    private void setupSearch() {
        if (search != null) {
            search.setCustomEditorActionListener(new ClearEditTextLayout.CustomEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return false;
                }
            });
            search.setCustomTextChangeListener(new ClearEditTextLayout.CustomTextChangeListener() {
                @Override
                public void onTextChanged2(CharSequence text) {
                    onSearchTextChanged(text);
                }
            });
        }
    }

    private void onSearchTextChanged(CharSequence text) {
        presenter.showError(text.toString());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_services_list;
    }

    @Override
    public String getScreenName() {
        return "UserAdministrationServicesListFragment";
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return stringResources.getString(R.string.service_profiles);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(component);
        UserAdministrationComponent userAdministrationComponent = builder.build();
        userAdministrationComponent.injectServicesList(this);
    }

    /**
     * The adapter is built on the first call and set on the list only when the list has none yet.
     * A non-empty result shows the header followed by the rows, so 3 reports give 4 items. An
     * empty result drops the header and shows only the empty state. reports must not be null,
     * since its size is read directly.
     */
    @Override
    public void showServices(SortableItem<ServiceFilter.FilterCriterion> header, List<FormField> reports) {
        if (adapter == null)
            adapter = new ServiceListAdapter(getActivity(), emptyItemRender, headerRender, headerListener, serviceItemRender, itemListener);
        if (list.getAdapter() == null)
            list.setAdapter(adapter);
        adapter.clearItems();
        if (reports.size() > 0) {
            adapter.addItem(header);
            adapter.addItems(reports);
        } else {
            adapter.showEmptyState();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    /**
     * The view is bound to the presenter before the search listeners are installed, and both steps
     * run each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        setupSearch();
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }
}
