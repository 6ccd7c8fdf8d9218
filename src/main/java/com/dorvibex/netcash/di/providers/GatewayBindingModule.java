/*
 * Maps two helper implementations, ResourcePasswordHints and DateRangeFactoryImpl, to the
 * interfaces PasswordHints and DateRangeFactory by returning each argument unchanged.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactoryImpl;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.business.interactors.helpers.ResourcePasswordHints;

public class GatewayBindingModule {

    PasswordHints bindGateway (ResourcePasswordHints resourcePasswordHints) {
        return resourcePasswordHints;
    }

    DateRangeFactory bindClient (DateRangeFactoryImpl dateRangeFactoryImpl) {
        return dateRangeFactoryImpl;
    }


    /**
     * Exposes both bindings to dependent components under the accessor names gatewayPort and
     * clientGateway.
     */
    public interface GatewayBindings{
        PasswordHints gatewayPort();
        DateRangeFactory clientGateway ();
    }
}
