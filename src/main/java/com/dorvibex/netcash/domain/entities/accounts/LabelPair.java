/*
 * Immutable pair of primary and secondary label strings, both set once by the constructor and read
 * back through getters.
 */
package com.dorvibex.netcash.domain.entities.accounts;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LabelPair {
  private final String secondary;
  private final String primary;

  public LabelPair(String id, String secondary, String primary) {
    this.secondary = secondary;
    this.primary = primary;
  }

  public String getPrimary() {
    return primary;
  }

  public String getSecondary() {
    return secondary;
  }
}
