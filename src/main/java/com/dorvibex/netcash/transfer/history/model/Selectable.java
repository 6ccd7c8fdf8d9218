package com.dorvibex.netcash.transfer.history.model;

import java.text.Collator;
import java.text.Normalizer;
import java.util.Locale;

import com.dorvibex.netcash.infrastructure.collections.KeyedResult;

/**
 * Keyed by id for keyed result matching, and ordered by name with case and accents ignored. The
 * selection flag is the only mutable field.
 */
public class Selectable implements Comparable<Selectable>, KeyedResult
{
    private final String id;
    private final String name;
    private boolean selected;

    public Selectable (String id, String name)
    {
        this.id = id;
        this.name = name;
        selected = false;
    }

    /**
     * Writes the same flag that isSelected reads.
     */
    @Override
    public void setMatched (boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public int compareTo (final Selectable selectable)
    {
        int compared;

        // A null argument always gives 1, so this instance sorts after it.
        if(selectable != null)
        {
            String name1;
            String name2;

            if(name != null)
            {
                name1 = name;
                name2 = selectable.name != null ? selectable.name : "";
            }
            else if(selectable.name != null)
            {
                name1 = "";
                name2 = selectable.name;
            }
            else
            {
                // Both names null: they compare as equal.
                name1 = "";
                name2 = "";
            }

            // Use the current locale to sort the names.
            Locale locale = Locale.getDefault();
            Collator collator = Collator.getInstance(locale);

            // In the context of searching strings, two strings can be said to match if they have the same base letter, but differ in case.
            collator.setStrength (Collator.PRIMARY);

            // Normalize, just in case there is some character difference between; same char with different format
            name1 = Normalizer.normalize(name1, Normalizer.Form.NFKD);
            name2 = Normalizer.normalize(name2, Normalizer.Form.NFKD);
            // NFKD first splits an accented letter into base letter plus combining mark. PRIMARY
            // strength then ignores the mark, so names that differ only in accents or case compare
            // as 0.
            name1 = name1.toLowerCase (locale);
            name2 = name2.toLowerCase (locale);

            compared = collator.compare (name1, name2);
        }
        else compared = 1;

        return compared;
    }

    public String getId ()
    {
        return id;
    }

    @Override
    public Object getKey ()
    {
        return id;
    }

    public String getName ()
    {
        return name;
    }

    public boolean isSelected ()
    {
        return selected;
    }
}
