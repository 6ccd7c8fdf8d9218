package com.dorvibex.netcash.commons.util.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.core.email.IntentFactory;
import app.core.log.Logger;

import javax.inject.Inject;

public class BrowserLauncher {

	private final Context context;
	private final IntentFactory intentFactory;
	private final Logger logger;

	@Inject
	public BrowserLauncher(Context context, IntentFactory intentFactory, Logger logger) {
		this.context = context;
		this.intentFactory = intentFactory;
		this.logger = logger;
	}

	/**
	 * Opens up the url in a browser
	 * @param url -- url to open
	 * @return true if an activity was started for the url, false if none was found
	 */
	public boolean openUrl(String url) {
		// Starts as true, and only a missing handler activity turns it false. Any other exception
		// from startActivity reaches the caller.
		boolean result = true;
		Intent intent = intentFactory.createViewUrlIntent(url);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			result = false;
			// The failure is logged and reported only through the return value.
			logger.logError("Browser", e);
		}
		return result;
	}

}
