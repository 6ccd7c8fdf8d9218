/*
 * Immutable result of a rate quote for the approve/review flow: the constructor stores an exchange
 * rate, a counter value, a RATE_STATUS code, a quote id with its expiration time and a contract
 * id, and each getter returns one of them unchanged.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import java.math.BigDecimal;

public class ApproveReviewRate {
  private final BigDecimal exchangeRate;
  /**
   * Primitive double, so unlike exchangeRate this value can never be null.
   */
  private final double counterValue;
  private final RATE_STATUS statusCode;
  private final String enteredAmountFlag;
  private final String statusMessage;
  private final String quoteId;
  /**
   * Held as a String exactly as passed in; nothing here parses or checks the time.
   */
  private final String quoteExpirationTime;
  private final String tnum;
  private final String contractId;

  /**
   * Argument order differs from field order, with tnum first and contractId last; no argument is
   * checked, so nulls are stored as given.
   */
  public ApproveReviewRate(String tnum, BigDecimal exchangeRate, double counterValue, RATE_STATUS statusCode,
      String enteredAmountFlag, String statusMessage, String quoteId, String quoteExpirationTime,
      String contractId) {
    this.tnum = tnum;
    this.exchangeRate = exchangeRate;
    this.counterValue = counterValue;
    this.statusCode = statusCode;
    this.enteredAmountFlag = enteredAmountFlag;
    this.statusMessage = statusMessage;
    this.quoteId = quoteId;
    this.quoteExpirationTime = quoteExpirationTime;
    this.contractId = contractId;
  }

  public String getContractId() {
    return contractId;
  }

  public double getCounterValue() {
    return counterValue;
  }

  public String getEnteredAmountFlag() {
    return enteredAmountFlag;
  }

  public BigDecimal getExchangeRate() {
    return exchangeRate;
  }

  public String getQuoteExpirationTime() {
    return quoteExpirationTime;
  }

  public String getQuoteId() {
    return quoteId;
  }

  public RATE_STATUS getStatusCode() {
    return statusCode;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  public String getTnum() {
    return tnum;
  }

  /**
   * Status codes a quote can carry; UNKNOWN is the first constant, so its ordinal is 0.
   */
  public enum RATE_STATUS {UNKNOWN, SUCCESS,
      GENERAL_ERROR, GENERAL_DATA_ERROR, SYSTEM_NOT_AVAILABLE,
      QUOTE_REJECTED, DEAL_EXPIRED}
}
