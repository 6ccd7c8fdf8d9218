/*
 * Creates UserParser objects for the injection framework from six dependency providers: the JSON
 * helper and the status, power, signer, operation-type and user-type mappers. create and the
 * constructor only store the providers, and nothing is requested until get() runs. Each get()
 * builds a new parser.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class UserParserProvider implements Provider {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<UserStatusMapper> userStatusProvider;
    private final Provider<UserPowerMapper> userPowerProvider;
    private final Provider<SignerRoleMapper> signerProvider;
    private final Provider<OperationTypeMapper> operationTypeProvider;
    private final Provider<UserTypeMapper> userTypeProvider;

    /**
     * Parameter order mirrors the UserParser constructor, which newInstance relies on when it
     * forwards its arguments.
     */
    public UserParserProvider(Provider<JsonParserHelper> jsonHelperProvider, Provider<UserStatusMapper> userStatusProvider, Provider<UserPowerMapper> userPowerProvider, Provider<SignerRoleMapper> signerProvider, Provider<OperationTypeMapper> operationTypeProvider, Provider<UserTypeMapper> userTypeProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.userStatusProvider = userStatusProvider;
        this.userPowerProvider = userPowerProvider;
        this.signerProvider = signerProvider;
        this.operationTypeProvider = operationTypeProvider;
        this.userTypeProvider = userTypeProvider;
    }

    public static UserParserProvider create(Provider<JsonParserHelper> jsonHelperProvider, Provider<UserStatusMapper> userStatusProvider, Provider<UserPowerMapper> userPowerProvider, Provider<SignerRoleMapper> signerProvider, Provider<OperationTypeMapper> operationTypeProvider, Provider<UserTypeMapper> userTypeProvider) {
        return new UserParserProvider(jsonHelperProvider, userStatusProvider, userPowerProvider, signerProvider, operationTypeProvider, userTypeProvider);
    }

    public static UserParser newInstance(JsonParserHelper jsonHelper, UserStatusMapper userStatusMapper, UserPowerMapper userPowerMapper, SignerRoleMapper signerMapper, OperationTypeMapper operationTypeMapper, UserTypeMapper userTypeMapper) {
        return new UserParser(jsonHelper, userStatusMapper, userPowerMapper, signerMapper, operationTypeMapper, userTypeMapper);
    }

    @Override
    public UserParser get() {
        // Calls every provider once, in constructor-parameter order, and passes the results to
        // newInstance. Mappers built by this package's status, power, operation-type and user-type
        // providers are new on each call, yet they read the same static tables.
        return newInstance(jsonHelperProvider.get(), userStatusProvider.get(), userPowerProvider.get(), signerProvider.get(), operationTypeProvider.get(), userTypeProvider.get());
    }
}
