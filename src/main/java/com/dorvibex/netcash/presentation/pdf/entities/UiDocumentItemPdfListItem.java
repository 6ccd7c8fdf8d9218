package com.dorvibex.netcash.presentation.pdf.entities;

/**
 * {@link UiBasePdfListItem} representation for a document item
 */
public class UiDocumentItemPdfListItem extends UiBasePdfListItem {

  /**
   * Creates a new instance of {@link UiDocumentItemPdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiDocumentItemPdfListItem(String id, String title, String date, boolean isPrintable) {
    // This class's full name is stored as the type, so a rename or move breaks deserializing
    // existing JSON.
    super(id, title, date, isPrintable);
  }
}
