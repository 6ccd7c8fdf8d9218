/*
 * A stateless provider that returns a new ArpReportTypeParser from each get call, while
 * getInstance hands out one shared factory.
 */
package com.dorvibex.netcash.parser.json;

import javax.inject.Provider;

public final class ArpReportTypeParserFactory implements Provider<ArpReportTypeParser> {
	@Override
	public ArpReportTypeParser get() {
		return newInstance();
	}

	public static ArpReportTypeParserFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static ArpReportTypeParser newInstance() {
		return new ArpReportTypeParser();
	}

	/**
	 * The holder class delays creating the shared factory until getInstance first touches it. JVM
	 * class initialization makes that creation happen once.
	 */
	private static final class InstanceHolder {
		private static final ArpReportTypeParserFactory INSTANCE = new ArpReportTypeParserFactory();
	}
}
