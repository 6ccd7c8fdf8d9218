/*
 * Renders one contextual menu row. The ButterKnife binding fills the text view and container
 * fields. onBind writes the MenuItem2 label with its icon at the start, and bindItemClick makes
 * the container report the chosen option and the dialog fragment to the listener. The two
 * overrides give the base binder its layout id and view tag.
 */
package com.dorvibex.netcash.presentation.base;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment.ContextualOptionsListener;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class QuieroItemRender extends DualItemViewBinder<MenuItem2, ContextualOptionsListener> {

    @BindView(R.id.menu_quiero_item)
    CustomTextView menuQuieroItem;

    @BindView(R.id.menu_quiero_item_container)
    LinearLayout menuQuieroItemContainer;

    @Inject
    public QuieroItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(MenuItem2 item, ContextualOptionsListener onSelectedListener) {
        menuQuieroItem.setText(item.getLabel());
        // The icon is passed as a drawable resource id for the left side; the zeros leave top,
        // right and bottom with no drawable.
        menuQuieroItem.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
    }

    public void bindItemClick(MenuItem2 option,
                              ContextualOptionsListener onSelectedListener,
                              ContextualOptionsDialogFragment dialogFragment) {

        // Setting a listener replaces the one from any earlier bind, and a null onSelectedListener
        // makes the click do nothing.
        menuQuieroItemContainer.setOnClickListener((view) -> {
            if (onSelectedListener != null) {
                onSelectedListener.onOptionSelected(dialogFragment, option);
            }
        });

    }

    @Override
    protected String getViewTag() {
        return "QuieroItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_menu_quiero;
    }
}
