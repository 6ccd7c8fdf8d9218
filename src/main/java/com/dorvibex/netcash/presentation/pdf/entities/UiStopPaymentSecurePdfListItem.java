package com.dorvibex.netcash.presentation.pdf.entities;

/**
 * {@link UiBasePdfListItem} implementation for secure stop payments
 */
public class UiStopPaymentSecurePdfListItem extends UiBasePdfListItem {

  /**
   * Creates a new instance of {@link UiStopPaymentSecurePdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiStopPaymentSecurePdfListItem(String id, String title, String date, boolean isPrintable) {
    // This class's full name is serialized as "type", so renaming or moving it breaks reading
    // older JSON.
    super(id, title, date, isPrintable);
  }
}
