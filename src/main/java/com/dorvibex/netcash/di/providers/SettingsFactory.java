/*
 * Reads the SessionState from OperativeModule.provideSessionState on every call, with no inputs
 * and no caching in this factory. A null result becomes a NullPointerException with the fixed
 * message.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.state.SessionState;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the module's SessionState (domain.entities.state). This differs from the
 * domain.entities.session type injected into the report navigator.
 */
public final class SettingsFactory implements Provider<SessionState> {
	/**
	 * The module is the only source of the state; create and the constructor just store it.
	 */
	private final OperativeModule module;

	public SettingsFactory(OperativeModule module) {
		this.module = module;
	}

	public static SettingsFactory create(OperativeModule module) {
		return new SettingsFactory(module);
	}

	public static SessionState provideSettings(OperativeModule module) {
		return Preconditions.checkNotNull(module.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SessionState get() {
		return provideSettings(module);
	}
}
