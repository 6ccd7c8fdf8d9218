/*
 * Connects PaymentConfirmationFragment to its inflated layout: the constructor looks up four views
 * by id into the fragment's fields and wires the submit button to onSubmitClicked, and unbind
 * undoes both. It needs the layout to exist when it is constructed, and it can be unbound only
 * once.
 */
package com.dorvibex.netcash.presentation.operate.view.confirmation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentConfirmationFragment_ViewBinding implements Unbinder {
    private PaymentConfirmationFragment target;
    private View submitView;

    /**
     * findRequiredViewAsType throws, naming the field, when an id is absent or has the wrong view
     * type, so the layout must contain all four views.
     */
    public PaymentConfirmationFragment_ViewBinding(PaymentConfirmationFragment target, View source) {
        this.target = target;
        PaymentConfirmationFragment targetView = target;

        //控件初始化
        targetView.headerContainer = Utils.findRequiredViewAsType(source,
                R.id.tranfer_information_header_container,
                "field 'headerContainer'",
                FrameLayout.class);
        targetView.hashOriginAccount = Utils.findRequiredViewAsType(source,
                R.id.transfer_information_hash_origin_account,
                "field 'hashOriginAccount'",
                CustomTextView.class);
        targetView.hashDestinationAccount = Utils.findRequiredViewAsType(source,
                R.id.transfer_information_hash_destination_account,
                "field 'hashDestinationAccount'",
                CustomTextView.class);
        targetView.infoContainer = Utils.findRequiredViewAsType(source,
                R.id.transfer_information_detail_info_container,
                "field 'infoContainer'",
                LinearLayout.class);

        View submitButton = Utils.findRequiredView(source, R.id.transfer_information_submit, "method 'onSubmitClicked'");
        // Kept so that unbind can detach the listener from this same view.
        this.submitView = submitButton;
        // After handling one click, the debouncing listener ignores further clicks until the next
        // frame.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                targetView.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentConfirmationFragment targetView = this.target;
        if (targetView != null) {
            // target is cleared first, so a second unbind finds null and throws.
            this.target = null;
            // Nulling the fields stops the fragment from holding views of a layout that is gone.
            targetView.headerContainer = null;
            targetView.hashOriginAccount = null;
            targetView.hashDestinationAccount = null;
            targetView.infoContainer = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
