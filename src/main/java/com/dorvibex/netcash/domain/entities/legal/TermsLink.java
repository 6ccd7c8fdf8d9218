/*
 * Immutable legal link with a title, a label, a URL and a flag saying whether it is required.
 */
package com.dorvibex.netcash.domain.entities.legal;

public class TermsLink {
  private final String label;
  private final String title;
  private final String url;
  private final boolean required;

  /**
   * Parameter order is title, url, required, label, with label last.
   */
  public TermsLink(String title, String url, boolean required, String label) {
    this.title = title;
    this.url = url;
    this.required = required;
    this.label = label;
  }

  public String getTitle() {
    return label;
  }

  public String getUrl() {
    return url;
  }

  public String getLabel() {
    return title;
  }

  public boolean isRequired() {
    return required;
  }
}
