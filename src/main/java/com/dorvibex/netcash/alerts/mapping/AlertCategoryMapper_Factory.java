/*
 * Returns one shared factory from getInstance, created when InstanceHolder is first initialized.
 * get and newInstance construct a fresh AlertCategoryMapper on each call.
 */
package com.dorvibex.netcash.alerts.mapping;

import javax.inject.Provider;

public final class AlertCategoryMapper_Factory
  implements Provider
{
  public static AlertCategoryMapper_Factory getInstance()
  {
    return InstanceHolder.INSTANCE;
  }
  
  public static AlertCategoryMapper newInstance()
  {
    return new AlertCategoryMapper();
  }
  
  @Override
  public AlertCategoryMapper get()
  {
    return newInstance();
  }
  
  private static final class InstanceHolder
  {
    private static final AlertCategoryMapper_Factory INSTANCE = new AlertCategoryMapper_Factory();
  }
}
