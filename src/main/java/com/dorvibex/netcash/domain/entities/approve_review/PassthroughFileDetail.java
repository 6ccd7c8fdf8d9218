/*
 * Immutable header data for a passthrough file: name, origin, creation date, importer, batch size
 * and debit and credit totals. Each getter returns its field unchanged except getCreatedDate,
 * which refuses a missing date.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class PassthroughFileDetail {
  private final String name;
  private final String origin;
  /**
   * Stored reference to a mutable Date; getCreatedDate hands out this same instance.
   */
  private final Date createdDate;
  private final String importedBy;
  private final String batchSize;
  private final Double totalDebitAmount;
  private final String totalDebitItems;
  private final Double totalCreditAmount;
  private final String totalCreditItems;

  public PassthroughFileDetail(String name, String origin, Date createdDate, String importedBy,
      String batchSize, Double totalDebitAmount, String totalDebitItems, Double totalCreditAmount,
      String totalCreditItems) {
    this.name = name;
    this.origin = origin;
    this.createdDate = createdDate;
    this.importedBy = importedBy;
    this.batchSize = batchSize;
    this.totalDebitAmount = totalDebitAmount;
    this.totalDebitItems = totalDebitItems;
    this.totalCreditAmount = totalCreditAmount;
    this.totalCreditItems = totalCreditItems;
  }

  public String getBatchSize() {
    return batchSize;
  }

  /**
   * Throws SilentException when the date is null or exactly the epoch, so callers must handle that
   * exception instead of testing for null; a date of 0 milliseconds is rejected, one of 1
   * millisecond is returned.
   */
  public Date getCreatedDate() throws SilentException {
    // The epoch check compares instants, so a Date built from 0 milliseconds counts as unset just
    // like null.
    if (createdDate == null || createdDate.compareTo(new Date(0)) == 0) {
      throw new SilentException();
    }
    return createdDate;
  }

  public String getImportedBy() {
    return importedBy;
  }

  public String getName() {
    return name;
  }

  public String getOrigin() {
    return origin;
  }

  public Double getTotalCreditAmount() {
    return totalCreditAmount;
  }

  public String getTotalCreditItems() {
    return totalCreditItems;
  }

  public Double getTotalDebitAmount() {
    return totalDebitAmount;
  }

  public String getTotalDebitItems() {
    return totalDebitItems;
  }
}
