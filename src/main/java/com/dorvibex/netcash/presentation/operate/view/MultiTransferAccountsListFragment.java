/*
 * Lists accounts for a multi-account transfer, with a search field, a sortable header, a save
 * button and an add button, all wired to the injected MultiAccountView presenter. On each resume
 * the adapter is attached, the current search text is sent to the presenter, and the fragment
 * binds itself; onPause releases the presenter through attach. The presenter pushes results back
 * through showList and toggles the two buttons. Row and header taps reach it through the two
 * listener fields.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.operate.view.adapter.MultiAccountListAdapter;
import com.dorvibex.netcash.presentation.operate.view.items.MultiAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeSelectListener;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;
import com.dorvibex.netcash.operate.presenter.MultiAccountView;

import java.util.List;

import javax.inject.Inject;

public class MultiTransferAccountsListFragment extends BaseFragment implements MultiTransferListView, ClosableView {
  @BindView(R.id.account_list_search) ClearEditTextLayout searchEditText;
  @BindView(R.id.account_list_save) CustomButton saveButton;
  @BindView(R.id.account_list) ListView accountList;
  @BindView(R.id.add_account_button) CustomButton addAccountButton;
  @Inject MultiAccountItemRender accountItemRender;
  @Inject SortableHeaderRender sortHeaderRender;
  @Inject EmptyItemRender emptyRender;
  MultiAccountListAdapter adapter;
  @Inject MultiAccountView presenter;

  public static MultiTransferAccountsListFragment newInstance() {
    return new MultiTransferAccountsListFragment();
  }

  /**
   * This listener is handed to the adapter, and a selected MultiAccountItem goes straight to
   * presenter.selectAccount.
   */
  private final PayeeSelectListener accountClickListener = new PayeeSelectListener() {
    @Override
    public void onPayeeSelected(MultiAccountItem multiTransferAccount) {
      presenter.selectAccount(multiTransferAccount);
    }
  };

  /**
   * A criteria tap maps to presenter.hideProgress, and an order tap maps to
   * presenter.showEmptyState.
   */
  private final SortListener headerActionListener = new SortListener() {
    @Override public void onCriteriaClick() {
      presenter.hideProgress();
    }

    @Override public void onOrderClick() {
      presenter.showEmptyState();
    }
  };


  @Override protected int getLayoutResId() {
    return R.layout.fragment_transfer_multi_accounts_list;
  }

  private void setupAdapter() {
    // The adapter is created once and kept across pauses; on every resume only the ListView link
    // and a refresh are redone.
    if (adapter == null) {
      adapter = new MultiAccountListAdapter(getActivity(), accountItemRender,
              sortHeaderRender, headerActionListener, emptyRender, accountClickListener);
    }
    accountList.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  private void setupSearch() {
    if (searchEditText != null) {
      // Returning false leaves editor actions unconsumed, so the field's default handling still
      // runs.
      searchEditText.setCustomEditorActionListener((v, actionId, event) -> false);
      searchEditText.setCustomTextChangeListener(s -> onSearchTextChanged(s));

      // The text already in the field is sent immediately, so a query kept across a pause is
      // applied again, before bindView runs in onResume.
      presenter.showError(searchEditText.getText().toString());
    }
  }

  private void onSearchTextChanged(CharSequence s) {
    presenter.showError(s.toString());
  }

  @OnClick(R.id.account_list_save) void onSaveClicked() {
    presenter.confirmSelection();
  }

  @OnClick(R.id.add_account_button) void onAddBeneficiaries() {
    presenter.deselectAccount();
  }

  @Override public void onResume() {
    super.onResume();
    setupAdapter();
    setupSearch();

    presenter.bindView(this);
  }

  @Override public void onPause() {
    // The presenter is released before super.onPause, mirroring bindView, which runs after
    // super.onResume.
    presenter.attach();
    super.onPause();
  }

  @Override
  public void onComponentAttached(AccountsComponent appComponent) {
    super.onComponentAttached(appComponent);
    AppComponentImpl.builder()
            .setComponent(appComponent)
            .build()
            .inject(this);
  }

  @Override
  public void onClose() {
    // onClose and popBackStack both forward only to presenter.onClose, so the close item and back
    // behave alike here.
    presenter.onClose();
  }

  @Override public String getSubtitleText(Resources resources) {
    return null;
  }

  @Override
  public void showHint(String message) {
    addAccountButton.setText(message);
  }

  @Override
  public void popBackStack() {
    presenter.onClose();
  }

  @Override
  public void showList(List<MultiAccountItem> list) {
    // The adapter is built here with the same arguments if setupAdapter has not created it yet. It
    // is attached only when the ListView has none.
    if (adapter == null) {
      adapter = new MultiAccountListAdapter(getActivity(), accountItemRender,
              sortHeaderRender, headerActionListener, emptyRender, accountClickListener);
    }

    if (accountList.getAdapter() == null) {
      accountList.setAdapter(adapter);
    }
    // Old items are cleared first, and an empty list switches the adapter to its empty state
    // instead of leaving it blank.
    adapter.clearItems();
    if (list.size() > 0) {
      adapter.addItems(list);
    } else {
      adapter.showEmpty();
    }

    adapter.notifyDataSetChanged();
  }

  /**
   * saveButton and addAccountButton are toggled separately; GONE removes a button from the layout
   * rather than just hiding it.
   */
  @Override public void setButtonEnabled(boolean enabled) {
    if (enabled) {
      saveButton.setVisibility(View.VISIBLE);
    } else {
      saveButton.setVisibility(View.GONE);
    }
  }

  @Override public void setVisible(boolean visible) {
    if (visible) {
      addAccountButton.setVisibility(View.VISIBLE);
    } else {
      addAccountButton.setVisibility(View.GONE);
    }
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Operate;
  }

  @Override public String getScreenName() {
    return "MultiTransferAccountsListFragment";
  }
}
