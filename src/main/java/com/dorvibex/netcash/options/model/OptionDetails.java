/*
 * Immutable holder for four ranked entries, primary through quaternary, each a flag paired with a
 * label and exposed through getters.
 */
package com.dorvibex.netcash.options.model;

public class OptionDetails {
    final String quaternaryLabel;
    final boolean secondary;
    final boolean quaternary;
    final boolean tertiary;
    final String secondaryLabel;
    final boolean primary;
    final String primaryLabel;
    final String tertiaryLabel;




    /**
     * Arguments come in flag-then-label pairs by rank: one and first set primary, second and two
     * set secondary, three and third set tertiary, and four and fourth set quaternary. The order
     * in which the fields are declared differs from this and has no effect.
     */
    public OptionDetails(boolean one, String first, boolean second, String two, boolean three, String third, boolean four, String fourth) {
        primary = one;
        primaryLabel = first;
        this.secondary = second;
        secondaryLabel = two;
        this.tertiary = three;
        tertiaryLabel = third;
        this.quaternary = four;
        quaternaryLabel = fourth;

    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getQuaternaryLabel() {
        return quaternaryLabel;
    }

    public String getTertiaryLabel() {
        return tertiaryLabel;
    }

    public boolean isPrimary(){
        return primary;
    }
    public boolean isSecondary(){
        return secondary;
    }

    public boolean isTertiary(){
        return tertiary;
    }
    public boolean isQuaternary(){
        return quaternary;
    }
}
