/*
 * Builds the SessionStore by handing the SecurePreferences from the wrapped provider to
 * OperativeModule.provideSessionStore. Unlike the binding factories, here the module creates the
 * result, and a null from it fails with NullPointerException. The same SessionStore type is an
 * input to AppModule.provideWearService.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import app.preferences.SecurePreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRuleFactory implements Provider<SessionStore> {
	private final OperativeModule module;
	private final Provider<SecurePreferences> provider;

	public PaymentRuleFactory(OperativeModule module, Provider<SecurePreferences> provider) {
		this.module = module;
		this.provider = provider;
	}

	public static PaymentRuleFactory create(OperativeModule module, Provider<SecurePreferences> provider) {
		return new PaymentRuleFactory(module, provider);
	}

	public static SessionStore providePaymentRules(OperativeModule module, SecurePreferences dfaPreferences) {
		return Preconditions.checkNotNull(module.provideSessionStore(dfaPreferences), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SessionStore get() {
		return providePaymentRules(module, provider.get());
	}
}
