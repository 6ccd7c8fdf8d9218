package com.dorvibex.netcash.analytics.operate.event;

/**
 * The end of an operation flow, as the analytics flow event sends it.
 */
public class TrackingEventData {
    private String applicationFlowDescription;
    private String applicationStep;
    private String typology;
    private String fulfillmentModel;
    private String serializacionApplication;
    private String cta;
    private String applicationState;

    public TrackingEventData(String applicationFlowDescription, String applicationStep, String typology, String fulfillmentModel, String serializacionApplication, String cta, String applicationState) {
        this.applicationFlowDescription = applicationFlowDescription;
        this.applicationStep = applicationStep;
        this.typology = typology;
        this.fulfillmentModel = fulfillmentModel;
        this.serializacionApplication = serializacionApplication;
        this.cta = cta;
        this.applicationState = applicationState;
    }

    public String getApplicationFlowDescription() {
        return applicationFlowDescription;
    }

    public String getApplicationStep() {
        return applicationStep;
    }

    public String getTypology() {
        return typology;
    }

    public String getFulfillmentModel() {
        return fulfillmentModel;
    }

    public String getSerializacionApplication() {
        return serializacionApplication;
    }

    public String getCta() {
        return cta;
    }

    public String getApplicationState() {
        return applicationState;
    }
}
