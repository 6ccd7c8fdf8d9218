/*
 * Supplies the BaseActivity held by ActivityModule. Both get() and the static
 * provideActivityContext read module.baseActivity() on every call, with no caching here, and a
 * null activity ends in a NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.base.android.BaseActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityContextFactory implements Provider<BaseActivity> {
	private final ActivityModule module;

	public ActivityContextFactory(ActivityModule module) {
		this.module = module;
	}

	public static ActivityContextFactory create(ActivityModule module) {
		return new ActivityContextFactory(module);
	}

	public static BaseActivity provideActivityContext(ActivityModule module) {
		return Preconditions.checkNotNull(module.baseActivity(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public BaseActivity get() {
		return provideActivityContext(module);
	}
}
