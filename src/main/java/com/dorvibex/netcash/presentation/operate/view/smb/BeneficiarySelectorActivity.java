/*
 * Full-screen multi-select list of beneficiaries driven by MultiSelectPresenter. Dependencies
 * arrive through injectComponent and views through annotation binding. Each onResume binds the
 * presenter and wires the search field and the list, and onPause calls presenter.attach. Search
 * text goes to presenter.filterByText, row selection changes go to updateSelection, reaching the
 * end of the list calls refresh, and the select button calls onSelect. The presenter answers
 * through showBeneficiaries, showEmptyMessage and showError, and both back and close go to
 * presenter.onClose.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.adapter.BeneficiarySelectorAdapter;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiarySelectorItemRender;
import com.dorvibex.netcash.presentation.operate.model.ItemSelectionListener;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;
import com.dorvibex.netcash.operate.selection.MultiSelectPresenter;

import java.util.List;

import javax.inject.Inject;

public class BeneficiarySelectorActivity extends CloseActionBarActivity implements BeneficiarySelectorView
{
	@Inject
	MultiSelectPresenter         presenter;
	@Inject
	BeneficiarySelectorItemRender beneficiaryItemRender;
	@Inject
	EmptyItemRender              emptyItemRender;

	@BindView(android.R.id.message)
	CustomTextView            message;
	@BindView(R.id.beneficiary_selector_list)
	ListView                  list;
	@BindView(R.id.beneficiary_selector_search_field)
	ClearEditTextLayout       searchField;
	private BeneficiarySelectorAdapter adapter;

	/**
	 * Created once with the activity and registered again on every onResume, so the same listener
	 * instance is reused across resumes.
	 */
	private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout
			.CustomTextChangeListener() {
		@Override
		public void onTextChanged2(CharSequence text) {
			presenter.filterByText(text.toString());
		}
	};
	/**
	 * Passed to the adapter only once, when setupList first builds it, and relays each row's item
	 * together with its new selected state.
	 */
	private final ItemSelectionListener selectionListener = new ItemSelectionListener() {
		@Override
		public void onSelectionChanged(SelectableItem item, boolean selected) {
			presenter.updateSelection(item, selected);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.filter);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_beneficiaries_selector;
	}

	@Override
	protected void onResume() {
		// Presenter binding and all view wiring happen here rather than in onCreate, so they are
		// redone each time the activity comes back to the foreground, matching the attach call in
		// onPause.
		super.onResume();
		presenter.bindView(this);
		message.setText(R.string.select_beneficiaries);
		searchField.setCustomTextChangeListener(searchTextListener);
		setupList();
	}

	@OnClick(R.id.beneficiary_selector_select_btn)
	void onSelect() {
		presenter.onSelect();
	}

	@Override
	public void showBeneficiaries(List<SelectableItem> items) {
		// Each call is a full replacement: old rows are cleared before the new items are set, then
		// the ListView is told to redraw.
		adapter.clearItems();
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showEmptyMessage() {
		adapter.enableSelection();
	}

	private void setupList() {
		// The adapter is built only once per activity instance, so its items survive a pause and
		// resume; only the ListView attachment and scroll listener are reapplied.
		if (adapter == null) {
			adapter = new BeneficiarySelectorAdapter(this, beneficiaryItemRender,
					selectionListener, emptyItemRender);
		}

		list.setAdapter(adapter);
		// Asks the presenter for more items when the end of the list is reached
		list.setOnScrollListener(new EndlessScrollListener() {
			@Override
			public boolean onLoadMore(int totalItemsCount, int adapterItemsCount) {
				presenter.refresh();
				return true;
			}
		});
	}

	@Override
	public void showError() {
		adapter.disableSelection();
	}

	@Override
	public void injectComponent(AccountsComponent appComponent) {
		super.injectComponent(appComponent);
		// Injects presenter and both item renders through a component built around the given
		// AccountsComponent; onResume dereferences presenter, so this must run first.
		AppComponentImpl.builder().setComponent(appComponent).build().injectBeneficiarySelector(this);
	}

	@Override
	public void onBackPressed() {
		onClose();
	}

	@Override
	public void onClose() {
		presenter.onClose();
	}

	@Override
	protected void onPause() {
		// presenter.attach runs before super.onPause, as the counterpart of bindView in onResume.
		presenter.attach();
		super.onPause();
	}
}
