/*
 * Carries out navigation against the one BaseActivity it is built with. Launch methods build an
 * explicit Intent from that activity to the target class through createIntent and start it,
 * optionally with replaced flags or a request code. Result methods set the activity's result first
 * and then end it through ActivityCompat.finishAfterTransition, so a shared-element exit
 * transition can play before the activity finishes.
 */
package com.dorvibex.netcash.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvibex.netcash.base.android.BaseActivity;

import javax.inject.Inject;

public class ActivityNavigatorImpl implements ActivityNavigator {

    private final BaseActivity activity;

    @Inject
    public ActivityNavigatorImpl(final BaseActivity activity) {
        this.activity = activity;
    }

    private void launch(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void cancel() {
        // The result is set before the activity is passed to ActivityCompat.finishAfterTransition, which every
        // result method here does last.
        activity.setResult(Activity.RESULT_CANCELED);
        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
    }

    @Override
    public void confirm() {
        activity.setResult(Activity.RESULT_OK);
        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
    }

    @Override
    public void startActivityWithFlags(Class<? extends Activity> cls, int flags) {
        Intent intent = createIntent(cls);
        // setFlags replaces all flags rather than adding to them; the intent is new, so the given
        // value becomes its whole flag set.
        intent.setFlags(flags);
        launch(intent);
    }

    @Override
    public Intent createIntent(Class<? extends Activity> cls) {
        return new Intent(activity, cls);
    }

    @Override
    public void startActivity(Class<? extends Activity> cls) {
        launch(createIntent(cls));
    }

    @Override
    public void closeScreen() {
        // Nothing is finished here: closing is left to whatever the activity's showAlertDialog
        // does.
        activity.showAlertDialog();
    }

    @Override
    public void finishWithResultCode(int resultCode) {
        activity.setResult(resultCode);
        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
    }

    @Override
    public void startActivityWithIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        Intent intent = createIntent(cls);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finishWithExtras(Bundle bundle) {
        // The bundle's entries are put on a fresh Intent, which goes back to the caller together
        // with RESULT_OK.
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
    }
}
