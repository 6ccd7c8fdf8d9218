/*
 * Turns a null list into an immutable empty list and returns any other list as it is, not copied.
 */
package com.dorvibex.netcash.core.list;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DefaultListSanitizer implements ListSanitizer {

    @Inject
    public DefaultListSanitizer() {
    }

    @Override
    public <T> List<T> orEmpty(List<T> input) {
        if (input == null)
            return Collections.emptyList();
        return input;
    }
}
