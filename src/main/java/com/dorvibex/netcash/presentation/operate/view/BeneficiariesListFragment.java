/*
 * Shows beneficiaries in a searchable list with a sort header and an empty state. onResume
 * attaches the adapter, wires the search field, which filters at once with the current text, and
 * binds this view to the presenter, which then drives showItems, showEmptyState, showContent and
 * showError. Header taps, row taps, the add button, the label and the save button each forward to
 * a presenter method. onPause calls presenter.attach before the base pause.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.payment.SortOptions.SortKey;
import com.dorvibex.netcash.presentation.operate.model.DetailRow;
import com.dorvibex.netcash.operate.presenter.BeneficiaryView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.operate.view.adapter.BeneficiaryListAdapter;
import com.dorvibex.netcash.presentation.operate.view.items.AccountSelectListener;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiaryItemRender;

import java.util.List;

import javax.inject.Inject;

public class BeneficiariesListFragment extends BaseFragment implements BeneficiariesView, ClosableView {


    public static BeneficiariesListFragment newInstance() {
        return new BeneficiariesListFragment();
    }

    @BindView(R.id.add_beneficiaries_container)
    LinearLayout addBeneficiariesContainer;

    @BindView(R.id.add_beneficiaries_label)
    CustomTextView beneficiariesLabel;

    @BindView(R.id.beneficiaries_list)
    ListView beneficiariesList;

    @Inject
    BeneficiaryView presenter;

    BeneficiaryListAdapter adapter;

    @Inject
    BeneficiaryItemRender beneficiaryItemRender;

    @Inject
    SortableHeaderRender sortableHeaderRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @BindView(R.id.beneficiaries_list_search)
    ClearEditTextLayout searchEditText;


    private void setupAdapter() {
        if (adapter == null) {
            // Field initializers have run before any lifecycle method, so headerListener and
            // itemListener are non-null when they are passed in here.
            adapter = new BeneficiaryListAdapter(getActivity(), beneficiaryItemRender, sortableHeaderRender, headerListener, emptyItemRender, itemListener );
        }
        beneficiariesList.setAdapter(adapter);
    }

    private void setupSearch() {
        if (searchEditText != null) {
            // The editor-action callback returns false for every action.
            searchEditText.setCustomEditorActionListener((v, actionId, event) -> false);
            searchEditText.setCustomTextChangeListener(s -> onSearchChanged(s));
            // The current text is filtered right away, so a resumed screen matches what is already
            // typed.
            presenter.filterBeneficiaries(searchEditText.getText().toString());
        }
    }

    private void onSearchChanged(CharSequence s) {
        presenter.filterBeneficiaries(s.toString());
    }







    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectBeneficiariesListFragment(this);
    }

    /**
     * Creates and attaches the adapter lazily like setupAdapter, so it works even if called first,
     * but beneficiariesList must be bound and details non-null.
     */
    @Override
    public void showItems(List<DetailRow> details, SortableItem<SortKey> sortProvider) {
        if (adapter == null) {
            adapter = new BeneficiaryListAdapter(getActivity(), beneficiaryItemRender, sortableHeaderRender, headerListener, emptyItemRender, itemListener);
        }
        if (beneficiariesList.getAdapter() == null) {
            beneficiariesList.setAdapter(adapter);
        }
        adapter.clearItems();
        // The sort header is always the first row. With 3 details the list holds 4 rows; with none
        // it holds the header plus one empty row and is made invisible, which keeps its space.
        adapter.addItem(sortProvider);
        if (details.size() > 0) {
            adapter.addItems(details);
            beneficiariesList.setVisibility(View.VISIBLE);
        } else {
            adapter.showEmpty();
            beneficiariesList.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // Shown through the base class's messagesPresenter.
        messagesPresenter.showMessage(null, message);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ach_beneficiaries_list;
    }

    @Override
    public String getFragmentTag() {
        return "BeneficiariesListFragment";
    }



    private void onLabelClicked(View view) {
        // Tapping the label does the same as the add button.
        onAddBeneficiaries();
    }

    @OnClick(R.id.add_beneficiaries_btn)
    void onAddBeneficiaries() {
        presenter.openBeneficiarySelector();
    }


    private final SortListener headerListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.onPause();
        }

        @Override
        public void onOrderClick() {
            presenter.onResume();
        }
    };

    private final AccountSelectListener itemListener = new AccountSelectListener() {
        @Override
        public void onAccountSelected(DetailRow account) {
            presenter.onBeneficiaryClicked(account);
        }
    };

    @Override
    public void showEmptyState() {
        // showEmptyState and showContent set these two views to opposite visibilities.
        addBeneficiariesContainer.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        addBeneficiariesContainer.setVisibility(View.GONE);
        searchEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        // The error is shown as the label's hint, not its text.
        beneficiariesLabel.setHint(error);
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void popBackStack() {
        // Back from the activity ends here and behaves exactly like onClose.
        presenter.onClose();
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.beneficiaries);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @OnClick(R.id.ach_beneficiaries_list_save)
    void onSaveClicked() {
        presenter.onContinue();
    }

    @Override
    public void onPause() {
        // The presenter is called before the base pause runs.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter and search are set up before bindView, so presenter output during binding
        // has a list to fill. The label listener is replaced on each resume.
        setupAdapter();
        setupSearch();
        presenter.bindView(this);
        beneficiariesLabel.setOnClickListener(view -> onLabelClicked(view));
    }
}
