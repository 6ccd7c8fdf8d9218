/*
 * Sets the search, container and root layout fields of an OperateFragment from views found by id
 * under a given root, throwing if a view is absent or of the wrong type, and clears those fields
 * on unbind.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;

public class OperateFragment_ViewBinding implements Unbinder {
    private OperateFragment target;

    public OperateFragment_ViewBinding(OperateFragment target, View source) {
        this.target = target;

        target.search = Utils.findRequiredViewAsType(source, R.id.fragment_operate_search, "field 'search'", ClearEditTextLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.fragment_operate_container, "field 'container'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.fragment_operate_root, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OperateFragment target = this.target;
        // unbind can run only once: target is nulled next, so any later call throws here before
        // touching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.container = null;
        target.rootLayout = null;
    }
}
