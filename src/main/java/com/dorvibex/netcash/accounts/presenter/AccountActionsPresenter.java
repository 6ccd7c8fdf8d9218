/*
 * Presents one FavoriteAccounts entry on a ProductDetailView. Each refresh reads the profile
 * LabelPair and pushes its two strings to the view as images. The two share actions read the same
 * pair again and hand it to the view, one for sharing and one for email. When the pair is null,
 * each of these calls skips the view entirely.
 */
package com.dorvibex.netcash.accounts.presenter;

import androidx.annotation.NonNull;

import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.presentation.accounts.view.ProductDetailView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Inject;

public class AccountActionsPresenter extends BasePresenter<ProductDetailView> implements AccountActions {

    /**
     * Held for the presenter's life, but getProfileInfo is read again on every call, so a change
     * to the account shows on the next refresh or share.
     */
    @NonNull
    private final FavoriteAccounts account;

    @Inject
    public AccountActionsPresenter(@NonNull PresenterHost context,
                                   @NonNull FavoriteAccounts account) {
        super(context);
        this.account = account;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        LabelPair labelPair = account.getProfileInfo();
        if (labelPair != null) {
            // getSecondary is the front image and getPrimary the back image, both base64.
            // sharePdf and shareCsv keep the same order.
            view.setImages(labelPair.getSecondary(), labelPair.getPrimary());
        }
    }

    /**
     * Only delegates to the base reload.
     */
    @Override
    public void reloadScreen() {
        super.reloadScreen();
    }

    @Override
    public void sharePdf() {
        LabelPair labelPair = account.getProfileInfo();
        if (labelPair == null) {
            return;
        }
        String nickName =  labelPair.getSecondary();
        String last4Digits = labelPair.getPrimary();

        view.shareImages(nickName, last4Digits);
    }

    @Override
    public void shareCsv() {
        LabelPair labelPair = account.getProfileInfo();
        if (labelPair == null) {
            return;
        }
        String nickName =  labelPair.getSecondary();
        String last4Digits = labelPair.getPrimary();

        view.sendImagesByEmail(nickName, last4Digits);
    }

    /**
     * Left empty; this presenter binds nothing beyond what the base class does.
     */
    @Override
    public void prepareBinding() {

    }
}
