/*
 * Declares one operation that copies titled text.
 */
package app.clip.api;

public interface ClipboardCopier {
    void copy(String title, String text);
}
