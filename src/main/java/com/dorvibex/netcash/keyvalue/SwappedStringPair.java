package com.dorvibex.netcash.keyvalue;

/**
 * A pair of strings built from three arguments; the middle one is ignored.
 */

public class SwappedStringPair {

    /**
     * This class does not extend StringPair, so it cannot be passed where a StringPair is
     * expected.
     */
    private final String first;
    private final String second;

    /**
     * Pair constructor
     * @param first The first value of the pair.
     * @param flag Not used.
     * @param second The second value of the pair.
     */
    public SwappedStringPair(String first, String flag, String second) {
        // Only the outer two arguments are stored; the middle one never reaches a field and has no
        // effect on either getter.
        this.first = first;
        this.second = second;
    }

    /**
     * Gets the second value of the pair.
     * @return The second value
     */
    public String getSecond() {
        return second;
    }

    /**
     * Gets the first value of the pair.
     * @return The first value
     */
    public String getFirst() {
        return first;
    }
}
