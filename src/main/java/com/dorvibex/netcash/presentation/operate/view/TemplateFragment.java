/*
 * Shows a searchable, pull-to-refresh list of templates. Each change to the search text goes to
 * presenter.showMessage, a pull goes to presenter.showEmpty, and picking a row goes to
 * presenter.showOrders; the presenter answers through showTemplates or showError. onResume binds
 * the presenter and then wires the search, which at once sends the current text; onPause calls the
 * presenter's attach method.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.model.LabeledItem;
import com.dorvibex.netcash.operate.presenter.OperateContract;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.adapter.TemplateListAdapter;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateSelectListener;
import com.dorvibex.netcash.analytics2.ScreenId;

import java.util.List;

import javax.inject.Inject;

public class TemplateFragment extends BaseFragment implements TemplateView, PageInfoProvider {

    public static TemplateFragment newInstance() {
        return new TemplateFragment();
    }

    /**
     * The three bound views are set by the view binding class and set back to null on unbind.
     */
    @BindView(R.id.transfer_templates_view_search)
    ClearEditTextLayout search;
    @BindView(R.id.transfer_templates_view_list)
    ListView list;
    @BindView(R.id.transfer_templates_view_swipe)
    SwipeRefreshLayout swipeToRefresh;
    @Inject
    OperateContract presenter;
    @Inject
    TemplateItemRender templateItemRender;
    @Inject
    EmptyItemRender emptyItemRender;
    /**
     * Created on the first showTemplates call and reused for every later list.
     */
    private TemplateListAdapter adapter;

    @Inject
    SessionManager accountContext;

    /**
     * Holds a CustomerDetails; getKind picks the product label and isComplete picks corporate or
     * smb.
     */
    @Inject
    CustomerDetails operationTypeProvider;

    @Inject
    SessionHolder sessionType;

    /**
     * Turns the spinner on before asking the presenter; showTemplates turns it off again.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeToRefresh.setRefreshing(true);
            presenter.showEmpty();
        }
    };

    /**
     * Passes the selected template to the presenter.
     */
    private TemplateSelectListener itemListener = new TemplateSelectListener() {
        @Override
        public void onTemplateSelected(LabeledItem item) {
            presenter.showOrders(item);
        }
    };

    /**
     * Turns the changed text into a String for the presenter.
     */
    private void filterTemplates(CharSequence text) {
        presenter.showMessage(text.toString());
    }

    /**
     * Runs on every resume. It does nothing when the search view is not bound, and in that case
     * the refresh listener is not attached either.
     */
    private void bindSearch() {
        if (this.search != null) {
            // Returns false for every editor action, so it never reports the action as handled.
            this.search.setCustomEditorActionListener((v, actionId, event) -> false);
            this.search.setCustomTextChangeListener(text -> this.filterTemplates(text));

            this.swipeToRefresh.setOnRefreshListener(refreshListener);
            // Sends the current query right away, so the list is reloaded with any existing
            // filter.
            this.presenter.showMessage(this.search.getText().toString());
        }
    }

    /**
     * Unlike PaymentModeSelectionFragment, this calls getKind without a null check, and a switch
     * on a null enum throws NullPointerException. The config adds a trailing "templates" value.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        String st = "transfers";
        switch (operationTypeProvider.getKind()) {
            case WIRE:
                st = "wire transfers";
                break;
            case ACH:
                st = "ach";
                break;
            case LOAN:
                st = "loan";
                break;
            case SMB_EMPLOYEE:
                st = "employee";
                break;
            case SMB_PAYMENT:
                st = "smb payments";
                break;
        }

        return new MultiContentConfig(
                operationTypeProvider.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "transaction",
                accountContext.getReferenceHash(),
                accountContext.getUserReferenceHash(),
                "payment management",
                st,
                "1 select source",
                "templates");

    }

    @Override
    public void popBackStack() {
        fragmentNavigator.navigateBack();
    }

    /**
     * Navigates back and refreshes the toolbar itself, then returns false.
     */
    @Override
    public boolean canPopOnBack() {
        fragmentNavigator.navigateBack();
        fragmentNavigator.refreshToolbar();
        return false;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);

        AppComponentImpl.builder()
                .setComponent(component)
                .build()
                .injectTemplateFragment(this);
    }

    @Override
    public void showError(String error) {
        // Shows the error with a null first argument.
        messagesPresenter.showError(null, error);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    /**
     * Stops the spinner, creates the adapter once, and attaches it only if the list has none. Old
     * items are always cleared. Example: an empty list gives clearItems, showEmpty, then
     * notifyDataSetChanged, so the placeholder row replaces the stale items.
     */
    @Override
    public void showTemplates(List<LabeledItem> items) {
        swipeToRefresh.setRefreshing(false);
        if (adapter == null) {
            adapter = new TemplateListAdapter(getActivity(), itemListener, this.emptyItemRender, this.templateItemRender);
        }
        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }
        adapter.clearItems();
        if(items.size()>0) adapter.addItems(items);
        else {
            adapter.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever result arrives, the screen navigates back and resets the toolbar.
        fragmentNavigator.navigateBack();
        fragmentNavigator.resetToolbar();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_templates;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public String getScreenName() {
        return "TemplateFragment";
    }

    @Override
    public void setTitle3(String title) {
        setTitle(title);
    }

    @Override
    public void onPause() {
        // The presenter's attach call runs before the fragment's own pause handling.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is bound before bindSearch, because bindSearch sends a query to it at
        // once.
        presenter.bindView(this);
        bindSearch();
    }
}
