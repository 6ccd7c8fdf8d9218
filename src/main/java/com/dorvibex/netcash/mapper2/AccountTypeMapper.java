/*
 * Maps a two-letter account type code to its localized display name from string resources, and
 * returns any code not listed unchanged.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class AccountTypeMapper implements Mapper<String, String> {

	private final ResourceProvider resources;

	@Inject
	public AccountTypeMapper(ResourceProvider resources) {
		this.resources = resources;
	}

	@Override
	public String map(String input) {
		// The input must be non-null, because a switch on a null String throws
		// NullPointerException. Matching is exact and case-sensitive, so "cl" falls to the
		// default.
		switch(input) {
			case "CL": {
				return resources.getString(R.string.loan);
			}
			case "DD": {
				return resources.getString(R.string.checking);
			}
			case "SV": {
				return resources.getString(R.string.savings);
			}
			case "GL": {
				return resources.getString(R.string.general_ledger);
			}
			default: {
				return input;
			}
		}
	}
}
