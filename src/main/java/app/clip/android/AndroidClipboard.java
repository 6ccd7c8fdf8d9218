/*
 * Puts text on the Android system clipboard. copyText wraps the title and text in a plain-text
 * ClipData and sets it as the primary clip, fetching the ClipboardManager from the injected
 * Context on every call.
 */
package app.clip.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import javax.inject.Inject;

public class AndroidClipboard implements ClipboardWriter {
    private final Context context;

    @Inject
    public AndroidClipboard(Context context) {
        this.context = context;
    }

    private ClipboardManager getClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }


    @Override
    public void copyText(String title, String text) {
        // A null context turns the copy into a silent no-op.
        if (context != null) {
            ClipboardManager clipboardManager = getClipboardManager();
            ClipData clip = ClipData.newPlainText(title, text);
            clipboardManager.setPrimaryClip(clip);
        }
    }
}
