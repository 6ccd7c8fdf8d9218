/*
 * Builds UserConfigurationParser2 instances from providers for its three dependencies:
 * JsonParserHelper, RoleSource and UserPowerMapper. get asks each provider for an instance in that
 * order and builds a new parser every time, so no parser is cached here. create wraps the
 * constructor, and newInstance builds a parser straight from dependencies the caller already
 * holds.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.device.mapping.UserPowerMapper;

import javax.inject.Provider;

public final class UserConfigurationParserProvider implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<RoleSource> userDataMapperProvider;

  /**
   * Supplies the mapper that turns approval rights text into a signature level for each new
   * parser.
   */
  private final Provider<UserPowerMapper> approvalRightsParserProvider;

  public UserConfigurationParserProvider(
      Provider<JsonParserHelper> readerProvider,
      Provider<RoleSource> userDataMapperProvider,
      Provider<UserPowerMapper> approvalRightsParserProvider) {
    this.readerProvider = readerProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.approvalRightsParserProvider = approvalRightsParserProvider;
  }

  public static UserConfigurationParserProvider create(
      Provider<JsonParserHelper> readerProvider,
      Provider<RoleSource> userDataMapperProvider,
      Provider<UserPowerMapper> approvalRightsParserProvider) {
    return new UserConfigurationParserProvider(
        readerProvider, userDataMapperProvider, approvalRightsParserProvider);
  }

  public static UserConfigurationParser2 newInstance(
      JsonParserHelper reader,
      RoleSource userDataMapper,
      UserPowerMapper approvalRightsParser) {
    return new UserConfigurationParser2(reader, userDataMapper, approvalRightsParser);
  }

  @Override
  public UserConfigurationParser2 get() {
    return newInstance(
        readerProvider.get(),
        userDataMapperProvider.get(),
        approvalRightsParserProvider.get());
  }
}
