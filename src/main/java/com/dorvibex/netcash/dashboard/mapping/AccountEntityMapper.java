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
    // The account id becomes the item id and the category its status; a null input throws
    // NullPointerException on the first getter.
    return new PaymentItem(input.getAccountId(), input.getAmount(), input.getCategory(), input.getReference(), input
        .getDescription(), input.getCurrency());
  }
}
