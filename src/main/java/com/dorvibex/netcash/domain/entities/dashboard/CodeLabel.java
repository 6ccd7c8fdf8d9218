/*
 * Pairs an integer code, which serves as the key, with a label that toString returns for display.
 */
package com.dorvibex.netcash.domain.entities.dashboard;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class CodeLabel implements Keyed {
	
	private final int code;
	private final String label;
	
	public CodeLabel(int code, String label) {
		this.code = code;
		this.label = label;
	}
	
	public int getCode() {
		return code;
	}

	@Override
	public Object getKey() {
		return code;
	}

	public String toString() {
		return this.label;
	}
	
	

}
