package com.dorvibex.netcash.infrastructure.services.sharing;

import android.content.Context;
import android.net.Uri;

public interface SharingService {
    /**
     * @param context    the context
     * @param filter     text matched against the app's package or activity name
     * @param uri        uri of file data
     */
    void shareWithApps(Context context, String filter, Uri uri);

    /**
     * fileName is resolved against FileStorage's storage directory and shared through the app's
     * FileProvider.
     */
    void shareFileViaEmail(Context context, String fileName);
}
