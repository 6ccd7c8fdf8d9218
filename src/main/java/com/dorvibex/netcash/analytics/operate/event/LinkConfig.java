/*
 * Immutable holder of six link strings, set once in the constructor and read back only through
 * getters.
 */
package com.dorvibex.netcash.analytics.operate.event;

public class LinkConfig {


	private final String label;
	private final String path;
	private final String query;
	private final String code;
	private final String host;
	private final String scheme;

	/**
	 * The parameter order (code, label, path, host, scheme, query) differs from the field order,
	 * so callers must pass code first and query last.
	 */
	public LinkConfig(String code, String label, String path, String host, String scheme, String query) {
		this.code = code;
		this.label = label;
		this.path = path;
		this.host = host;
		this.scheme = scheme;
		this.query = query;
		
	}

	public String getLabel() {
		return label;
	}

	public String getPath() {
		return path;
	}

	public String getQuery() {
		return query;
	}

	public String getCode() {
		return code;
	}

	public String getHost() {
		return host;
	}

	public String getScheme() {
		return scheme;
	}
}
