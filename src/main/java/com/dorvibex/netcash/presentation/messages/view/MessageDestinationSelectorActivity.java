/*
 * Shows a searchable, checkable list of message recipients and forwards every user action to an
 * injected presenter, which pushes the list back through showDestinations. Search text goes to
 * presenter.openDraft and toggles the clear button, and each row's check change goes to
 * toggleSelection. The next button, the close menu item and the back key map to confirmSelection,
 * onClose and cancelSelection. The presenter and row renderer are injected in onInjectorReady, and
 * the view is bound to the presenter on every onResume. An inner adapter renders rows through the
 * injected renderer and adds a marker row when the list is empty.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ToolbarBaseActivity;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.items.Mdl14EmptyItemFactory;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomAutoCompleteTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.MessagesComponent;
import com.dorvibex.netcash.di.component.MessagesMembersInjector;
import com.dorvibex.netcash.transfer.history.model.Selectable;
import com.dorvibex.netcash.compose.MessageSelectionView;
import com.dorvibex.netcash.presentation.messages.view.items.CheckedChangeListener;
import com.dorvibex.netcash.presentation.messages.view.items.MessageDestinationItemRender;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MessageDestinationSelectorActivity extends ToolbarBaseActivity implements MessageDestinationSelectorView {

    @BindView(R.id.message_destination_view_search_field)
    CustomAutoCompleteTextView searchField;

    @BindView(R.id.clearSearchButton)
    ImageButton clearTextButton;

    @BindView(R.id.message_destination_view_list)
    ListView list;

    @Inject
    MessageSelectionView presenter;

    @Inject
    MessageDestinationItemRender itemRender;

    private MessageDestinationAdapter adapter;

    /**
     * Each row reports its check state here. The listener is handed to the adapter, which passes
     * it to itemRender for every Selectable row, so the presenter tracks the selection rather than
     * the row views.
     */
    private final CheckedChangeListener selectionListener = new CheckedChangeListener() {
        @Override
        public void onCheckedChange(Selectable item, boolean checked) {
            presenter.toggleSelection(item, checked);
        }
    };

    /**
     * Replaces the list contents: clearItems runs before setItems, and the adapter's own setItems
     * adds the empty-state marker first when items is empty, so an empty result shows one info
     * row.
     */
    @Override
    public void showDestinations(List<Selectable> items) {
        adapter.clearItems();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    /**
     * Builds the single close item. Its id 7854 is what onItemClicked checks, so the two values
     * must change together; Integer.MAX_VALUE as sort order puts it after any other right-side
     * item.
     */
    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder items = new MenuBuilder();
        MenuItem2 item = items.addItem(7854);
        item.setLabel(getString(R.string.close));
        item.setSortOrder(Integer.MAX_VALUE);
        item.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return items;
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Only the close item reacts; any other group id is ignored.
        if (item.getGroupId() == 7854) {
            presenter.onClose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_destination_selector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slide-up transition is applied before super.onCreate; finish() applies the matching
        // slide-down when the screen closes.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        toolbarView.setTitle(getString(R.string.messages_destinations_selection_title));

        setupSearchField();
        setupList();

        // Emptying the field fires the TextWatcher below, which hides this button and calls
        // presenter.openDraft with an empty string.
        clearTextButton.setOnClickListener(v -> {
            clearSearch(v);
        });
    }

    private void clearSearch(View view) {
        searchField.setText("");
    }

    private void setupSearchField() {
        // Fires on every edit. Typing "ab" calls openDraft("a") and then openDraft("ab"), so the
        // presenter always receives the whole current text.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The clear button is visible only while the field holds at least one character.
                if (s.length() > 0) {
                    clearTextButton.setVisibility(View.VISIBLE);
                } else {
                    clearTextButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.openDraft(editable.toString());
            }
        });
    }

    private void setupList() {
        // The adapter is created once and kept across calls, while the ListView is pointed at it
        // each time.
        if (adapter == null) {
            adapter = new MessageDestinationAdapter(this, selectionListener);
        }
        list.setAdapter(adapter);
    }

    @OnClick(R.id.message_destination_view_next_btn)
    void onSelection() {
        presenter.confirmSelection();
    }

    @Override
    public void showMessage(String message) {
        // A null title is passed, so only the message text is given to touchController.
        touchController.showMessage(null, message);
    }

    @Override
    public void finish() {
        super.finish();
        // slideDown runs after super.finish and pairs with the slideUp applied in onCreate.
        ActivityTransitions.slideDown(this);
    }


    /**
     * Builds a MessagesComponent on top of the accounts component and injects presenter and
     * itemRender. Both fields stay null until this runs.
     */
    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);
        MessagesComponent.Builder builder = MessagesComponent.builder();
        builder.accounts(component);
        MessagesMembersInjector componen = builder.build();
        componen.injectMessageDestinationSelectorActivity(this);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The status bar colour is only set on API 23 and above. Translucency is cleared first,
        // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));
        }
    }

    /**
     * presenter.attach is called on every pause and presenter.bindView(this) on every resume, so
     * the presenter is handed this view again each time the screen comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told of the cancel before super.onBackPressed closes the screen.
        presenter.cancelSelection();
        super.onBackPressed();
    }

    /**
     * Non-static inner class: it uses the activity's itemRender and context to build rows.
     */
    private final class MessageDestinationAdapter extends BaseItemAdapter {

        // Marker item that stands for the empty state row
        private final Integer EMPTY_MARKER = 1;
        /**
         * Check listener given to itemRender for every Selectable row.
         */
        private final CheckedChangeListener itemListener;

        public MessageDestinationAdapter(Context context, CheckedChangeListener itemListener) {
            super(context);
            this.itemListener = itemListener;
        }

        /**
         * An empty collection adds the marker before super.setItems, so the list shows the single
         * empty-state row. A null collection fails at isEmpty.
         */
        @Override
        public void setItems(Collection items) {
            if (items.isEmpty()) {
                showEmptyState();
            }
            super.setItems(items);
        }

        @Override
        protected View getView(int position, Object item, View convertView, ViewGroup parent) {
            // Selectable rows go to itemRender, and the marker row is matched by identity with
            // EMPTY_MARKER. Any other item returns convertView unchanged.
            if (item instanceof Selectable) {
                convertView = itemRender.bindView(convertView, parent, (Selectable) item, itemListener);
            } else if (item == EMPTY_MARKER) {
                // A recycled view is reused for the marker only if Mdl14EmptyItemFactory built it;
                // a recycled Selectable row is replaced with a new empty item view.
                if (convertView == null || !Mdl14EmptyItemFactory.isEmptyItem(convertView)) {
                    convertView = Mdl14EmptyItemFactory.create(MessageDestinationSelectorActivity.this, parent);
                }
                // Label and icon are set on every bind, including reused views.
                Mdl14EmptyItemFactory.setLabel(convertView, MessageDestinationSelectorActivity.this.getString(R.string.messages_destinations_selection_no_destinations_msg), R.drawable.ico_info_special);
            }
            return convertView;
        }

        public void showEmptyState() {
            // setItems calls this only for an empty collection.
            addItem(EMPTY_MARKER);
        }

    }

}
