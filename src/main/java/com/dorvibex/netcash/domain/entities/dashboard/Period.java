/*
 * Dashboard periods are stored by ordinal, so the order of the constants must stay fixed.
 */
package com.dorvibex.netcash.domain.entities.dashboard;

public enum Period {
	today,
	yesterday,
	last_week,
	last_month,
	last_year,
	date_range,
	unknown
}
