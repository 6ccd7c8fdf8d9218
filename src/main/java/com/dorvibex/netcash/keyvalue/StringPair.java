package com.dorvibex.netcash.keyvalue;

/**
 * A pair of strings
 */
public class StringPair {

    /**
     * Both fields are final and set once, so a pair never changes after construction; any null
     * passed in is stored as given.
     */
    private final String first;
    private final String second;

    /**
     * Pair constructor
     * @param first The first value of the pair
     * @param second The second value of the pair
     */
    public StringPair(String first, String second){

        this.first =first;
        this.second = second;
    }

    /**
     * Gets the first value of the pair.
     * @return The first value
     */
    public String getFirst(){

        return first;
    }

    /**
     * Gets the second value of the pair.
     * @return The second value
     */
    public String getSecond(){

        return second;
    }

}
