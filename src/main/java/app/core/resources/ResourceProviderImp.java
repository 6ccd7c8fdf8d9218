/*
 * Resolves resource ids through the injected Android Context.
 */
package app.core.resources;

import android.content.Context;
import android.os.Build;

import javax.inject.Inject;

public class ResourceProviderImp implements ResourceProvider {
    private final Context context;

    @Inject
    public ResourceProviderImp(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedString(int id, Object... args) {
        // Context.getString(int, Object...) substitutes args into the resource text using
        // String.format rules.
        return context.getString(id, args);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getColor2(int id) {
        // Resources.getColor(int) is deprecated from API 23, hence the suppression annotation.
        return Build.VERSION.SDK_INT >= 23 ? context.getResources().getColor(id) : context.getResources().getColor(id);
    }

    @Override
    public String getConditionalString(int oneId, int otherId, int quantity, Object... args) {
        // Quantity 1 picks oneId and any other value (0, 2, negative) picks otherId; any
        // Throwable, such as a missing resource or mismatched format args, yields an empty string
        // instead.
        try {
            int id = otherId;
            if (quantity == 1) {
                id = oneId;
            }
            return context.getString(id, args);
        } catch (Throwable t) {
            return "";
        }
    }

    @Override
    public String getString(int id) {
        return context.getString(id);
    }
}
