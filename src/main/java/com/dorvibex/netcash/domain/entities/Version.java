/*
 * Represents a dotted numeric version such as 2.10.3 as an int array, built from text by parse and
 * ordered by compareTo. Parsing tolerates trailing text and spaces but returns null for empty or
 * non-numeric segments. Comparison pads the shorter array with zeros, while equals and hashCode
 * use the exact arrays.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.ui.helpers.Logger;

import java.util.Arrays;

public class Version implements Comparable<Version> {

    private int parts[];

    public Version(int parts[]) {
        this.parts = parts;
    }

    /**
     * Returns null for null input or when any segment fails Integer.parseInt, for example "" or
     * "1..2"; the exception is logged, not thrown. "3.4." parses as 3.4 because split drops the
     * trailing empty piece.
     */
    public static Version parse(String value) {
        Version result = null;
        if (value != null) {
            String fixed = Version.normalize(value);
            if (fixed != null) {
                String parts[] = fixed.split("\\.");
                try {
                    int values[] = new int[parts.length];
                    for (int index = 0; index < parts.length; ++index) {
                        values[index] = Integer.parseInt(parts[index]);
                    }
                    result = new Version(values);
                } catch (NumberFormatException e) {
                    Logger.error("TAG",e);
                }
            }
        }
        return result;
    }

    /**
     * Trims, then copies digits and dots up to the first other character, dropping spaces along
     * the way: "1.2 .3-beta" becomes "1.2.3", and "v1.2" becomes "".
     */
    private static String normalize(String value) {
        String result = null;
        if (value != null) {
            String fixed = value.trim();
            StringBuilder builder = new StringBuilder();
            boolean end = false;
            for(int index = 0, length = fixed.length(); index < length && !end; ++index) {
                char item = fixed.charAt(index);
                if (item == '.' || item == ' ' || Character.isDigit(item)) {
                    if (item != ' ') {
                        builder.append(item);
                    }
                } else {
                    end = true;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public int compareTo(Version other) {
        // A null other counts as smaller, giving 1.
        int result = 1;
        if (other != null) {
            int[] left = this.parts;
            int[] right = other.parts;
            // Pads the shorter side with zeros so both arrays have the same length; thus 1.2 and
            // 1.2.0 compare as 0.
            if (left.length < right.length) {
                int newLeft[] = new int[right.length];
                for (int index = 0; index < right.length; ++index) {
                    if (index < left.length) {
                        newLeft[index] = left[index];
                    } else {
                        newLeft[index] = 0;
                    }
                }
                left = newLeft;
            } else if (left.length > right.length) {
                int newRight[] = new int[left.length];
                for (int index = 0; index < left.length; ++index) {
                    if (index < right.length) {
                        newRight[index] = right[index];
                    } else {
                        newRight[index] = 0;
                    }
                }
                right = newRight;
            }

            int limit = left.length < right.length ? left.length : right.length;
            boolean end = false;
            result = 0;

            // Stops at the first differing segment: 1.10 against 1.9 gives 1, since 10 is greater
            // than 9 as a number.
            for (int index = 0; index < limit && !end; ++index) {
                if (left[index] < right[index]) {
                    result = -1;
                } else if (left[index] == right[index]) {
                    result = 0;
                } else {
                    result = 1;
                }
                if (result != 0) {
                    end = true;
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (Version.class != obj.getClass()) {
            return false;
        }
        Version other = (Version) obj;
        // Needs an exact array match, so 1.2 and 1.2.0 are not equal here even though compareTo
        // returns 0 for them.
        if (!Arrays.equals(parts, other.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Arrays.hashCode(parts);
        return result;
    }

    @Override
    public String toString() {
        // Joins segments with dots; a null array gives "".
        StringBuffer result = new StringBuffer();
        if (parts != null) {
            for (int index=0; index < parts.length; ++index) {
                result.append(parts[index]);
                if (index < parts.length - 1) {
                    result.append(".");
                }
            }
        }
        return result.toString();

    }
}
