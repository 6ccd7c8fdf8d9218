package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.dashboard.Transaction;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.model.PaymentItem;

import javax.inject.Inject;

public class AccountEntityMapper implements Mapper<Transaction, PaymentItem> {
  
  @Inject
  public AccountEntityMapper() {
  }
  
  @Override
  public PaymentItem map(Transaction input) {
    // Fields pass straight through in PaymentItem's constructor order; a null input throws
    // NullPointerException on the first getter.
    return new PaymentItem(input.getCurrency(), input.getAccountId(), input.getReference(), input
        .getDescription(), input.getCategory(), input.getAmount());
  }
}
