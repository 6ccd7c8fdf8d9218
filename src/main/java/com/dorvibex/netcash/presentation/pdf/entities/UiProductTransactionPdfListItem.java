package com.dorvibex.netcash.presentation.pdf.entities;

/**
 * {@link UiBasePdfListItem} representation for a product transaction
 */
public class UiProductTransactionPdfListItem extends UiBasePdfListItem {

  /**
   * Creates a new instance of {@link UiProductTransactionPdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiProductTransactionPdfListItem(String id, String title, String date,
      boolean isPrintable) {
    // The base constructor records this class's full name for deserialization, so renaming or
    // moving it breaks existing JSON.
    super(id, title, date, isPrintable);
  }
}
