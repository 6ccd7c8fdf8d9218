/*
 * Supplies a new DeliverySetsParser on each get(), built around a DeliverySetRowParser drawn from
 * the wrapped provider. create wraps the provider, and newInstance accepts a ready row parser.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class FileDetailMapperProvider
  implements Provider<DeliverySetsParser>
{
  private final Provider<DeliverySetRowParser> deliverySetRowParserProvider;
  
  public FileDetailMapperProvider(Provider<DeliverySetRowParser> deliverySetRowParserProvider)
  {
    this.deliverySetRowParserProvider = deliverySetRowParserProvider;
  }
  
  public static FileDetailMapperProvider create(Provider<DeliverySetRowParser> deliverySetRowParserProvider)
  {
    return new FileDetailMapperProvider(deliverySetRowParserProvider);
  }
  
  public static DeliverySetsParser newInstance(DeliverySetRowParser paramDeliveryMapper)
  {
    return new DeliverySetsParser(paramDeliveryMapper);
  }
  
  @Override
  public DeliverySetsParser get()
  {
    // The provider is asked again on each call, so the row parser is new or shared according to
    // that provider.
    return newInstance(this.deliverySetRowParserProvider.get());
  }
}
