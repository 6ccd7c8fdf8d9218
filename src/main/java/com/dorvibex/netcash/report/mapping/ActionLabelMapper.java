/*
 * Picks a display label for a product type by looking up a fixed string resource for each of five
 * known types through the injected resource provider.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ActionLabelMapper implements Mapper<ProductType, String> {

    private final ResourceProvider resources;

    @Inject
    public ActionLabelMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(ProductType input) {
        // Switching on a null enum throws NullPointerException, so the input must not be null.
        switch (input) {
            case STATEMENTS:
                return resources.getString(R.string.e_statements);
            case PPR:
                return resources.getString(R.string.positive_pay_reports);
            case ARP:
                return resources.getString(R.string.arp_reports);
            case LOCKBOX:
                return resources.getString(R.string.lockbox);
            case LEGACY:
                return resources.getString(R.string.electronic_reports);
            // Any product type without its own case gets an empty label instead of an error.
            default:
                return "";
        }
    }
}
