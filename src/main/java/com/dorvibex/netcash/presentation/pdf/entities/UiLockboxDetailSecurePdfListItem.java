package com.dorvibex.netcash.presentation.pdf.entities;

/**
 * {@link UiBasePdfListItem} implementation for secure lockbox details
 */
public class UiLockboxDetailSecurePdfListItem extends UiBasePdfListItem {

  /**
   * Creates a new instance of {@link UiLockboxDetailSecurePdfListItem}
   *
   * @param id Item unique identifier
   * @param title The item title
   * @param date The item date
   * @param isPrintable whether the item is printable
   */
  public UiLockboxDetailSecurePdfListItem(String id, String title, String date,
      boolean isPrintable) {
    // The base constructor stores this class's full name as "type", so renaming or moving the
    // class breaks existing JSON.
    super(id, title, date, isPrintable);
  }
}
