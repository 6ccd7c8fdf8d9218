/*
 * Holds three strings set once in the constructor; there are no setters, so the values stay fixed
 * after construction.
 */
package com.dorvibex.netcash.domain.entities.triplet;

public class LabeledValues {

    private String first;
    private String second;
    private String third;

    public LabeledValues(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
