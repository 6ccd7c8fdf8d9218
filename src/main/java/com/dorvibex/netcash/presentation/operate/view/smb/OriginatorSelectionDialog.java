/*
 * Dialog for choosing an originator from Metadata entries, filtered by search text, that reports
 * an analytics page view when it first lays out. onComponentReady supplies presenter, renders and
 * sessionManager, and onCreateView inflates the shared selector layout. onViewCreated sets the
 * caption and arms the page-view listener, and onStart builds the adapter, binds the presenter,
 * passes the listener and wires the search field. showOriginators turns each Metadata into a
 * ReferenceItem row; tapping a row selects it through the presenter and dismisses the dialog, and
 * dismissal calls presenter.onClose.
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
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.OriginatorItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.RecipientSelectListener;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.operate.model.ReferenceItem;
import com.dorvibex.netcash.operate.selection.OriginatorPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class OriginatorSelectionDialog extends CustomizableDialogFragment implements
		OriginatorListView
{
	@Inject
	OriginatorPresenter presenter;
	@Inject
	OriginatorItemRender originatorItemRender;
	@Inject
	EmptyItemRender emptyItemRender;

	@BindView(android.R.id.message)
	CustomTextView message;
	@BindView(R.id.account_selector_list)
	ListView list;
	@BindView(R.id.account_selector_search_field)
	ClearEditTextLayout searchField;
	private OriginatorAdapter adapter;
	private Unbinder unbinder;
	private OriginatorListener listener;
	private String title;
	/**
	 * Title and listener are kept only in fields: title is set into message when the view is
	 * created, and listener is passed to the presenter in onStart.
	 */
	public static OriginatorSelectionDialog newInstance(final String title,
													final OriginatorListener listener) {
		OriginatorSelectionDialog dialog = new OriginatorSelectionDialog();
		dialog.title = title;
		dialog.listener = listener;
		return dialog;
	}
	@Inject
	SessionManager sessionManager;
	@Override
	public void onDismiss(final DialogInterface dialog) {
		// presenter.onClose runs before the base dismissal on every close path, including after a
		// row tap.
		presenter.onClose();
		super.onDismiss(dialog);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Adapter setup precedes bindView, so showOriginators always finds adapter set.
		setupAdapter();
		presenter.bindView(this);
		presenter.setSelectionListener(listener);
		searchField.setCustomTextChangeListener((text)->filterOriginators(text));
	}
	private void setupAdapter() {
		// Built once and reattached to each new ListView, so the rows persist across a stop and
		// start.
		if (adapter == null) {
			adapter = new OriginatorAdapter(getActivity(), originatorItemRender, emptyItemRender);
		}
		list.setAdapter(adapter);
	}
	private void filterOriginators(CharSequence text) {
		// Search text is sent to the presenter as a String; filtered rows return through
		// showOriginators.
		presenter.filterByText(text.toString());
	}
	@Override
	public void onViewCreated(final View view,
							  final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		message.setText(title);
		// The event is built right away and not at layout time, so sessionManager must already be
		// injected when the view is created.
		MultiContentConfig config = buildAnalyticsEvent();
		// Only a ViewGroup root gets the layout listener; any other root sends no page view.
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			// Tracks the page view once, after the first layout pass
			viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
			{
				@Override
				public void onLayoutChange(final View v, final int l, final int t, final int r, final int b,
										   final int oldLeft, final int oldTop, final int oldRight,
										   final int oldBottom) {
					// Removed before tracking, so the captured config is sent on the first layout
					// only, even though later layout changes would also reach this listener.
					viewGroup.removeOnLayoutChangeListener(this);
					Analytics.trackPageView(viewGroup, config);
				}
			});
		}
	}
	/**
	 * Combines fixed labels with the session and user reference hashes, read from sessionManager
	 * each time this method runs.
	 */
	public MultiContentConfig buildAnalyticsEvent() {
		return new MultiContentConfig("smb", "logged", "private", "transaction",
				sessionManager.getReferenceHash(),
				sessionManager.getUserReferenceHash(),
				"payment management", "employee", "1 select source", "templates");
	}

	@Override
	public void onComponentReady(final AccountsComponent appComponent) {
		// Fills presenter, both renders and sessionManager, which onViewCreated and onStart then
		// depend on.
		AppComponentImpl.builder().setComponent(appComponent).build().injectOriginatorDialog(this);
	}
	@Override
	public void showOriginators(final List<Metadata> items) {
		// Each call replaces all rows and keeps only each Metadata's code, e.g. a Metadata with
		// code X becomes ReferenceItem(X).
		adapter.clearItems();
		List<ReferenceItem> itemList = new ArrayList<>();
		for (Metadata item : items) {
			itemList.add(new ReferenceItem(item.getCode()));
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
		// unbinder is null when onCreateView never ran, and a second unbind would throw, so this
		// happens once per created view.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
	/**
	 * Receives the chosen Metadata; the dialog itself only hands it to the presenter.
	 */
	public interface OriginatorListener {
		void onOriginatorSelected(Metadata originator);
	}
	/**
	 * Holds ReferenceItem rows or a single empty-state marker, and is the tap listener passed to
	 * each row render.
	 */
	private class OriginatorAdapter extends BaseItemAdapter implements RecipientSelectListener {

		// Placeholder item shown when the originator list is empty
		private final Integer                   emptyMarker = 1;
		private final OriginatorItemRender accountItemRender;
		private final EmptyItemRender           emptyRender;
		private final EmptyItem                 emptyItem;

		public OriginatorAdapter(final Context context,
								 final OriginatorItemRender accountItemRenderer,
								 final EmptyItemRender emptyRenderer)
		{
			super(context);
			this.accountItemRender = accountItemRenderer;
			this.emptyRender = emptyRenderer;
			emptyItem = new EmptyItem(R.string.accounts_list_empty, R.drawable.ico_info_special);
		}

		@Override
		public void onRecipientSelected(ReferenceItem recipient) {
			// The presenter handles the choice before dismiss, which in turn triggers onDismiss
			// and presenter.onClose.
			presenter.selectMatchingOriginators(recipient);
			dismiss();
		}

		@Override
		public void setItems(final Collection items) {
			// An empty result adds the marker row before the base setItems call.
			if (items.isEmpty()) {
				showEmptyItem();
			}
			super.setItems(items);
		}

		@Override
		public boolean isEnabled(final int position) {
			// Only KeyedItem rows are clickable; the Integer marker never is.
			return getItem(position) instanceof KeyedItem;
		}

		@Override
		protected View bindView(final int position, final Object item, View view,
								final ViewGroup parent)
		{
			// Chooses the render by item type, and == matches emptyMarker by identity; any other
			// item returns the recycled view as given.
			if (item instanceof ReferenceItem) {
				view = accountItemRender.bindView(view, parent, (ReferenceItem) item, this);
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
