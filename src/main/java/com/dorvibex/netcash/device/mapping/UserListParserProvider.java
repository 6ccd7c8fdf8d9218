/*
 * Creates UserListParser objects for the injection framework. get() first asks for a
 * JsonParserHelper and then for a UserParser, in constructor order, and builds a new list parser
 * each call. The stored providers decide whether those dependencies are shared or fresh.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class UserListParserProvider implements Provider {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<UserParser> userParserProvider;

    public UserListParserProvider(Provider<JsonParserHelper> jsonHelperProvider, Provider<UserParser> userParserProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.userParserProvider = userParserProvider;
    }

    /**
     * This only stores the two providers and requests nothing from them. A UserParserProvider can
     * serve as the second argument.
     */
    public static UserListParserProvider create(Provider<JsonParserHelper> jsonHelperProvider, Provider<UserParser> userParserProvider) {
        return new UserListParserProvider(jsonHelperProvider, userParserProvider);
    }

    public static UserListParser newInstance(JsonParserHelper jsonHelper, UserParser userParser) {
        return new UserListParser(jsonHelper, userParser);
    }

    @Override
    public UserListParser get() {
        return newInstance(jsonHelperProvider.get(), userParserProvider.get());
    }
}
