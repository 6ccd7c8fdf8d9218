/*
 * Immutable summary of one delivery set in a passthrough file: the originating company name and
 * id, discretionary data, effective date, entry description and class, and debit and credit
 * totals. The constructor copies its ten arguments into final fields and each getter returns one
 * of them untouched.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

public class PassthroughDeliverySets {
  private final String origCompName;
  private final String origCompId;
  private final String compDiscData;
  private final String effectiveDate;
  private final String entryDesc;
  private final String entryClass;
  /**
   * Amounts are boxed Double, so they may be null; unboxing a null one into a double throws
   * NullPointerException.
   */
  private final Double totalDebitAmount;
  /**
   * Sizes are Strings, not numbers, so counts keep whatever text form they were given in.
   */
  private final String totalDebitSize;
  private final Double totalCreditAmount;
  private final String totalCreditSize;

  /**
   * Debit amount and size come before credit amount and size; swapping the two Double or the two
   * String arguments still compiles but mixes up the totals.
   */
  public PassthroughDeliverySets(String origCompName, String origCompId, String compDiscData,
      String effectiveDate, String entryDesc, String entryClass, Double totalDebitAmount,
      String totalDebitSize, Double totalCreditAmount, String totalCreditSize) {
    this.origCompName = origCompName;
    this.origCompId = origCompId;
    this.compDiscData = compDiscData;
    this.effectiveDate = effectiveDate;
    this.entryDesc = entryDesc;
    this.entryClass = entryClass;
    this.totalDebitAmount = totalDebitAmount;
    this.totalDebitSize = totalDebitSize;
    this.totalCreditAmount = totalCreditAmount;
    this.totalCreditSize = totalCreditSize;
  }

  public String getCompDiscData() {
    return compDiscData;
  }

  public String getEffectiveDate() {
    return effectiveDate;
  }

  public String getEntryClass() {
    return entryClass;
  }

  public String getEntryDesc() {
    return entryDesc;
  }

  public String getOrigCompId() {
    return origCompId;
  }

  public String getOrigCompName() {
    return origCompName;
  }

  public Double getTotalCreditAmount() {
    return totalCreditAmount;
  }

  public String getTotalCreditSize() {
    return totalCreditSize;
  }

  public Double getTotalDebitAmount() {
    return totalDebitAmount;
  }

  public String getTotalDebitSize() {
    return totalDebitSize;
  }
}
