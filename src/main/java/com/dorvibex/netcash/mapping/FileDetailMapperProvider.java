package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

/**
 * Every get() builds a new DeliverySetsParser, taking a fresh row parser from the injected
 * provider each time.
 */
public final class FileDetailMapperProvider
  implements Provider<DeliverySetsParser>
{
  private final Provider<DeliverySetRowParser> jsonMapperProvider;
  
  public FileDetailMapperProvider(Provider<DeliverySetRowParser> paramProvider)
  {
    this.jsonMapperProvider = paramProvider;
  }
  
  public static FileDetailMapperProvider create(Provider<DeliverySetRowParser> paramProvider)
  {
    return new FileDetailMapperProvider(paramProvider);
  }
  
  public static DeliverySetsParser newInstance(DeliverySetRowParser paramDeliveryMapper)
  {
    return new DeliverySetsParser(paramDeliveryMapper);
  }
  
  @Override
  public DeliverySetsParser get()
  {
    return newInstance(this.jsonMapperProvider.get());
  }
}
