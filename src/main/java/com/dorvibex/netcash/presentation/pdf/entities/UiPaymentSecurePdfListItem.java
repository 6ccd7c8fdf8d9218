package com.dorvibex.netcash.presentation.pdf.entities;

/**
 * {@link UiBasePdfListItem} Implementation for secure payments
 */
public class UiPaymentSecurePdfListItem extends UiBasePdfListItem {

  /**
   * Creates a new instance of {@link UiPaymentSecurePdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiPaymentSecurePdfListItem(String id, String title, String date, boolean isPrintable) {
    // This class's full name becomes the serialized type, so a rename or move breaks deserializing
    // JSON written earlier.
    super(id, title, date, isPrintable);
  }
}
