/*
 * Holds one note's text, set once at construction.
 */
package com.dorvibex.netcash.domain.entities.report;

public class Note
{
    private final String text;

    public Note(String type, String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
