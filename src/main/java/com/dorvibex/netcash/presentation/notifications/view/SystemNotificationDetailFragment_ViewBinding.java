/*
 * Binds the two text views of a SystemNotificationDetailFragment. The constructor finds each one
 * by id in the given root view, checks it as a CustomTextView and stores it in the fragment.
 * unbind clears both fields and drops the link to the fragment.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SystemNotificationDetailFragment_ViewBinding implements Unbinder {
    private SystemNotificationDetailFragment target;

    public SystemNotificationDetailFragment_ViewBinding(
            SystemNotificationDetailFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or has another type, and the quoted
        // field name goes into that error.
        target.systemNotificationTitle = Utils.findRequiredViewAsType(view, R.id.system_notification_title, "field 'systemNotificationTitle'", CustomTextView.class);
        target.systemNotificationContent = Utils.findRequiredViewAsType(view, R.id.system_notification_content, "field 'systemNotificationContent'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        SystemNotificationDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.systemNotificationTitle = null;
        target.systemNotificationContent = null;
    }
}
