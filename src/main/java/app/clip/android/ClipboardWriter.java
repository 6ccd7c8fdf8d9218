package app.clip.android;

public interface ClipboardWriter {
    /** Copies the given text to the clipboard.
     *
     * @param title Title of the text.
     * @param text Text to make part of the clipboard
     */
    void copyText(String title, String text);
}
