/*
 * Binds PrivateAreaActivity's views from a root view, wires the logout button, and undoes all of
 * it in unbind. The constructor fills five activity fields. Two come from optional lookups that
 * may leave them null, and three come from required lookups that throw when the id is absent.
 * unbind clears the same fields once and detaches the click listener.
 */
package com.dorvibex.netcash.presentation.private_area.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PrivateAreaActivity_ViewBinding implements Unbinder {
    private PrivateAreaActivity activity;
    /**
     * Kept so unbind can remove the click listener; it stays null when the layout has no logout
     * button.
     */
    private View logoutButtonView;

    public PrivateAreaActivity_ViewBinding(final PrivateAreaActivity activity, View source) {
        this.activity = activity;
        activity.profileAndSettingsTextView = Utils.findOptionalViewAsType(source,
                R.id.profileAndSettingsTextView, "field 'profileAndSettingsTextView'", CustomTextView.class);
        // Looked up directly because the button is optional: castView accepts a null view, and the
        // listener below is attached only when the view exists.
        View logoutButtonView = source.findViewById(R.id.logoutButton);
        activity.logoutButton = Utils.castView(logoutButtonView,
                R.id.logoutButton, "field 'logoutButton'", CustomButton.class);
        if (logoutButtonView != null) {
            this.logoutButtonView = logoutButtonView;
            // ButterKnife's debouncing listener suppresses rapid repeated taps, so a burst of
            // clicks does not call onLogout again and again.
            logoutButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    activity.onLogout();
                }
            });
        }
        activity.drawerLayout =
                Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'",
                        DrawerLayout.class);
        activity.contextualOptionsView =
                Utils.findRequiredViewAsType(source, R.id.contextualOptionsView, "field 'contextualOptionsView'",
                        TextView.class);
        activity.contextualOptionsLayout =
                Utils.findRequiredViewAsType(source, R.id.contextualOptionsLayout, "field 'contextualOptionsLayout'",
                        LinearLayout.class);
    }

    @Override
    public void unbind() {
        PrivateAreaActivity target = this.activity;
        // A second unbind throws, because the first call nulled the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.profileAndSettingsTextView = null;
            target.logoutButton = null;
            target.drawerLayout = null;
            target.contextualOptionsView = null;
            target.contextualOptionsLayout = null;
            if (this.logoutButtonView != null) {
                // Removing the listener drops the anonymous class's hold on the activity.
                this.logoutButtonView.setOnClickListener(null);
                this.logoutButtonView = null;
            }
        }
    }
}
