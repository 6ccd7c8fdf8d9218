package com.dorvibex.netcash.ui.operate.model;

/**
 * The texts and icon of one operation type, as TransactionTypeLabelMapper builds them: the title,
 * the summary and approval texts, the icon resource and the operation name.
 */
public class OperationTypeDisplay {
    private final String title;
    private final String summary;
    private final String approval;
    private final int icon;
    private final String operationName;

    public OperationTypeDisplay(String title, String summary, String approval, int icon, String operationName) {
        this.title = title;
        this.summary = summary;
        this.approval = approval;
        this.icon = icon;
        this.operationName = operationName;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    /** The operation name, which the sign screen puts into its reject and validate messages. */
    public String getActionMessage() {
        return operationName;
    }
}
