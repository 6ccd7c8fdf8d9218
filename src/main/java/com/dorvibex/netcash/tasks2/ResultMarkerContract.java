/*
 * Marker interface that adds no methods to Task; InquiryTask implements it.
 */
package com.dorvibex.netcash.tasks2;

public interface ResultMarkerContract extends com.dorvibex.netcash.infrastructure.common.util.task.Task {}
