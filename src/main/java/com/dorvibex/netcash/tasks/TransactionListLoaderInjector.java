/*
 * Sets the package-visible Logger field of a TransactionListLoader that is already built,
 * replacing any earlier value.
 */
package com.dorvibex.netcash.tasks;

import app.core.log.Logger;

public final class TransactionListLoaderInjector {
	public static void injectExecutor(TransactionListLoader instance, Logger executor) {
		instance.executor = executor;
	}
}
