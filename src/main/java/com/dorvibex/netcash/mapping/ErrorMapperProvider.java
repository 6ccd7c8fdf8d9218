/*
 * Hands out a new ErrorHandler on each get(). The provider itself is a lazily built singleton,
 * created when getInstance first touches the holder class.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class ErrorMapperProvider
  implements Provider<ErrorHandler>
{
  private static final class SingletonHolder
  {
    private static final ErrorMapperProvider INSTANCE = new ErrorMapperProvider();
  }
  
  public static ErrorMapperProvider getInstance()
  {
    return SingletonHolder.INSTANCE;
  }
  
  public static ErrorHandler create()
  {
    return new ErrorHandler();
  }
  
  @Override
  public ErrorHandler get()
  {
    return create();
  }
}
