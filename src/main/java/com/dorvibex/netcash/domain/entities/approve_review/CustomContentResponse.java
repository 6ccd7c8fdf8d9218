/*
 * Holds three strings for custom content, a data URL, an MFA URL and a widget id, set once in the
 * constructor and read through getters.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

public class CustomContentResponse {
  private String dataUrl;
  private String mfaUrl;
  private String widgetId;

  public CustomContentResponse(String dataUrl, String mfaUrl, String widgetId) {
    this.dataUrl = dataUrl;
    this.mfaUrl = mfaUrl;
    this.widgetId = widgetId;
  }

  public String getDataUrl() {
    return dataUrl;
  }

  public String getMfaUrl() {
    return mfaUrl;
  }

  public String getWidgetId() {
    return widgetId;
  }
}
