/*
 * Launches Android share flows. shareWithApps builds a chooser limited to apps whose package or
 * activity name contains a filter. shareFileViaEmail exposes a file from FileStorage's directory
 * through a FileProvider content URI and grants that URI to every app that can receive the send
 * intent.
 */
package com.dorvibex.netcash.infrastructure.services.sharing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import com.dorvibex.netcash.R;

import app.storage.FileStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SharingServiceImpl implements SharingService {
    private final FileStorage fileLocator;

    @Inject
    public SharingServiceImpl(FileStorage fileLocator) {
        this.fileLocator = fileLocator;
    }

    @Override
    public void shareWithApps(Context context, String filter, Uri uri) {
        Intent share;

        try {
            final List<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");

            // Candidate apps are those that accept ACTION_SEND of image/png; the intents built for
            // them below declare image/jpeg.
            List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(shareIntent, 0);

            if (!resInfos.isEmpty()) {
                for (ResolveInfo resInfo : resInfos) {
                    share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/jpeg");

                    // Only the app's names are lowercased, so a filter containing capital letters
                    // never matches.
                    if (resInfo.activityInfo.packageName.toLowerCase(Locale.ROOT).contains(filter)
                            || resInfo.activityInfo.name.toLowerCase(Locale.ROOT).contains(filter)) {

                        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_email_subject));
                        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_email_body));

                        if (uri != null) {
                            // to grant uri permission
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                        }
                        // Setting the package makes each intent go straight to that one app.
                        share.setPackage(resInfo.activityInfo.packageName);
                        targetShareIntents.add(share);
                    }
                }

                // The first matching intent becomes the chooser's main target and the rest are
                // added as initial intents. When no app matches, remove(0) throws
                // IndexOutOfBoundsException, the catch below ends the call, and nothing is shown.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Select app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void shareFileViaEmail(Context context, final String fileName) {
        // The file is resolved inside fileLocator's directory, and the authority string must match
        // a FileProvider declared for the app.
        Uri uri = FileProvider.getUriForFile(context, "com.dorvibex.netcash.fileprovider",
                new File(fileLocator.getDirectoryPath(), fileName));

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The persistable grant flag is set only on API 19 exactly; setFlags replaces any flags
        // already on the intent.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            sendIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }

        sendIntent.setType("vnd.android.cursor.dir/email");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "PDF Printable Queue");

        Intent chooser = Intent.createChooser(sendIntent, "Share File");

        // Every app that can handle the send intent gets access to the shared file
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Permissions are granted to each resolving package beforehand because the chooser's pick
        // is not known until after startActivity.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        context.startActivity(chooser);
    }
}
