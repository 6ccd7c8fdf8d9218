/*
 * String, formatted string, count-chosen string and colour lookups by resource id.
 */
package app.core.resources;

public interface ResourceProvider {
    String getFormattedString(int id, Object... args);

    int getColor2(int id);

    String getConditionalString(int id, int secondId, int condition, Object... args);

    String getString(int id);
}
