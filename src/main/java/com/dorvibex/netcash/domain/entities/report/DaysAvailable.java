package com.dorvibex.netcash.domain.entities.report;

/**
 * The lockbox day limits as the service gives them (LBXMAXDAYS, then LBXDAYSAVAIL); the task hands
 * them on as the lower and upper bound of the selectable days.
 */
public class DaysAvailable {
    private int minDays;
    private int maxDays;

    public DaysAvailable(int minDays, int maxDays) {
        this.minDays = minDays;
        this.maxDays = maxDays;
    }

    public int getMinDays() {
        return minDays;
    }

    public int getMaxDays() {
        return maxDays;
    }
}
