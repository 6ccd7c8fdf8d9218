/*
 * Butter Knife binding that assigns PaymentMethodItemRender's four view fields from a source view
 * and later clears them. It looks up the same item_account ids as the payee row but not the
 * balance or total views, because this render declares only container, description, favorite and
 * subDescription.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentMethodItemRender_ViewBinding implements Unbinder {
    private PaymentMethodItemRender target;

    public PaymentMethodItemRender_ViewBinding(PaymentMethodItemRender target, View source) {
        this.target = target;

        // Throws if an id is absent or the view has another type, with the quoted field name in
        // the message.
        target.favorite = Utils.findRequiredViewAsType(source, R.id.account_item_favorite_check, "field 'favorite'", CheckableButton.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.account_item_description, "field 'description'", CustomTextView.class);
        target.subDescription = Utils.findRequiredViewAsType(source, R.id.account_item_sub_description, "field 'subDescription'", CustomTextView.class);
        target.container = Utils.findRequiredView(source, R.id.account_item_container, "field 'container'");
    }

    @Override
    public void unbind() {
        PaymentMethodItemRender target = this.target;
        // Guards against a second unbind; target is copied first so its fields can still be
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favorite = null;
        target.description = null;
        target.subDescription = null;
        target.container = null;
    }
}
