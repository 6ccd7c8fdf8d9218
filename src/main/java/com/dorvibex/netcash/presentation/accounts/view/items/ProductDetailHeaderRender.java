/*
 * Fills a header panel for one DetailItem. The panel has an image group that runs an action
 * callback when tapped, up to three title and amount pairs, and a text line that shows the item's
 * detail. onBind works on the fields as they are already bound, while bindHeader first rebinds
 * every field to a view the caller supplies; bindHeader also adds an accessibility click label and
 * a single-amount layout. Both begin by resetting the optional parts, so a reused view shows
 * nothing left from an earlier item. Loan and line-of-credit accounts get principal and
 * payment-due labels, plus a third pair when an extra amount exists; other accounts get ledger
 * labels.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.data.transactions.DetailItem;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ProductDetailHeaderRender extends DualItemViewBinder<DetailItem, ActionCallback> {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.zoomView)
    ImageView zoomView;

    @BindView(R.id.panTextView)
    CustomTextView panTextView;

    @BindView(R.id.inactiveViewGroup)
    LinearLayout inactiveViewGroup;

    @BindView(R.id.lockedViewGroup)
    LinearLayout lockedViewGroup;

    @BindView(R.id.imageViewGroup)
    RelativeLayout imageViewGroup;

    @BindView(R.id.title01TextView)
    CustomTextView title01TextView;

    @BindView(R.id.amount01TextView)
    CustomTextView amount01TextView;

    @BindView(R.id.title02TextView)
    CustomTextView title02TextView;

    @BindView(R.id.amount02TextView)
    CustomTextView amount02TextView;

    //AVAILABLE AMOUNT
    @BindView(R.id.title03TextView)
    CustomTextView title03TextView;

    @BindView(R.id.amount03TextView)
    CustomTextView amount03TextView;

    @BindView(R.id.linesContainerLayout)
    LinearLayout linesContainerLayout;

    @BindView(R.id.dot_line)
    View dotLine;

    /**
     * Filled by injection, not by the constructor. bindHeader reads labels through it, while
     * onBind uses resource ids directly.
     */
    @Inject
    ResourceProvider resourceProvider;

    @Inject
    public ProductDetailHeaderRender(LayoutInflater InflaterManager) {
        super(InflaterManager);
    }

    public void bindHeader(View view, DetailItem detail, ActionCallback callback) {
        // This points every @BindView field at the children of view, replacing whatever they
        // referred to before.
        ButterKnife.bind(this, view);
        // Clearing the lines container and hiding the optional parts sets one baseline; the
        // branches below only turn on what they need.
        linesContainerLayout.removeAllViews();
        title03TextView.setVisibility(View.GONE);
        amount03TextView.setVisibility(View.GONE);
        linesContainerLayout.setVisibility(View.GONE);
        dotLine.setVisibility(View.GONE);
        zoomView.setVisibility(View.VISIBLE);
        inactiveViewGroup.setVisibility(View.GONE);
        lockedViewGroup.setVisibility(View.GONE);
        panTextView.setVisibility(View.VISIBLE);

        // The callback may be null, and the tap is then ignored instead of throwing.
        imageViewGroup.setOnClickListener(view1 -> {
            if (callback != null) callback.onAction();
        });

        // Replaces the generic click announcement for imageViewGroup with an edit-account label
        // built from two localized strings.
        ViewCompat.setAccessibilityDelegate(imageViewGroup, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String accessibilityText = view.getContext().getString(R.string.edit) + " " + view.getContext().getString(R.string.account);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, accessibilityText));
            }
        });

        imageView.setImageResource(R.drawable.icn_t_iconlib_b07_b1_r2_c2);
        panTextView.setText("");
        // Example: a LINE_OF_CREDIT item with a non-null extra amount shows all three pairs
        // (principal balance with getTitleSpannable, payment due with getDetailSpannable,
        // available balance with getExtraSpannable). With a null extra, the third pair stays
        // hidden from the reset above.
        if (detail.getAccountType() == Account.AccountType.COMMERCIAL_LOAN_ACCOUNT || detail.getAccountType() == Account.AccountType.LINE_OF_CREDIT) {
            title01TextView.setText(R.string.principal_balance);
            title02TextView.setText(R.string.payment_due_amount);
            title02TextView.setVisibility(View.VISIBLE);
            amount02TextView.setVisibility(View.VISIBLE);
            amount01TextView.setText(detail.getTitleSpannable());
            amount02TextView.setText(detail.getDetailSpannable());
            // The third title and amount are made visible only when getExtraSpannable is non-null.
            if (detail.getExtraSpannable() != null) {
                title03TextView.setText(resourceProvider.getString(R.string.available_balance));
                amount03TextView.setText(detail.getExtraSpannable());
                title03TextView.setVisibility(View.VISIBLE);
                amount03TextView.setVisibility(View.VISIBLE);
            }
        } else {
            // With one amount, only the first pair shows, as opening ledger with
            // getDetailSpannable. With two, interim ledger shows getTitleSpannable and opening
            // ledger shows getDetailSpannable.
            if (detail.isSingleAmount()) {
                title01TextView.setText(resourceProvider.getString(R.string.opening_ledger));
                amount01TextView.setText(detail.getDetailSpannable());
                title02TextView.setVisibility(View.GONE);
                amount02TextView.setVisibility(View.GONE);
            }else{
                title02TextView.setVisibility(View.VISIBLE);
                amount02TextView.setVisibility(View.VISIBLE);
                title01TextView.setText(resourceProvider.getString(R.string.interim_ledger));
                title02TextView.setText(resourceProvider.getString(R.string.opening_ledger));
                amount01TextView.setText(detail.getTitleSpannable());
                amount02TextView.setText(detail.getDetailSpannable());
            }

        }

        panTextView.setText(detail.getDetail());

    }

    @Override
    protected void onBind(DetailItem detail, ActionCallback callback) {
        // This repeats bindHeader's reset because a reused view may still show lines, the dotted
        // line, or the inactive and locked groups from an earlier item.
        linesContainerLayout.removeAllViews();
        linesContainerLayout.setVisibility(View.GONE);
        dotLine.setVisibility(View.GONE);
        zoomView.setVisibility(View.VISIBLE);
        inactiveViewGroup.setVisibility(View.GONE);
        lockedViewGroup.setVisibility(View.GONE);
        panTextView.setVisibility(View.VISIBLE);


        // Registered again on each bind so a tap runs the callback passed for this item.
        imageViewGroup.setOnClickListener(view -> {
            if (callback != null) callback.onAction();
        });

        imageView.setImageResource(R.drawable.icn_t_iconlib_b07_b1_r2_c2);
        panTextView.setText("");
        title03TextView.setVisibility(View.GONE);
        amount03TextView.setVisibility(View.GONE);

        // This path has no single-amount case, and it leaves the second pair's visibility as it
        // is.
        if (detail.getAccountType() == Account.AccountType.COMMERCIAL_LOAN_ACCOUNT || detail.getAccountType() == Account.AccountType.LINE_OF_CREDIT) {

            title01TextView.setText(R.string.principal_balance);
            title02TextView.setText(R.string.payment_due_amount);
            if (detail.getExtraSpannable() != null) {
                title03TextView.setText(R.string.available_balance);
                amount03TextView.setText(detail.getExtraSpannable());
                title03TextView.setVisibility(View.VISIBLE);
                amount03TextView.setVisibility(View.VISIBLE);
            }

        } else {
            title01TextView.setText(R.string.interim_ledger);
            title02TextView.setText(R.string.opening_ledger);
        }

        // Written after the branch, so both account groups show getTitleSpannable in the first
        // pair and getDetailSpannable in the second.
        amount01TextView.setText(detail.getTitleSpannable());
        amount02TextView.setText(detail.getDetailSpannable());
        panTextView.setText(detail.getDetail());


    }

    @Override
    protected String getViewTag() {
        return "AccountDetailHeaderRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pnl01_3lines;
    }
}
