/*
 * Main user administration screen: a search field, a pull-down list of users with swipe to
 * refresh, and a toolbar options menu. Search text goes to the presenter's createUser on each
 * change and once when search is set up; the presenter answers through showUsers, and through
 * showDetail, which decides whether the menu gets its search item. Picking that item saves the
 * search text and opens the filter dialog, and dismissing the dialog opens the filtered results.
 * onStart binds the presenter and then wires search, adapter, footer and toolbar again; onStop
 * calls the presenter's attach.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.resources.ResourceProvider;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.PullDownListView;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.administration.users.presenter.UserEditView;
import com.dorvibex.netcash.administration.users.presenter.flags.NamedFlag;
import com.dorvibex.netcash.presentation.administration.users.view.adapters.UserListAdapter;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

import java.util.List;

import javax.inject.Inject;

public class UsersAdministrationFragment extends BaseFragment implements UserFilterView, PageInfoProvider {

    @BindView(R.id.fragment_users_administration_search_user)
    ClearEditTextLayout searchUsers;

    @BindView(R.id.fragment_users_administration_list_view)
    PullDownListView list;

    @BindView(R.id.fragment_users_administration_swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Inject
    UserEditView presenter;

    @Inject
    UserItemRender userItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    DialogPresenter dialogPresenter;

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    SessionManager userSession;

    /**
     * Built by showDetail and passed to the dialog when the toolbar menu is tapped; null until
     * showDetail has run.
     */
    private MenuBuilder optionsMenu;

    /**
     * Created once and reused across restarts; the list is pointed at it on every start.
     */
    private UserListAdapter adapter;

    public static UsersAdministrationFragment newInstance() {
        return new UsersAdministrationFragment();
    }

    private final UserItemClickListener itemClickListener = new UserItemClickListener() {
        @Override
        public void onUserItemClick(AccountViewModel user) {
            presenter.showUser(user);
        }
    };

    private void setupAdapter() {
        if (adapter == null)
            adapter = new UserListAdapter(getActivity(), userItemRender, emptyItemRender, itemClickListener);
        list.setAdapter(adapter);
    }


    private void setupSearch() {
        // With no bound views nothing is wired and no initial query is sent.
        if (searchUsers != null) {
            // Returning false leaves the editor action unconsumed, so the default handling of the
            // key still applies.
            searchUsers.setCustomEditorActionListener((view, i, keyEvent) -> {
                return false;
            });

            searchUsers.setCustomTextChangeListener(this::onSearchTextChanged);
            // Sends the text already in the field, so the list matches it before the user types
            // anything.
            presenter.createUser(searchUsers.getText().toString());

        }
    }

    private void onSearchTextChanged(CharSequence charSequence) {
        presenter.createUser(charSequence.toString());
    }

    private void refreshUsers() {
        presenter.reloadUser();
    }

    private void showOptionsMenu(View v) {
        dialogPresenter.showDialog(optionsMenu, optionsDialogListener);
    }

    private void bindToolbarAction() {
        // The host must be a BaseMenuActivity; any other host makes this cast throw.
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();

        if (activity != null) {
            // setOnClickListener replaces the previous listener, so repeated starts do not stack
            // handlers.
            activity.getMenuView().setOnClickListener(view -> showOptionsMenu(view));
        }
    }

    private void showFilterDialog() {

        UserAdministrationFilterDialog filterDialog;
        filterDialog = UserAdministrationFilterDialog.newInstance();
        filterDialog.setTargetFragment(this, 0);
        if (getActivity() != null)
            filterDialog.show(getActivity().getSupportFragmentManager(), "UserAdministrationFilterDialog");
    }

    /**
     * The dialog is dismissed for every choice, but only an item whose group id is quieroSearch
     * acts: it stores the current search text, then opens the filter dialog.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener optionsDialogListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
            dialog.dismiss();
            if (item.getGroupId() == R.id.quieroSearch) {
                presenter.saveName(searchUsers.getText().toString());
                showFilterDialog();
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_users_administration;
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Page data for analytics, with both session hashes read from the session each time it is
        // called.
        return new MultiContentConfig("general",
                "logged", "private",
                "information", userSession.getReferenceHash(),
                userSession.getUserReferenceHash(),
                "profile and settings", "user administration"
        );
    }

    @Override
    public void showEmptyState() {
        // Only stops the refresh spinner; the list contents stay as they are.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // A pull to refresh asks the presenter to reload users.
        swipeContainer.setOnRefreshListener(this::refreshUsers);
    }

    @Override
    public String getTitleText(Resources resources) {
        return "";
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resourceProvider.getString(R.string.user_admin_menu_title);
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(appComponent);
        builder.build().injectUsersList(this);
    }

    @Override
    public void showUsername(String name) {
        // The name is shown as an info message, not in the list.
        messagesPresenter.showInfo(name);
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showMessage(null, message);
    }

    /**
     * Dismisses the dialog first, then has the presenter open the filtered results.
     */
    public void dismissFilterDialog(DialogFragment dialog) {
        dialog.dismiss();
        presenter.openFilteredResults();
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public String getScreenName() {
        return "UsersAdministrationFragment";
    }

    public void addFooterSpacer() {
        // Spacer height is the collapsed_view dimension, at full width.
        View spacer = new View(getActivity());
        spacer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.collapsed_view)));

        // false makes the footer not selectable, so taps on it do nothing. Added once: onStart
        // calls this on every start.
        if (list.getFooterViewsCount() <= 0) {
            list.addFooterView(spacer, null, false);
        }
    }

    @Override
    public void showDetail(NamedFlag detail) {

        // A fresh builder replaces the previous menu on each call. Example: with a disabled flag
        // no item is added, so the options dialog is later given a menu with no items.
        MenuBuilder menuBuilder = new MenuBuilder();
        if (detail.isEnabled()) {
            MenuItem2 item = menuBuilder.addItem(R.id.quieroSearch);
            item.setIcon(R.drawable.icn_t_iconlib_n08_w);
            item.setSortOrder(0);
            item.setLabel(detail.getName());
        }

        optionsMenu = menuBuilder;
    }

    @Override
    public void showUsers(List<AccountViewModel> users) {
        // Replaces all items, then notifies the adapter so the list redraws.
        adapter.clearItems();
        adapter.addItems(users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Called before super.onStop, mirroring the bindView call in onStart.
        presenter.attach();
        super.onStop();
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // Runs after bindView because setupSearch calls the presenter right away with the current
        // text.
        setupSearch();
        setupAdapter();
        addFooterSpacer();
        bindToolbarAction();
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }
}
