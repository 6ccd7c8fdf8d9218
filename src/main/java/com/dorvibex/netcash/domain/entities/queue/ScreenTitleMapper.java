/*
 * Turns a ScreenTitle into the display text for that screen by looking up a string resource
 * through ResourceProvider. It implements the Mapper interface, so any code that takes a Mapper
 * from ScreenTitle to String can use it. The ResourceProvider comes in through constructor
 * injection.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ScreenTitleMapper implements Mapper<ScreenTitle, String> {

    private final ResourceProvider resourcesUtils;

    @Inject
    public ScreenTitleMapper(ResourceProvider resourcesUtils) {
        this.resourcesUtils = resourcesUtils;
    }

    @Override
    public String map(ScreenTitle type) {

        if (type == ScreenTitle.ARP) {
            return resourcesUtils.getString(R.string.arp_reports);
        } else if (type == ScreenTitle.STATEMENTS) {
            return resourcesUtils.getString(R.string.e_statements);
        } else if (type == ScreenTitle.ELECTRONIC_REPORT) {
            return resourcesUtils.getString(R.string.electronic_reports);
        } else if (type == ScreenTitle.POSITIVE_PAY) {
            return resourcesUtils.getString(R.string.positive_pay);
        } else if (type == ScreenTitle.POSITIVE_PAY_IN_PROCESS) {
            return resourcesUtils.getString(R.string.positive_pay_in_process);
        } else if (type == ScreenTitle.POSITIVE_PAY_PENDING) {
            return resourcesUtils.getString(R.string.positive_pay_pending);
        } else if (type == ScreenTitle.POSITIVE_PAY_HISTORY) {
            return resourcesUtils.getString(R.string.positive_pay_history);
        } else if (type == ScreenTitle.VIEW_ISSUES) {
            return resourcesUtils.getString(R.string.view_issues);
        } else if (type == ScreenTitle.VIEW_VOIDED_ISSUES) {
            return resourcesUtils.getString(R.string.view_voided_issues);
        } else if (type == ScreenTitle.STOP_PAYMENT) {
            return resourcesUtils.getString(R.string.stop_payments);
        } else if (type == ScreenTitle.LOCKBOX) {
            return resourcesUtils.getString(R.string.lockbox);
        } else if (type == ScreenTitle.CHECK_INQUIRY_RESULTS) {
            return resourcesUtils.getString(R.string.check_inquiry_results);
        }

        // This literal is returned as is, not read from resources, so unlike the other results it
        // is not localized.
        return "unknown";
    }


}
