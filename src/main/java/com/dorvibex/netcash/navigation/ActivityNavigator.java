/*
 * Declares the navigation a screen can ask for: launching another activity by class, with flags,
 * for a result or from a ready Intent, and ending the current screen with a result code or extras.
 */
package com.dorvibex.netcash.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public interface ActivityNavigator {
    void startActivity(Class<? extends Activity> cls);

    void startActivityForResult(Class<? extends Activity> cls, int i);

    void startActivityWithFlags(Class<? extends Activity> cls, int i);

    void startActivityWithIntent(Intent intent);

    void closeScreen();

    void cancel();

    void confirm();

    void finishWithResultCode(int i);

    void finishWithExtras(Bundle bundle);

    Intent createIntent(Class<? extends Activity> cls);
}
