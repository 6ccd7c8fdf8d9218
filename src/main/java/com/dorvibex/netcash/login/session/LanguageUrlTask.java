/*
 * Builds the outage-info URL for the current language and posts it in a UrlEvent; no network call
 * is made. A null language falls back to en. The {{language}} placeholder becomes es or en in the
 * demo environment and CAS or ING elsewhere. Spanish is matched without regard to case, and any
 * other language is treated as English.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

import app.i18n.Localizer;

import javax.inject.Inject;

public class LanguageUrlTask implements LanguageUrlRequest {

	private final RequestScheduler bus;
	private final Localizer config;
	private final SessionStore languageSource;

	@Inject
	public LanguageUrlTask(RequestScheduler bus, Localizer config, SessionStore languageSource) {
		this.bus = bus;
		this.config = config;
		this.languageSource = languageSource;
	}

	@Override
	public void run() {
		String url = config.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.outageInfo, AppConfig.mockEnabled);
		String lang = languageSource.getCurrentLanguage();

		if (lang == null) {
			lang = "en";
		}

		// Example: language ES outside demo gives CAS; language fr in demo gives en. If the URL
		// has no placeholder, replace leaves it unchanged.
		if (SharedConfig.environment == ServerKeys.demo) {

			if (lang.equalsIgnoreCase("es")) {
				url = url.replace("{{language}}", "es");
			} else {
				url = url.replace("{{language}}", "en");
			}
		} else {
			if (lang.equalsIgnoreCase("es")) {
				url = url.replace("{{language}}", "CAS");
			} else {
				url = url.replace("{{language}}", "ING");
			}
		}

		bus.cancel(new UrlEvent(this, url));
	}

	@Override
	public int getId() {
		return 7433997;
	}
}
