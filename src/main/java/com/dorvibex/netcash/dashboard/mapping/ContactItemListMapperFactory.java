/*
 * Despite its name, this provider builds SelectableAccountMapper objects. Each get() draws an
 * AccountItemMapper from the captured provider and wraps it in a new SelectableAccountMapper via
 * newInstance, caching nothing itself.
 */
package com.dorvibex.netcash.dashboard.mapping;

import javax.inject.Provider;

public final class ContactItemListMapperFactory implements Provider {
  private final Provider<AccountItemMapper> accountItemMapperProvider;

  public ContactItemListMapperFactory(Provider<AccountItemMapper> accountItemMapperProvider) {
    this.accountItemMapperProvider = accountItemMapperProvider;
  }

  public static ContactItemListMapperFactory create(Provider<AccountItemMapper> accountItemMapperProvider) {
    return new ContactItemListMapperFactory(accountItemMapperProvider);
  }

  public static SelectableAccountMapper newInstance(AccountItemMapper accountItemMapper) {
    return new SelectableAccountMapper(accountItemMapper);
  }

  @Override
  public SelectableAccountMapper get() {
    return newInstance(accountItemMapperProvider.get());
  }
}
