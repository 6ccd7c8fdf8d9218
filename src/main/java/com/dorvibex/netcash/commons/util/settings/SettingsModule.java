/*
 * Holds the injected DeviceIdentity. The constructor also takes a Context but does not store it.
 */
package com.dorvibex.netcash.commons.util.settings;

import android.content.Context;

import app.core.context.DeviceIdentity;

import javax.inject.Inject;

public class SettingsModule {

	private final DeviceIdentity settings;

	@Inject
	public SettingsModule(Context context, DeviceIdentity settings) {
		this.settings = settings;
	}
}
