/*
 * Immutable label holder with an integer, a string id, a code and a description, all fixed by the
 * constructor and read back through getters.
 */
package com.dorvibex.netcash.domain.entities.labels;

@SuppressWarnings({"WeakerAccess", "unused"})
public class IdentifiedLabel {
  private final int label;
  private final String id;
  private final String description;
  private final String code;

  public IdentifiedLabel(int label, String id, @SuppressWarnings("UnusedParameters") String country, String code, String description) {
    this.label = label;
    this.id = id;
    this.code = code;
    this.description = description;
  }

  public String getLabel() {
    return id;
  }

  public int getId() {
    return label;
  }

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }
}
