/*
 * Event carrying a URL string; LanguageUrlTask posts it with the outage-info URL once the language
 * placeholder is filled in.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UrlEvent extends TaskEvent {

	private final String url;

	public UrlEvent(Task action, String url) {
		super(action);
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
