/*
 * Binds the SmbFormFragment's layout views to its fields and wires five clickable views to its
 * handler methods, on top of the bindings made by FormFragment_ViewBinding. The constructor calls
 * the parent first and then looks up each view by ID. A missing view, or one of the wrong type,
 * makes the lookup fail with an error that quotes the field description. The clickable views are
 * kept in private fields so unbind can detach their listeners. unbind must run at most once: it
 * clears the fragment's fields, removes the listeners and then delegates to the parent, and a
 * second call throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

public class SmbFormFragment_ViewBinding extends FormFragment_ViewBinding {
    /**
     * Fragment being bound. It is set in the constructor and nulled by unbind, which treats null
     * as proof that unbind already ran.
     */
    private SmbFormFragment target7;
    /**
     * Clickable views are kept only so unbind can remove their click listeners. Of these, only the
     * payee name button is also stored on the fragment.
     */
    private View payeeNameButtonView;
    private View payeeAccountButtonView;
    private View paymentMethodButtonView;
    private View fromAccountButtonView;
    private View continueButtonView;

    public SmbFormFragment_ViewBinding(SmbFormFragment target, View source) {
        // The parent binds its own views first, and its unbind runs last in unbind below.
        super(target, source);
        target7 = target;
        // findRequiredViewAsType looks up the ID in source and casts the view to the class given.
        // The quoted text names the field in the error raised when the view is absent or of
        // another type.
        target.payeeNameCollapsible = Utils.findRequiredViewAsType(source, R.id.a_form_smb_payee_name_collapsible,
                "field 'payeeNameCollapsible'", Collapsible.class);
        target.payeeAccountCollapsible = Utils.findRequiredViewAsType(source, R.id.b_form_smb_payee_account_collapsible
                , "field 'payeeAccountCollapsible'", Collapsible.class);
        target.paymentMethodCollapsible = Utils.findRequiredViewAsType(source, R.id.c_form_smb_payment_method_collapsible
                , "field 'paymentMethodCollapsible'", Collapsible.class);
        target.fromAccountCollapsible = Utils.findRequiredViewAsType(source, R.id.d_form_smb_from_account_collapsible,
                "field 'fromAccountCollapsible'", Collapsible.class);
        target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.e_form_smb_amount_collapsible,
                "field 'amountCollapsible'", Collapsible.class);
        target.payeeNameHeader =
                Utils.findRequiredViewAsType(source, R.id.form_payee_name_header, "field 'payeeNameHeader'",
                        CollapsibleHeaderLayout.class);
        target.payeeAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_payee_account_header,
                "field 'payeeAccountHeader'", CollapsibleHeaderLayout.class);
        target.paymentMethodHeader = Utils.findRequiredViewAsType(source, R.id.form_payment_method_header,
                "field 'paymentMethodHeader'", CollapsibleHeaderLayout.class);
        target.fromAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_from_account_header,
                "field 'fromAccountHeader'", CollapsibleHeaderLayout.class);
        target.amountHeader =
                Utils.findRequiredViewAsType(source, R.id.form_smb_amount_header, "field 'amountHeader'",
                        CollapsibleHeaderLayout.class);
        View view;
        // The payee name button both fills a field and gets a listener. It is therefore fetched
        // once as a plain View and then cast with castView, and the description names both uses.
        view = Utils.findRequiredView(source, R.id.form_payee_name_btn, "field 'payeeNameButton' and method " +
                "'onPayeeNameButton'");
        target.payeeNameButton = Utils.castView(view, R.id.form_payee_name_btn, "field 'payeeNameButton'",
                ImageButton.class);
        payeeNameButtonView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // being dispatched, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPayeeNameButton();
            }
        });
        target.payeeNameLabel = Utils.findRequiredViewAsType(source, R.id.form_payee_name_label,
                "field 'payeeNameLabel'", CustomTextView.class);
        target.payeeAccountLabel = Utils.findRequiredViewAsType(source, R.id.form_payee_account_label,
                "field 'payeeAccountLabel'", CustomTextView.class);
        target.paymentMethodLabel = Utils.findRequiredViewAsType(source, R.id.form_payment_method_label,
                "field 'paymentMethodLabel'", CustomTextView.class);
        target.fromAccountLabel = Utils.findRequiredViewAsType(source, R.id.form_from_account_label,
                "field 'fromAccountLabel'", CustomTextView.class);
        target.amountLayout =
                Utils.findRequiredViewAsType(source, R.id.smb_form_amount_layout, "field 'amountLayout'",
                        LinearLayout.class);
        target.exchangeRateLabel = Utils.findRequiredViewAsType(source, R.id.form_smb_exchange_rate_label,
                "field 'exchangeRateLabel'", CustomTextView.class);
        target.creditAmountLabel = Utils.findRequiredViewAsType(source, R.id.form_smb_credit_amount_label,
                "field 'creditAmountLabel'", CustomTextView.class);
        target.debitAmountLabel = Utils.findRequiredViewAsType(source, R.id.form_smb_debit_amount_label,
                "field 'debitAmountLabel'", CustomTextView.class);
        target.creditAmountEditText =
                Utils.findRequiredViewAsType(source, R.id.form_credit_amount_edit_text, "field 'creditAmountEditText'"
                        , DecimalEditText.class);
        target.exchangeRateEditText = Utils.findRequiredViewAsType(source, R.id.form_exchange_rate_edit_text,
                "field 'exchangeRateEditText'", CustomTextView.class);
        target.debitAmountEditText =
                Utils.findRequiredViewAsType(source, R.id.form_debit_amount_edit_text, "field 'debitAmountEditText'",
                        DecimalEditText.class);
        target.dateButton = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'dateButton'",
                CustomButton.class);
        target.commentsEditText =
                Utils.findRequiredViewAsType(source, R.id.form_comments_edit_text, "field 'commentsEditText'",
                        CustomEditText.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_form_root, "field 'container'"
                , ScrollView.class);
        // The remaining four views are bound only for their click handlers; the fragment gets no
        // field for them.
        view = Utils.findRequiredView(source, R.id.form_payee_account_btn, "method 'onPayeeAccountButton'");
        payeeAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPayeeAccountButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.form_payment_method_btn, "method 'onPaymentMethodButton'");
        paymentMethodButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPaymentMethodButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.form_from_account_btn, "method 'onFromAccountButton'");
        fromAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFromAccountButton();
            }
        });
        // The continue view is the last binding; each of the five listeners calls exactly one
        // fragment method.
        view = Utils.findRequiredView(source, R.id.form_smb_continue, "method 'onContinueClicked'");
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target7 into a local so the null check and the clearing use the same reference.
        SmbFormFragment target = target7;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target7 before anything else makes any later call hit the exception above.
            target7 = null;
            // Nulling every bound field drops the fragment's references to the view tree. The
            // fragment must not touch these fields after unbind.
            target.payeeNameCollapsible = null;
            target.payeeAccountCollapsible = null;
            target.paymentMethodCollapsible = null;
            target.fromAccountCollapsible = null;
            target.amountCollapsible = null;
            target.payeeNameHeader = null;
            target.payeeAccountHeader = null;
            target.paymentMethodHeader = null;
            target.fromAccountHeader = null;
            target.amountHeader = null;
            target.payeeNameButton = null;
            target.payeeNameLabel = null;
            target.payeeAccountLabel = null;
            target.paymentMethodLabel = null;
            target.fromAccountLabel = null;
            target.amountLayout = null;
            target.exchangeRateLabel = null;
            target.creditAmountLabel = null;
            target.debitAmountLabel = null;
            target.creditAmountEditText = null;
            target.exchangeRateEditText = null;
            target.debitAmountEditText = null;
            target.dateButton = null;
            target.commentsEditText = null;
            target.container = null;
            // Listeners are removed before the view references are dropped. Each anonymous
            // listener holds the fragment, which would otherwise stay reachable from the views.
            payeeNameButtonView.setOnClickListener(null);
            payeeNameButtonView = null;
            payeeAccountButtonView.setOnClickListener(null);
            payeeAccountButtonView = null;
            paymentMethodButtonView.setOnClickListener(null);
            paymentMethodButtonView = null;
            fromAccountButtonView.setOnClickListener(null);
            fromAccountButtonView = null;
            continueButtonView.setOnClickListener(null);
            continueButtonView = null;
            // The parent clears its own bindings last, the reverse of the constructor's order.
            super.unbind();
            return;
        }
    }
}
