package com.dorvibex.netcash.transfer.history.model;

/**
 * One party of a message (sender or receiver) as the message detail shows it: an e-mail address
 * and the name shown on screen.
 */
public class Person
{
    private final String email;
    private final String name;

    public Person (String email, String name)
    {
        this.email = email;
        this.name = name;
    }

    public String getEmail ()
    {
        return email;
    }

    public String getName ()
    {
        return name;
    }

    /**
     * The name shown is the party's user identifier (see TransactionDetailsMapper), so it is also
     * what identifies the party.
     */
    public String getIdentification ()
    {
        return name;
    }

    /**
     * The message data carries no picture of a party, so there is no address to load: the image
     * loader then shows its placeholder.
     */
    public String getImageUrl ()
    {
        return null;
    }
}
