/*
 * Read-only contract for an account's balances, currency, identity, descriptive text and type;
 * extending Keyed lets keyed collections look accounts up by key.
 */
package com.dorvibex.netcash.domain.entities.accounts;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.infrastructure.collections.Keyed;

public interface Account extends Keyed {
  Money getAvailableBalance();
  String getCurrency();
  Money getCurrentBalance();
  String getId();
  String getName();
  String getDescription();
  AccountType getType();

  enum AccountType {
    COMMERCIAL_LOAN_ACCOUNT,
    DEMAND_DEPOSIT,
    GENERAL_LEDGER,
    LINE_OF_CREDIT,
    SAVINGS,
    UNKNOWN
  }
}
