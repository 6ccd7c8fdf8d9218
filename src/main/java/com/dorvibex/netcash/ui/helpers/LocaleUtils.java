package com.dorvibex.netcash.ui.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 	It sets the application's locale from the given context.
 */
public class LocaleUtils {

	/**
	 * It sets the application's locale from the given context.
	 * 
	 * @param context Context to use for setting the locale
	 * @param locale
	 *			language code to switch to.
	 */
	public static void setLocale(final Context context, final String locale) {

		if (context != null && !TextUtils.isEmpty(locale)) {
			// The string is treated as a bare language code, so "es" yields a locale with no
			// country.
			final Locale autoLocale = new Locale(locale);
			final Configuration config = new Configuration();
			config.locale = autoLocale;
			// This also changes the process-wide default locale, which affects formatting of dates
			// and numbers outside these resources.
			Locale.setDefault(autoLocale);

			// Apply the new configuration to the context's resources, keeping the current display metrics
			final Resources res = context.getResources();
			if (res != null) {
				res.updateConfiguration(config, context.getResources().getDisplayMetrics());
			}
			// The same but for the application
			final Context app = context.getApplicationContext();
			// Application resources are updated too, so strings loaded through the application
			// context use the new language.
			if (app != null){
				final Resources appres = app.getResources();
				if (appres != null){
					appres.updateConfiguration(config, context.getResources().getDisplayMetrics());
				}
			} 

		}
	}

	/**
	 * Sets the given locale only if the context's current language differs from it.
	 */
	public static void updateLocaleIfNeeded(final Context context, final String locale) {
		if (context != null && !TextUtils.isEmpty(locale)) {
			final Resources res = context.getResources();
			if (res != null) {
				final Configuration config = res.getConfiguration();
				if (config != null) {
					final Locale config_locale = config.locale;
					if (config_locale != null) {
						// Only the language part is compared, so "es" against a current es_US
						// locale counts as equal and nothing changes. A null current locale skips
						// the update.
						if (!config_locale.getLanguage().equals(locale)) {
							LocaleUtils.setLocale(context, locale);
						}
					}
				}
			}
		}
	}
}
