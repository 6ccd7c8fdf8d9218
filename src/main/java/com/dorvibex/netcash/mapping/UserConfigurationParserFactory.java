/*
 * Supplies UserConfigurationParser instances for dependency injection from three providers: the
 * JSON helper, RoleSource and UserPowerMapper. create only stores the providers, newInstance
 * builds a parser from ready values, and get combines the two by querying every provider and
 * returning a newly built parser each time.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.device.mapping.UserPowerMapper;

import javax.inject.Provider;

public final class UserConfigurationParserFactory implements Provider {

    /**
     * Held unresolved; nothing is requested from these providers until get runs, so building this
     * factory asks nothing of them.
     */
    private final Provider<JsonParserHelper> jsonReaderProvider;
    private final Provider<RoleSource> detailsHelperProvider;
    private final Provider<UserPowerMapper> approvalRightsParserProvider;

    public UserConfigurationParserFactory(Provider<JsonParserHelper> jsonReaderProvider,
                                          Provider<RoleSource> detailsHelperProvider,
                                          Provider<UserPowerMapper> approvalRightsParserProvider) {

        this.jsonReaderProvider = jsonReaderProvider;
        this.detailsHelperProvider = detailsHelperProvider;
        this.approvalRightsParserProvider = approvalRightsParserProvider;

    }

    public static UserConfigurationParserFactory create(Provider<JsonParserHelper> jsonReaderProvider,
                                                        Provider<RoleSource> detailsHelperProvider,
                                                        Provider<UserPowerMapper> approvalRightsParserProvider) {

        return new UserConfigurationParserFactory(jsonReaderProvider, detailsHelperProvider, approvalRightsParserProvider);

    }

    public static UserConfigurationParser newInstance(JsonParserHelper jsonReader, RoleSource detailsHelper,
                                                      UserPowerMapper approvalRightsParserImpl) {

        return new UserConfigurationParser(jsonReader, detailsHelper, approvalRightsParserImpl);

    }

    @Override
    public UserConfigurationParser get() {
        // The providers are queried in constructor-argument order on each call, and the results go
        // straight into the parser, which keeps the UserPowerMapper as its approval rights mapper.
        return newInstance(
                jsonReaderProvider.get(),
                detailsHelperProvider.get(),
                approvalRightsParserProvider.get());
    }

}
