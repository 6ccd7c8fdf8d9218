/*
 * Shows a MenuBuilder as a list in a dialog anchored to the bottom of the screen. newInstance
 * serializes the menu into the arguments, onCreate restores it and builds the item renderer, and
 * onCreateDialog inflates the layout, wires the close area and fills the list through refreshList
 * and populateList. Opening and closing are announced for accessibility, and onResume stretches
 * the window to the full screen height. Item taps reach the ContextualOptionsListener passed to
 * the adapter.
 */
package com.dorvibex.netcash.base.android;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.core.util.AccessibilityAnnouncer;
import com.dorvibex.netcash.presentation.base.QuieroItemAdapter;
import com.dorvibex.netcash.presentation.base.QuieroItemRender;

public class ContextualOptionsDialogFragment extends DialogFragment {
    private QuieroItemAdapter adapter;

    private ContextualOptionsListener listener;

    private MenuBuilder options;

    private ListView listView;

    QuieroItemRender itemRenderer;

    /**
     * Does nothing while options is null. The adapter is built once, with the listener and
     * renderer current at that time, and attached to the list once; each call clears it and
     * re-adds every menu item.
     */
    private void populateList() {
        if (options != null) {
            FragmentActivity activity = getActivity();
            if (adapter == null) {
                adapter = new QuieroItemAdapter(activity, listener, itemRenderer, this);
            }
            if (listView.getAdapter() == null) {
                listView.setAdapter(adapter);
            }
            adapter.clearItems();

            if (options.getItems().size() > 0) {
                adapter.addItems(options.getItems());
            }
            adapter.notifyDataSetChanged();
            if (getContext() != null)
                AccessibilityAnnouncer.announce(getContext(), getString(R.string.accessibility_bottom_menu_open));
        }
    }

    /**
     * Announces the close for accessibility before dismissing; the announcement is skipped once
     * the fragment has no context.
     */
    private void closeMenu(Dialog dialog, View view) {
        if (getContext() != null)
            AccessibilityAnnouncer.announce(getContext(), getString(R.string.accessibility_bottom_menu_closed));
        dialog.dismiss();
    }

    public interface ContextualOptionsListener {

        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item);

    }

    private void restoreOptions(Bundle arguments) {
        if (arguments != null) {
            // Reads the key that newInstance writes; without it getSerializable returns null and
            // populateList does nothing.
            this.options = (MenuBuilder) arguments.getSerializable("ContextualOptionsDialogFragment");
        }
    }

    public static ContextualOptionsDialogFragment newInstance(MenuBuilder items) {
        ContextualOptionsDialogFragment dialog = new ContextualOptionsDialogFragment();
        Bundle options = new Bundle();
        options.putSerializable("ContextualOptionsDialogFragment", items);
        dialog.setArguments(options);
        return dialog;
    }

    /**
     * Empties the list on screen before rebuilding it, so with null options the list stays empty.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
        populateList();
    }

    public void setListener(ContextualOptionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it exists before onCreateDialog fills the list.
        itemRenderer = new QuieroItemRender(getLayoutInflater());
        restoreOptions(getArguments());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.QuieroMenuTheme);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_contextual_options, null);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setWindowAnimations(R.style.ActionSheetAnimations);
            }
            window.setGravity(Gravity.BOTTOM);
        }


        // Tapping the outer view dismisses through closeMenu, so the close is announced.
        view.findViewById(R.id.contextualOptionsView).setOnClickListener(v -> closeMenu(dialog, v));

        ListView listview = (ListView) view.findViewById(R.id.contentMenuLayout);
        this.listView = listview;

        // Must follow the listView assignment, since populateList calls methods on listView.
        refreshList();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full display height in pixels, e.g. 1920 on a 1080x1920 screen, applied with a
        // screen-wide width.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
