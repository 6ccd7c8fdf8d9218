package com.dorvibex.netcash.analytics.operate.event;

/**
 * A page visit within an operation flow, as the analytics state-change event sends it.
 */
public class AnalyticsPageView {
    private String applicationFlowDescription;
    private String applicationStep;
    private String fulfillmentModel;
    private String serializacionApplication;
    private String applicationState;
    private String cta;

    public AnalyticsPageView(String applicationFlowDescription, String applicationStep, String fulfillmentModel, String serializacionApplication, String applicationState, String cta) {
        this.applicationFlowDescription = applicationFlowDescription;
        this.applicationStep = applicationStep;
        this.fulfillmentModel = fulfillmentModel;
        this.serializacionApplication = serializacionApplication;
        this.applicationState = applicationState;
        this.cta = cta;
    }

    public String getApplicationFlowDescription() {
        return applicationFlowDescription;
    }

    public String getApplicationStep() {
        return applicationStep;
    }

    public String getFulfillmentModel() {
        return fulfillmentModel;
    }

    public String getSerializacionApplication() {
        return serializacionApplication;
    }

    public String getApplicationState() {
        return applicationState;
    }

    public String getCta() {
        return cta;
    }
}
