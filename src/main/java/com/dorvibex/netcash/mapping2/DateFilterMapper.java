/*
 * Turns a DateFilterOption into a fixed integer index from 0 to 9, following the order of the
 * cases, for callers that need the option as a number.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.CheckFilter.DateFilterOption;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class DateFilterMapper implements Mapper<DateFilterOption,Integer> {

    @Inject
    public DateFilterMapper() {}

    /**
     * For example, LAST_THIRTY_DAYS gives 2 and DATE_RANGE gives 9. Any constant not listed falls
     * to default and yields -1, so callers must handle -1. A null option throws
     * NullPointerException at the switch.
     */
    @Override
    public Integer map(DateFilterOption option) {
        int index;
        switch (option) {
            case NO_FILTER_DATE:
                index = 0;
                break;
            case LAST_SEVEN_DAYS:
                index = 1;
                break;
            case LAST_THIRTY_DAYS:
                index = 2;
                break;
            case LAST_SIXTY_DAYS:
                index = 3;
                break;
            case LAST_NINETY_DAYS:
                index = 4;
                break;
            case MONTH_TO_DATE:
                index = 5;
                break;
            case QUARTER_TO_DATE:
                index = 6;
                break;
            case YEAR_TO_DATE:
                index = 7;
                break;
            case TODAY:
                index = 8;
                break;
            case DATE_RANGE:
                index = 9;
                break;
            default:
                index = -1;
                break;
        }
        return index;
    }
}
