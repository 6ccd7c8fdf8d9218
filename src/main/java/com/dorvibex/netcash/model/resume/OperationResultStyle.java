package com.dorvibex.netcash.model.resume;

/**
 * Texts and icon that show a pending user operation and its result.
 */
public class OperationResultStyle {
    private String accessibilityText;
    private String defaultText;
    private String successMessage;
    private int drawableRes;
    private String failureMessage;

    public OperationResultStyle(String accessibilityText, String defaultText, String successMessage, int drawableRes, String failureMessage) {
        this.accessibilityText = accessibilityText;
        this.defaultText = defaultText;
        this.successMessage = successMessage;
        this.drawableRes = drawableRes;
        this.failureMessage = failureMessage;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public String getCode() {
        return accessibilityText;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public String getTitle() {
        return defaultText;
    }

    public String getName() {
        return defaultText;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getMessage() {
        return successMessage;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getColor() {
        return drawableRes;
    }

    public int getPage() {
        return drawableRes;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
