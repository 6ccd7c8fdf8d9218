/*
 * Gives the numeric percentage for a signature level: 100, 50, 33.3 or 25 for S, M2, M3 and M4,
 * and 0.0 for null or any other level.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.SignatureLevel;

import javax.inject.Inject;

public class PercentageValueMapper implements Mapper<SignatureLevel, Double> {

    @Inject
    public PercentageValueMapper() {
    }

    @Override
    public Double map(SignatureLevel signature) {
        // Starts at 0 so that null and unlisted levels return 0.0. The result is boxed but never
        // null.
        double value = 0;
        if (signature != null) {
            switch (signature) {
                case S:
                    value = 100;
                    break;
                case M2:
                    value = 50;
                    break;
                case M3:
                    value = 33.3;
                    break;
                case M4:
                    value = 25;
                    break;
            }
        }
        return value;
    }
}
