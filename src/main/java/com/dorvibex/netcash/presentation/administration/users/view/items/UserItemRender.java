/*
 * Fills one row of the users list from an AccountViewModel. It shows the name, the status text
 * colored by status, the role with a signer label, and the id. A progress bar and a text line
 * appear when the institution name is present, with the bar driven by the balance. Every value
 * starts from a default, so a null model leaves texts empty, uses gm3 and hides the bar. The view
 * fields come from UserItemRender_ViewBinding, and setItemClickListener attaches row clicks.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.components.CircleImageView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.text.StringUtils;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

/**
 * Renders a single user row of the users list.
 * @see ItemViewBinder
 * @see UserItemRender_ViewBinding
 */
public class UserItemRender extends ItemViewBinder<AccountViewModel> {
    private final ResourceProvider stringSource;
    @BindView(R.id.userImageView) CircleImageView userImageView;
    @BindView(R.id.nameTextView) CustomTextView nameTextView;
    @BindView(R.id.statusTextView) CustomTextView statusTextView;
    @BindView(R.id.desc1TextView) CustomTextView desc1TextView;
    @BindView(R.id.desc2TextView) CustomTextView desc2TextView;
    @BindView(R.id.statusProgressBar) ProgressBar statusProgressBar;
    @BindView(R.id.pendingOperationTextView) CustomTextView pendingOperationTextView;
    @BindView(R.id.container) LinearLayout container;

    @Inject
    public UserItemRender(final LayoutInflater pLayoutInflater, final ResourceProvider pResourceProvider) {
        super(pLayoutInflater);
        stringSource = pResourceProvider;
    }

    @Override
    protected void onBind(final AccountViewModel pPaymentSummaryViewModel) {
        // gm3 is the color when the model is null; otherwise the switch below chooses the color.
        int placeholder = R.color.gm3;
        String userName = null;
        boolean userActive = false;
        String userId = null;
        String pendingOperation = null;
        Double valueProgress = Double.valueOf(0);
        String rolName = null;
        String statusText = null;

        if (pPaymentSummaryViewModel != null) {
            userName = pPaymentSummaryViewModel.getName();
            userActive = pPaymentSummaryViewModel.isActive();
            userId = pPaymentSummaryViewModel.getId();
            pendingOperation = pPaymentSummaryViewModel.getInstitutionName();
            valueProgress = pPaymentSummaryViewModel.getBalance();
            rolName = pPaymentSummaryViewModel.getRoleText();
            statusText = pPaymentSummaryViewModel.getStatusText();
            // ACTIVE keeps gm3, BLOCKED and HELPDESK_BLOCK use rm4, and every other status falls
            // through to km4.
            switch (pPaymentSummaryViewModel.getStatus()) {
                case ACTIVE:
                    placeholder = R.color.gm3;
                    break;
                case BLOCKED:
                case HELPDESK_BLOCK:
                    placeholder = R.color.rm4;
                    break;
                default:
                    placeholder = R.color.km4;
                    break;
            }
        }
        final int color = statusTextView.getContext().getResources().getColor(placeholder);
        // The bar is shown only when the institution name is non-empty; otherwise it is set to
        // GONE, so it takes no space in the row.
        if(!TextUtils.isEmpty(pendingOperation)) {
            int progress, progressSecondary;
            if (valueProgress != null) {
                // The balance is rounded up: 42.3 gives progress 43 with secondary 100, while 0,
                // -5 or a null balance gives 0 for both.
                final double nearestCentena = Math.ceil(valueProgress);
                if (nearestCentena > 0) {
                    progress = (int) nearestCentena;
                    progressSecondary = (100);
                } else {
                    progress = 0;
                    progressSecondary = 0;
                }
            }else {
                progressSecondary = 0;
                progress = 0;
            }
            statusProgressBar.setProgress(progress);
            statusProgressBar.setSecondaryProgress(progressSecondary);
            statusProgressBar.setVisibility(View.VISIBLE);
        } else {
            statusProgressBar.setVisibility(View.GONE);
        }

        nameTextView.setText(userName);
        statusTextView.setText(statusText);
        statusTextView.setTextColor(color);

        // For example, an active user with role text Admin gets "Admin - " followed by the signer
        // label, shown in uppercase.
        final String transactionType = userActive ?
                rolName + " - " + stringSource.getString(R.string.signer_substring): rolName + " - " + stringSource.getString(R.string.no_signer_substring);
        desc1TextView.setText(StringUtils.toUpperCase(transactionType));
        desc2TextView.setText(userId);
        if (!TextUtils.isEmpty(pendingOperation)) {
            pendingOperationTextView.setText(pendingOperation);
        } else {
            // Clears any text left from an earlier bind of the same view.
            pendingOperationTextView.setText("");
        }
    }

    public void setItemClickListener(final AccountViewModel accountViewModel, final UserItemClickListener listener) {
        // The lambda captures this model and listener; a null listener makes clicks do nothing,
        // and a later call replaces this handler.
        container.setOnClickListener(view -> {
            if (listener!=null) {
                listener.onUserItemClick(accountViewModel);
            }
        });
    }

    @Override
    protected String getViewTag() {
        return UserItemRender.class.getSimpleName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lst24;
    }
}
