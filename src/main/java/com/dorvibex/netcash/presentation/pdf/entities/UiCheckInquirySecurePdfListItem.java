package com.dorvibex.netcash.presentation.pdf.entities;

/**
 * {@link UiBasePdfListItem} Implementation for secure check inquiries
 */
public class UiCheckInquirySecurePdfListItem extends UiBasePdfListItem {

  /**
   * Creates a new instance of {@link UiCheckInquirySecurePdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiCheckInquirySecurePdfListItem(String id, String title, String date, boolean isPrintable) {
    // The base constructor records this class's full name as the type, so renaming or moving it
    // breaks older JSON.
    super(id, title, date, isPrintable);
  }
}
