/*
 * A Provider that builds a new AccountListParser on each get call, taking a JsonParserHelper from
 * the wrapped provider each time. create and newInstance are static shortcuts for building the
 * factory and the parser directly.
 */
package com.dorvibex.netcash.parser.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class AccountListParserFactory implements Provider<AccountListParser> {
	private final Provider<JsonParserHelper> helperProvider;

	public AccountListParserFactory(Provider<JsonParserHelper> helperProvider) {
		this.helperProvider = helperProvider;
	}

	@Override
	public AccountListParser get() {
		// helperProvider.get() runs on every call, so whether parsers share a helper depends on
		// that provider.
		return newInstance(helperProvider.get());
	}

	public static AccountListParserFactory create(Provider<JsonParserHelper> helperProvider) {
		return new AccountListParserFactory(helperProvider);
	}

	public static AccountListParser newInstance(JsonParserHelper helper) {
		return new AccountListParser(helper);
	}
}
