/*
 * Dialog for choosing a payee account name from plain String rows filtered by search text, driven
 * by an injected PayeeAccountView presenter. onComponentReady injects it and the renders,
 * onCreateView inflates and binds the shared selector layout, and onViewCreated sets the caption.
 * onStart creates the adapter, binds the presenter, sets the listener and wires the search field.
 * The presenter pushes names through showAccountNames; a tapped name goes back to
 * presenter.selectAccount and closes the dialog, and dismissal calls presenter.onClose.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeNameSelectListener;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.operate.selection.PayeeAccountView;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PayeeAccountSelectionDialog extends CustomizableDialogFragment implements
		PayeeAccountListView
{
	@Inject
	PayeeAccountView          presenter;
	@Inject
	PayeeAccountItemRender payeeAccountItemRender;
	@Inject
	EmptyItemRender emptyItemRender;

	@BindView(android.R.id.message)
	CustomTextView message;
	@BindView(R.id.account_selector_list)
	ListView list;
	@BindView(R.id.account_selector_search_field)
	ClearEditTextLayout searchField;
	@BindView(R.id.fragment_report_account_selector_root)
	LinearLayout root;
	private PayeeAccountAdapter  adapter;
	private Unbinder unbinder;
	private PayeeAccountListener listener;
	private String title;
	/**
	 * Stores the caption and result listener in fields; title reaches message in onViewCreated and
	 * listener reaches the presenter in onStart.
	 */
	public static PayeeAccountSelectionDialog newInstance(final String title,
												 final PayeeAccountListener listener) {
		PayeeAccountSelectionDialog dialog = new PayeeAccountSelectionDialog();
		dialog.title = title;
		dialog.listener = listener;
		return dialog;
	}
	@Override
	public void onDismiss(final DialogInterface dialog) {
		// presenter.onClose runs before the base dismissal, for both row taps and cancels.
		presenter.onClose();
		super.onDismiss(dialog);
	}

	@Override
	public void onStart() {
		super.onStart();
		// adapter must exist before bindView, because showAccountNames dereferences it.
		setupAdapter();
		presenter.bindView(this);
		presenter.setListener(listener);
		searchField.setCustomTextChangeListener((text)->filterAccounts(text));
	}
	private void setupAdapter() {
		// Only the first start builds the adapter; later starts reattach it to the current
		// ListView.
		if (adapter == null) {
			adapter = new PayeeAccountAdapter(getActivity(), payeeAccountItemRender,
					emptyItemRender);
		}
		list.setAdapter(adapter);
	}
	private void filterAccounts(CharSequence text) {
		// Forwards the search text to presenter.filterAccounts as a String.
		presenter.filterAccounts(text.toString());
	}
	@Override
	public void onViewCreated(final View view,
							  final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		message.setText(title);
	}

	@Override
	public void onComponentReady(final AccountsComponent appComponent) {
		AppComponentImpl.builder().setComponent(appComponent).build().injectPayeeAccountDialog(this);
	}
	@Override
	public void showAccountNames(final List<String> accounts) {
		// Names are shown as given, with no mapping. Clearing first makes each call a full
		// replacement, and an empty list yields the empty-state row.
		adapter.clearItems();
		adapter.setItems(accounts);
		adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState)
	{
		View view = super.createViewWithContent(inflater, container, savedInstanceState,
				R.layout.fragment_report_account_selector);
		// The unbinder is kept so onDestroyView can release the bound views.
		unbinder = ButterKnife.bind(this, view);
		setTitleRes(R.string.payee_account);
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
		// Skipped when no view was ever bound.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
	/**
	 * Receives the picked name; the dialog only forwards it to the presenter through setListener.
	 */
	public interface PayeeAccountListener {
		void onAccountPicked(String name);
	}
	/**
	 * Holds name Strings plus an empty-state marker, and is the tap listener given to each row
	 * render.
	 */
	private class PayeeAccountAdapter extends BaseItemAdapter implements PayeeNameSelectListener {

		// Placeholder item shown when the payee list is empty
		private final Integer                   emptyMarker = 1;
		private final PayeeAccountItemRender accountItemRender;
		private final EmptyItemRender           emptyRender;
		private final EmptyItem                 emptyItem;

		public PayeeAccountAdapter(final Context context,
								 final PayeeAccountItemRender accountItemRenderer,
								 final EmptyItemRender emptyRenderer)
		{
			super(context);
			this.accountItemRender = accountItemRenderer;
			this.emptyRender = emptyRenderer;
			emptyItem = new EmptyItem(R.string.accounts_list_empty, R.drawable.ico_info_special);
		}

		@Override
		public void onPayeeNameSelected(final String name) {
			// The name is passed to the presenter before dismiss, which leads to onDismiss and
			// presenter.onClose.
			presenter.selectAccount(name);
			dismiss();
		}

		@Override
		public void setItems(final Collection items) {
			// An empty list first adds the marker row, then the empty collection goes to the base
			// adapter.
			if (items.isEmpty()) {
				showEmptyItem();
			}
			super.setItems(items);
		}

		@Override
		public boolean isEnabled(final int position) {
			// Only KeyedItem rows are enabled; the Integer marker never is.
			return getItem(position) instanceof KeyedItem;
		}

		@Override
		protected View bindView(final int position, final Object item, View view,
								final ViewGroup parent)
		{
			// Renders by type: a String gets the payee render, the marker object matched by
			// identity gets the empty render, and anything else returns the recycled view.
			if (item instanceof String) {
				view = accountItemRender.bindView(view, parent, (String) item, this);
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
