/*
 * Fills the list fragment's four bound views and wires the add and save buttons to their handler
 * methods. Clicks go through DebouncingOnClickListener, which drops a second click arriving in
 * quick succession. unbind clears the fields and removes both click listeners so the views stop
 * referring to the fragment.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class BeneficiariesListFragment_ViewBinding implements Unbinder {
    private BeneficiariesListFragment target;

    /**
     * The button views are kept only so unbind can remove their listeners.
     */
    private View addBeneficiariesButton;
    private View saveButton;
    public BeneficiariesListFragment_ViewBinding(final BeneficiariesListFragment target, View source) {
        this.target = target;

        target.addBeneficiariesContainer = Utils.findRequiredViewAsType(source, R.id.add_beneficiaries_container, "field 'addBeneficiariesContainer'", LinearLayout.class);
        target.beneficiariesLabel = Utils.findRequiredViewAsType(source, R.id.add_beneficiaries_label, "field 'beneficiariesLabel'", CustomTextView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.beneficiaries_list_search, "field 'searchEditText'", ClearEditTextLayout.class);
        target.beneficiariesList = Utils.findRequiredViewAsType(source, R.id.beneficiaries_list, "field 'beneficiariesList'", ListView.class);

        // The description string appears in the exception if the view is missing.
        addBeneficiariesButton = Utils.findRequiredView(source, R.id.add_beneficiaries_btn, "method 'onAddBeneficiaries'");
        addBeneficiariesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddBeneficiaries();
            }
        });
        saveButton = Utils.findRequiredView(source, R.id.ach_beneficiaries_list_save, "method 'onSaveClicked'");
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BeneficiariesListFragment target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addBeneficiariesContainer = null;
        target.beneficiariesLabel = null;
        target.searchEditText = null;
        target.beneficiariesList = null;

        // Listeners are removed before the references are dropped; after that the views keep no
        // link to the fragment.
        addBeneficiariesButton.setOnClickListener(null);
        addBeneficiariesButton = null;
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
