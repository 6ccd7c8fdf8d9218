/*
 * Provides SignerRoleMapper objects: get() creates a new mapper on each call, while getInstance
 * returns one shared factory.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class SignerRoleMapperFactory implements Provider<SignerRoleMapper> {
  public static SignerRoleMapperFactory getInstance() {
    return SignerRoleMapperFactory.SingletonHolder.INSTANCE;
  }

  public static SignerRoleMapper createSignerRoleMapper() {
    return new SignerRoleMapper();
  }

  @Override
  public SignerRoleMapper get() {
    return createSignerRoleMapper();
  }

  /**
   * The shared factory is created lazily, on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final SignerRoleMapperFactory INSTANCE = new SignerRoleMapperFactory();
  }
}
