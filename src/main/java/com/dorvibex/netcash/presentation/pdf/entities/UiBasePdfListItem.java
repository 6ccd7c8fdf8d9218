package com.dorvibex.netcash.presentation.pdf.entities;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import com.google.gson.annotations.SerializedName;

/**
 * Base of all PDF queue list items. The key is the id, so two items with equal ids count as the
 * same entry.
 */
public class UiBasePdfListItem implements Keyed {
  private final String id;
  private final String title;
  private final String date;
  @SerializedName("type") private String typeName;
  private boolean isPrintable;

  /**
   * Creates a new instance of {@link UiBasePdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiBasePdfListItem(String id, String title, String date, boolean isPrintable) {
    this.id = id;
    this.title = title;
    this.date = date;
    // Stores the runtime class name. It is written to JSON as "type", and
    // BasePdfListItemDeserializer uses it to pick the class back.
    this.typeName = getClass().getName();
    this.isPrintable = isPrintable;
  }

  /** @return the item date */
  public String getDate() {
    return date;
  }

  /** @return the item unique identifier */
  public String getId() {
    return id;
  }

  @Override public Object getKey() {
    return id;
  }

  /** @return the item title */
  public String getTitle() {
    return title;
  }

  /** @return whether the item is printable */
  public boolean isPrintable() {
    return isPrintable;
  }

  /** @param printable whether the item is printable */
  public void setPrintable(boolean printable) {
    isPrintable = printable;
  }
}
