/*
 * Fills SettingsFragment's bound view fields from a root view and wires the administration button
 * to onUserAdministrationClicked, then clears all of it in unbind. Each lookup in the constructor
 * is required, so a missing view or one of the wrong type fails at bind time rather than later.
 * The button view is kept in a field so unbind can remove its listener, and unbind throws if it is
 * called a second time.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SettingsFragment_ViewBinding implements Unbinder {

    private SettingsFragment fragment;

    private View userAdministrationView;

    /**
     * Keeps the target so unbind can null its fields. All lookups search the root view passed in
     * until the reassignment below.
     */
    public SettingsFragment_ViewBinding(final SettingsFragment target, View view) {
        this.fragment = target;
        target.settingsContainer = Utils.findRequiredViewAsType(view, R.id.fragment_settings_container,
                "field 'settingsContainer'", ViewGroup.class);
        target.userName = Utils.findRequiredViewAsType(view, R.id.fragment_settings_user_name,
                "field 'userName'", CustomTextView.class);
        target.userCompany = Utils.findRequiredViewAsType(view, R.id.fragment_settings_user_company,
                "field 'userCompany'", CustomTextView.class);
        target.userCompanyId = Utils.findRequiredViewAsType(view, R.id.fragment_settings_user_company_id,
                "field 'userCompanyId'", CustomTextView.class);
        // The view parameter is reassigned to the button here, so any lookup added after this line
        // would search inside the button and not the root.
        view = Utils.findRequiredView(view, R.id.fragment_settings_user_administration,
                "field 'userAdministration' and method 'onUserAdministrationClicked'");
        target.userAdministration = Utils.castView(view, R.id.fragment_settings_user_administration,
                "field 'userAdministration'", CustomButton.class);
        userAdministrationView = view;
        // The debouncing listener keeps quick repeated taps from calling
        // onUserAdministrationClicked more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onUserAdministrationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final SettingsFragment target = fragment;
        // The fragment reference is nulled on the first unbind, so a second call ends up here and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment = null;
        target.settingsContainer = null;
        target.userName = null;
        target.userCompany = null;
        target.userCompanyId = null;
        target.userAdministration = null;
        // Detaching the listener stops a click that arrives after unbinding from reaching the
        // fragment.
        userAdministrationView.setOnClickListener(null);
        userAdministrationView = null;
    }
}
