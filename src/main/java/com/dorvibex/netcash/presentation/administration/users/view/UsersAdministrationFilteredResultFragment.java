/*
 * Shows the users that match a filter in a pull-down list, with a header rendered from the current
 * UserSettings. Tapping a user asks the injected presenter for that user's summary; the header's
 * image button opens the filter dialog, and when that dialog is dismissed through
 * dismissFilterDialog the presenter's onContinue runs. onStart binds the presenter and then
 * attaches the adapter, and onStop calls the presenter's attach.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.components.PullDownListView;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.administration.users.presenter.OperativeSummaryView;
import com.dorvibex.netcash.presentation.administration.users.view.adapters.UserListAdapter;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserFilterItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

import java.util.List;

import javax.inject.Inject;

public class UsersAdministrationFilteredResultFragment extends SimpleBaseFragment implements UserFilterResultView {

    @Inject
    OperativeSummaryView presenter;

    @Inject
    UserItemRender userItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    UserFilterItemRender filterItemRender;

    @Inject
    DialogPresenter dialogPresenter;

    @BindView(R.id.fragment_users_administration_filter_results_list)
    PullDownListView list;

    /**
     * Created on the first start and reused on later ones, so its items survive a stop and start;
     * only the list is pointed at it again.
     */
    private UserListAdapter adapter;

    /**
     * The header currently in the list, kept so a new render can remove the old one instead of
     * stacking headers.
     */
    private View headerView;

    public static UsersAdministrationFilteredResultFragment newInstance() {
        return new UsersAdministrationFilteredResultFragment();
    }

    private final UserItemClickListener itemClickListener = new UserItemClickListener() {
        @Override
        public void onUserItemClick(AccountViewModel user) {
            presenter.showSummary(user);
        }
    };

    /**
     * The clicked view is ignored; any click opens the filter dialog.
     */
    private final View.OnClickListener filterClickListener = view -> onFilterClick(view);

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_users_administration_results;
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(appComponent);
        builder.build().injectFilteredResults(this);
    }

    @Override
    public void onFragmentShown() {
    }

    /**
     * Dismisses the given dialog before telling the presenter to continue.
     */
    public void dismissFilterDialog(DialogFragment dialog) {
        dialog.dismiss();
        presenter.onContinue();
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public String getScreenName() {
        return "UsersAdministrationFilteredResultFragment";
    }

    @Override
    public String getTitleText(Resources resources) {
        // No title; only a subtitle from resources is supplied.
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.search_results);
    }

    /**
     * Replaces all items rather than appending, then notifies so the list redraws.
     */
    @Override
    public void showUsers(List<AccountViewModel> users) {
        adapter.clearItems();
        adapter.addItems(users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        setupAdapter();
    }

    @Override
    public void showUserDetail(UserSettings userSettings) {

        // Does nothing while the list is not bound. Example: a second call with new settings
        // removes the first header, renders a new one and adds it, leaving one header.
        if (list != null) {
            if (headerView == null) {
                headerView = filterItemRender.render(getView(), null, userSettings);
            } else {
                list.removeHeaderView(headerView);
                headerView = filterItemRender.render(getView(), null, userSettings);
            }
            // The listener is set again after every render, before the header is added to the
            // list.
            filterItemRender.setImageButtonListener(filterClickListener);
            list.addHeaderView(headerView);
        }

    }

    private void setupAdapter() {
        if (adapter == null)
            adapter = new UserListAdapter(getActivity(), userItemRender, emptyItemRender, itemClickListener);
        list.setAdapter(adapter);
    }

    private void showFilterDialog() {

        UserAdministrationFilterDialog filterDialog;
        filterDialog = UserAdministrationFilterDialog.newInstance();
        // Request code 0 links the dialog to this fragment; when no activity is attached the
        // dialog is created but not shown.
        filterDialog.setTargetFragment(this, 0);
        if (getActivity() != null)
            filterDialog.show(getActivity().getSupportFragmentManager(), "UserAdministrationFilterDialog");
    }
}
