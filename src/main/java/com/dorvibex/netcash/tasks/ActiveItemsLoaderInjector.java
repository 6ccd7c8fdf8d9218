/*
 * Sets the package-visible Logger field of an ActiveItemsLoader that is already built, replacing
 * any earlier value.
 */
package com.dorvibex.netcash.tasks;

import app.core.log.Logger;

public final class ActiveItemsLoaderInjector {

	public static void injectExecutor(ActiveItemsLoader instance, Logger executor) {
		instance.executor = executor;
	}
}
