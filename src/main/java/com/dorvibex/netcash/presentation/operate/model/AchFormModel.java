package com.dorvibex.netcash.presentation.operate.model;

/**
 * Summary of an ACH or pay-employees form: the originator (a label and a name), the beneficiaries
 * text and the formatted total. The ACH form reads the originator as company name label and
 * company name; the employees form reads it as originator description and hint.
 */
public class AchFormModel {

    private final String originatorLabel;
    private final String originatorName;
    private final String beneficiariesText;
    private final String summaryAmount;

    public AchFormModel(String originatorLabel, String originatorName, String beneficiariesText,
                        String summaryAmount) {
        this.originatorLabel = originatorLabel;
        this.originatorName = originatorName;
        this.beneficiariesText = beneficiariesText;
        this.summaryAmount = summaryAmount;
    }

    public String getCompanyNameLabel() {
        return originatorLabel;
    }

    public String getCompanyName() {
        return originatorName;
    }

    public String getOriginatorDescription() {
        return originatorLabel;
    }

    public String getOriginatorHint() {
        return originatorName;
    }

    public String getBeneficiariesText() {
        return beneficiariesText;
    }

    public String getBeneficiariesHint() {
        return beneficiariesText;
    }

    public String getSummaryAmount() {
        return summaryAmount;
    }
}
