/*
 * Binds a PaymentItem into the pending-payment approval card. Description, reference, status and
 * id go to four text views, and the amount is shown in the item's currency. The ok and cancel
 * buttons report CardAction.accept or CardAction.cancel, with the bound item, to the listener. The
 * generated view binding assigns the view fields, and applyAccessibility switches whether the
 * texts and both buttons are exposed to accessibility services.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.model.PaymentItem;

import javax.inject.Inject;

public class DashboardPendingPaymentCardStackItemRender
    extends DualItemViewBinder<PaymentItem, CardActionListener> {

  /**
   * The inflater is passed on to the base class.
   */
  @Inject
  public DashboardPendingPaymentCardStackItemRender(LayoutInflater inflater) {
    super(inflater);
  }

  @BindView(R.id.card_cancel_button)
  Button cancelButton;

  @BindView(R.id.card_ok_button)
  Button okButton;

  @BindView(R.id.card_title)
  CustomTextView titleView;

  @BindView(R.id.card_amount)
  DecimalTextView amountView;

  @BindView(R.id.card_date)
  CustomTextView dateView;

  @BindView(R.id.card_type)
  CustomTextView typeView;

  @BindView(R.id.card_comment)
  CustomTextView commentView;


  /**
   * Uses the same API 16 guard as the information card, here for the five texts and both buttons.
   */
  public void applyAccessibility(boolean accessibility) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      if (accessibility) {
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        amountView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        dateView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        typeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        okButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        cancelButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      } else {
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        amountView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        dateView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        typeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        okButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        cancelButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      }
    }
  }

  /**
   * The fields map as written: reference goes to dateView, status to typeView and id to
   * commentView. The amount view gets the raw amount together with the currency as its unit. A
   * null item changes nothing, leaving earlier text and click handlers in place.
   */
  @Override protected void onBind(final PaymentItem item, CardActionListener listener) {
    if (item != null) {
      titleView.setText(item.getDescription());
      dateView.setText(item.getReference());
      typeView.setText(item.getStatus());
      commentView.setText(item.getId());
      final String unit = item.getCurrency();
      final double amount = item.getAmount();
      amountView.setAmount(amount, unit);

      // Each bind replaces the button's earlier handler with one that captures this item and
      // listener. The listener is checked for null when the click happens.
      okButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            listener.onCardAction(CardAction.accept, item);
          }
        }
      });

      // Same pattern as the ok button, but it reports cancel.
      cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            listener.onCardAction(CardAction.cancel, item);
          }
        }
      });
    }
  }

  @Override protected String getViewTag() {
    return DashboardPendingPaymentCardStackItemRender.class.getSimpleName();
  }

  @Override protected int getLayoutId() {
    return R.layout.item_card_pending_payment_approval;
  }
}
