/*
 * Binding for ProductEditorDialog used by ButterKnife. The constructor finds each annotated view
 * in the source view, assigns it to the dialog's fields and wires the four click handlers; unbind
 * reverses all of this. Every lookup goes through a required-view helper, so a layout that lacks
 * any of these ids fails at bind time with a message naming the field or method. Clicks are wired
 * through DebouncingOnClickListener, which suppresses rapid repeat clicks across all of these
 * views.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ProductEditorDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ProductEditorDialog target;

    /**
     * These keep the views that carry click listeners so unbind can detach them. The copy and save
     * views have no field in the dialog, so these are the only references to them here.
     */
    private View closeView;
    private View editView;
    private View copyAccountView;
    private View saveView;

    public ProductEditorDialog_ViewBinding(final ProductEditorDialog target, View source) {
        this.target = target;

        View view;
        // The close view is both a field and a click target, so it is found once, cast for the
        // field and then given its listener.
        view = Utils.findRequiredView(source, R.id.product_editor_close, "field 'productEditorClose' and method 'onClose'");
        target.productEditorClose = Utils.castView(view, R.id.product_editor_close, "field 'productEditorClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
        target.alias = Utils.findRequiredViewAsType(source, R.id.product_editor_alias_label, "field 'alias'", CustomTextView.class);
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.product_editor_alias_info_container, "field 'infoContainer'", LinearLayout.class);
        target.aliasNew = Utils.findRequiredViewAsType(source, R.id.product_editor_alias_new_field, "field 'aliasNew'", CustomEditText.class);
        target.clearSearchButton = Utils.findRequiredViewAsType(source, R.id.clearSearchButton, "field 'clearSearchButton'", ImageButton.class);
        target.editContainer = Utils.findRequiredViewAsType(source, R.id.product_editor_alias_edit_container, "field 'editContainer'", LinearLayout.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.product_editor_account, "field 'account'", CustomTextView.class);
        target.accountContainer = Utils.findRequiredViewAsType(source, R.id.product_editor_account_container, "field 'accountContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.product_editor_alias_edit_btn, "field 'editAliasButton' and method 'onEdit'");
        target.editAliasButton = Utils.castView(view, R.id.product_editor_alias_edit_btn, "field 'editAliasButton'", ImageButton.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEdit();
            }
        });
        // The copy-account and save views are looked up only to attach their handlers.
        view = Utils.findRequiredView(source, R.id.product_editor_copy_account, "method 'onCopyAccount'");
        copyAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_editor_alias_save, "method 'onSave'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        ProductEditorDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references into the view tree.
        target.productEditorClose = null;
        target.alias = null;
        target.infoContainer = null;
        target.aliasNew = null;
        target.clearSearchButton = null;
        target.editContainer = null;
        target.account = null;
        target.accountContainer = null;
        target.editAliasButton = null;

        // Detaching the listeners removes each view's path back to the dialog through the
        // anonymous listeners.
        closeView.setOnClickListener(null);
        closeView = null;
        editView.setOnClickListener(null);
        editView = null;
        copyAccountView.setOnClickListener(null);
        copyAccountView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
