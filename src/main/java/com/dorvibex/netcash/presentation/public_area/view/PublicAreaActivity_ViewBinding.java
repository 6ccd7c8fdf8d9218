/*
 * Binds the activity's annotated view fields from the inflated layout, wires the login button
 * click to onLogin, and undoes all of it in unbind. contextualOptionsView and drawerLayout are
 * required, so binding fails if either is missing. loginButton is found with plain findViewById,
 * so a layout without it leaves the field null and sets no listener.
 */
package com.dorvibex.netcash.presentation.public_area.view;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;

public class PublicAreaActivity_ViewBinding implements Unbinder {
    private PublicAreaActivity target;

    /**
     * Kept so unbind can remove the click listener; stays null when the layout has no login
     * button.
     */
    private View loginButtonView;

    public PublicAreaActivity_ViewBinding(final PublicAreaActivity target, View source) {
        this.target = target;

        View view;
        target.contextualOptionsView = Utils.findRequiredViewAsType(source, R.id.contextualOptionsView, "field 'contextualOptionsView'", TextView.class);
        view = source.findViewById(R.id.loginButton);
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", CustomButton.class);
        if (view != null) {
            loginButtonView = view;
            // Butter Knife's debouncing listener ignores a click that arrives while an earlier one
            // is still being dispatched.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onLogin();
                }
            });
        }
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        PublicAreaActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contextualOptionsView = null;
        target.loginButton = null;
        target.drawerLayout = null;

        if (loginButtonView != null) {
            loginButtonView.setOnClickListener(null);
            loginButtonView = null;
        }
    }
}
