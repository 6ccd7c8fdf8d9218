/*
 * Fragment that shows a rate's header and label-value rows, then runs a countdown after which the
 * trade button is disabled. The presenter pushes data through showRateItem, which rebuilds the
 * rows and restarts the timer. The trade button, wired in onResume, sends confirmUpdate back to
 * the presenter. The timer is cancelled in onPause and whenever a new rate arrives, so at most one
 * countdown updates the label at a time.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewRateContract;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.approve.review.model.DetailGroup;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class RateDetailFragment extends BaseFragment implements RateItemView {

    @BindView(R.id.transaction_detail_view_header)
    View header;

    @BindView(R.id.transaction_detail_view_descriptors)
    LinearLayout descriptorsContainer;

    @BindView(R.id.rate_detail_trade)
    CustomButton tradeButton;

    @BindView(R.id.deal_expiring_textview)
    CustomTextView dealExpiringTextView;

    @Inject
    ApproveReviewRateContract presenter;
    @Inject
    PaymentDetailHeaderRender headerRender;
    @Inject
    ResourceProvider resourceProvider;

    /**
     * Holds the running countdown. It is replaced on each showRateItem and cancelled on pause.
     */
    CountDownTimer countDownTimer;

    public static RateDetailFragment newInstance() {
        return new RateDetailFragment();
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.fx_exchange_rate);
    }

    @Override
    public void showRateItem(DetailGroup detailGroup, int timerLength) {
        headerRender.bindHeader(header, detailGroup);
        // Old rows are removed first so a repeated call does not append a second set.
        descriptorsContainer.removeAllViews();

        for (DescriptorItem descriptor : detailGroup.getItems()) {
            String label = descriptor.getTitle();
            String value = descriptor.getValue();

            // Adds one row per descriptor, in the order the group returns them.
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, label, value);
        }
        // Stops the previous countdown so two timers never write to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts the deal down once per second and disables trading when it runs out
        countDownTimer = new CountDownTimer(timerLength * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The view field is set to null when bindings are cleared, and the timer can still
                // tick after that, so each callback checks the field before touching it.
                if (dealExpiringTextView != null) {
                    // Whole seconds, rounded down. With 9,500 ms left this gives 9, so the om0
                    // color is used. With 10,400 ms it gives 10, still om0, while 11,000 ms gives
                    // 11 and gm4.
                    final int seconds = (int)(millisUntilFinished / 1000);

                    if (seconds <= 10) {
                        dealExpiringTextView.setTextColor(resourceProvider.getColor2(R.color.om0));
                    } else {
                        dealExpiringTextView.setTextColor(resourceProvider.getColor2(R.color.gm4));
                    }

                    dealExpiringTextView.setText(resourceProvider.getConditionalString(R.string.fx_countdown_singular_active, R.string.fx_countdown_plural_active, seconds, seconds));
                }

            }

            @Override
            public void onFinish() {
                if (dealExpiringTextView != null) {
                    dealExpiringTextView.setText(getResources().getString(R.string.fx_countdown_ended));
                    dealExpiringTextView.setTextColor(resourceProvider.getColor2(R.color.rm4));
                }
                if (tradeButton != null) {
                    // Expiry only disables trading; this class never enables the button again.
                    tradeButton.setEnabled(false);
                }
            }
        }.start();
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerApproveReviewComponent.builder().setAppComponent(appComponent).build().injectRateDetailFragment(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rate_detail;
    }

    @Override
    public String getScreenName() {
        return "PaymentDetailFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        // The click listener is set on every resume, replacing the one set before.
        tradeButton.setOnClickListener(v -> onTradeClicked(v));
    }

    @Override
    public void onPause() {
        presenter.attach();
        // countDownTimer is null until showRateItem has run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    private void onTradeClicked(View v) {
        presenter.confirmUpdate();
    }

    @Override
    public void showErrorMessage(String message) {
        // Uses the base class's messagesPresenter and passes null as its first argument.
        messagesPresenter.show(null, message);
    }
}
