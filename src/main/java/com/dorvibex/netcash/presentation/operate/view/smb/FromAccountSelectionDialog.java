/*
 * Dialog that lists DebitAccount entries for choosing a source account, filtered by search text.
 * newInstance stores the caption and result listener, onComponentReady injects presenter and
 * renders, onCreateView inflates and binds the views, and onViewCreated shows the caption. onStart
 * builds the adapter, binds the presenter, hands it the listener and wires the search field. The
 * presenter pushes accounts through showAccounts, which the inner adapter shows as rows or as a
 * single empty-state row. Tapping a row asks the presenter to select it and dismisses the dialog,
 * and dismissal calls presenter.onClose.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.FromAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TransactionSelectListener;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.operate.model.AccountFilter;
import com.dorvibex.netcash.operate.selection.FromAccountPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class FromAccountSelectionDialog extends CustomizableDialogFragment implements
  FromAccountListView
{
  @Inject
  FromAccountPresenter   presenter;
  @Inject
  FromAccountItemRender  fromAccountItemRender;
  @Inject
  EmptyItemRender        emptyItemRender;
  @BindView(android.R.id.message)
  CustomTextView         message;
  @BindView(R.id.account_selector_list)
  ListView               list;
  @BindView(R.id.account_selector_search_field)
  ClearEditTextLayout    searchField;
  private AccountAdapter adapter;
  private Unbinder       unbinder;
  private AccountListener listener;
  private String         title;
  /**
   * Title and listener are set directly on the new instance; title becomes the message text in
   * onViewCreated and listener goes to the presenter in onStart.
   */
  public static
  FromAccountSelectionDialog newInstance(final String title, final AccountListener listener) {
    FromAccountSelectionDialog dialog = new FromAccountSelectionDialog();
    dialog.title = title;
    dialog.listener = listener;
    return dialog;
  }

  private void setupAdapter() {
    // Created on the first start only; later onStart calls reattach the same adapter to the
    // ListView bound from the current view hierarchy.
    if (adapter == null) {
      adapter = new AccountAdapter(getActivity(), fromAccountItemRender, emptyItemRender);
    }
    list.setAdapter(adapter);
  }
  private void filterAccounts(final CharSequence text) {
    // Every search change is sent to the presenter as a String; filtered results come back through
    // showAccounts.
    presenter.filterByText(text.toString());
  }

  @Override
  public void onComponentReady(final AccountsComponent appComponent) {
    AppComponentImpl.builder().setComponent(appComponent).build().injectFromAccountDialog(this);
  }
  @Override
  public void showAccounts(final List<DebitAccount> items) {
    // Clearing first makes each call a full replacement of the rows.
    adapter.clearItems();
    // Each DebitAccount is reduced to its name and code, and only those two values reach the rows.
    List<AccountFilter> itemList = new ArrayList<>();
    for (DebitAccount item : items) {
      itemList.add(new AccountFilter(item.getName(), item.getCode()));
    }
    adapter.setItems(itemList);
    adapter.notifyDataSetChanged();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState)
  {
    View view = super.createViewWithContent(inflater, container, savedInstanceState,
      R.layout.fragment_report_account_selector);
    // The bound views stay valid until onDestroyView unbinds them, which is why the unbinder is
    // kept.
    unbinder = ButterKnife.bind(this, view);

    setTitleRes(R.string.from_account);
    return view;
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // presenter.attach runs after super.onDestroy, as the counterpart of bindView in onStart.
    presenter.attach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is still null if onCreateView never ran, and unbinding the same binding twice
    // throws, so this releases the views once per created view.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onDismiss(final DialogInterface dialog) {
    // presenter.onClose runs before the base dismissal, whether the dialog closes after a row tap
    // or because the user cancels it.
    presenter.onClose();
    super.onDismiss(dialog);
  }

  @Override
  public void onStart() {
    super.onStart();
    setupAdapter();
    // setupAdapter comes first, so adapter is already non-null if the presenter calls showAccounts
    // as soon as it is bound.
    presenter.bindView(this);
    presenter.setSelectionListener(listener);
    searchField.setCustomTextChangeListener(this::filterAccounts);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    message.setText(title);
  }
  /**
   * Receives the chosen DebitAccount; this dialog only hands it to the presenter through
   * setSelectionListener.
   */
  public interface AccountListener {
    void onAccountSelected(DebitAccount account);
  }

  /**
   * Holds AccountFilter rows plus an optional empty-state marker, and is also the tap listener
   * that each row render receives.
   */
  private class AccountAdapter extends BaseItemAdapter implements TransactionSelectListener {

    // Placeholder item shown when the account list is empty
    private final Integer                   emptyMarker = 1;
    private final FromAccountItemRender accountItemRender;
    private final EmptyItemRender           emptyRender;
    private final EmptyItem                 emptyItem;

    public
    AccountAdapter(final Context context, final FromAccountItemRender accountItemRenderer,
                   final EmptyItemRender emptyRenderer)
    {
      super(context);
      this.accountItemRender = accountItemRenderer;
      this.emptyRender = emptyRenderer;
      // One EmptyItem is built per adapter and reused for every empty-state row.
      emptyItem = new EmptyItem(R.string.accounts_list_empty, R.drawable.ico_info_special);
    }

    @Override
    public void onTransactionSelected(final AccountFilter account) {
      // Selection is delegated to the presenter before dismiss, and dismiss then leads to
      // onDismiss and presenter.onClose.
      presenter.selectMatchingAccounts(account);
      dismiss();
    }

    @Override
    public void setItems(final Collection items) {
      // With no accounts, the marker row is added before the empty collection is passed to the
      // base adapter, so the list can show an empty-state row.
      if (items.isEmpty()) {
        showEmptyItem();
      }
      super.setItems(items);
    }

    @Override
    public boolean isEnabled(final int position) {
      // Only KeyedItem rows are clickable; the marker is an Integer, which cannot be a KeyedItem,
      // so the empty-state row is always disabled.
      return getItem(position) instanceof KeyedItem;
    }

    @Override
    protected View bindView(final int position, final Object item, View view,
                            final ViewGroup parent)
    {
      // Picks a render by item type, and == matches the emptyMarker object by identity; any other
      // item returns the recycled view unchanged.
      if (item instanceof AccountFilter) {
        view = accountItemRender.bindView(view, parent, (AccountFilter) item, this);
      } else if (item == emptyMarker) {
        view = emptyRender.bindView(view, parent, emptyItem);
      }
      return view;
    }

    public void showEmptyItem() {
      addItem(emptyMarker);
    }
  }
}
