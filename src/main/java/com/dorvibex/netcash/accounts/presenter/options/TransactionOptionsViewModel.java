package com.dorvibex.netcash.accounts.presenter.options;

/**
 * What the account detail options menu offers: search, transfer (when the user may transfer from
 * the account) and share (when the user has transactions queued), with their labels.
 */
public class TransactionOptionsViewModel {

    private final boolean transferEnabled;
    private final String transferTitle;
    private final String searchTitle;
    private final String shareTitle;
    private final boolean shareEnabled;

    public TransactionOptionsViewModel(boolean transferEnabled, String transferTitle, String searchTitle,
                                       String shareTitle, boolean shareEnabled) {
        this.transferEnabled = transferEnabled;
        this.transferTitle = transferTitle;
        this.searchTitle = searchTitle;
        this.shareTitle = shareTitle;
        this.shareEnabled = shareEnabled;
    }

    public boolean isTransferEnabled() {
        return transferEnabled;
    }

    public String getTransferTitle() {
        return transferTitle;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }
}
