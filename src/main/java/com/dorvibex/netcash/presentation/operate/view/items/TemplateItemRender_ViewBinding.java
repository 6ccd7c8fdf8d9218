/*
 * Fills and later clears TemplateItemRender's three view fields from the template_item ids in a
 * row view.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TemplateItemRender_ViewBinding implements Unbinder {
    private TemplateItemRender target;

    public TemplateItemRender_ViewBinding(TemplateItemRender target, View source) {
        this.target = target;

        // The quoted label names the field in the exception thrown when an id is missing or the
        // view type differs.
        target.description = Utils.findRequiredViewAsType(source, R.id.template_item_title, "field 'description'", CustomTextView.class);
        target.subDescription = Utils.findRequiredViewAsType(source, R.id.template_item_subtitle, "field 'subDescription'", CustomTextView.class);
        target.container = Utils.findRequiredView(source, R.id.template_item_container, "field 'container'");
    }

    @Override
    public void unbind() {
        TemplateItemRender target = this.target;
        // unbind works once; a repeated call throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.subDescription = null;
        target.container = null;
    }
}
