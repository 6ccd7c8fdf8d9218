package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;

/**
 * Requests the Firebase instance id and posts the token. It posts a start event instead if the
 * request cannot be started or fails.
 */
public class TokenFetchTask implements VersionCheckListener {

    private final RequestScheduler dispatcher;

    @Inject
    public TokenFetchTask(RequestScheduler dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Posts VersionCheckStartEvent with only this task and no token.
     */
    private void sendFailure() {
        dispatcher.cancel(new VersionCheckStartEvent(this));
    }

    /**
     * Posts VersionCheckErrorEvent carrying this task and the fetched token.
     */
    private void sendToken(String token) {
        dispatcher.cancel(new VersionCheckErrorEvent(this, token));
    }

    @Override
    public void run() {

        // The catch only covers exceptions thrown while starting the request. The result arrives
        // later in onSuccess or onFailure, outside this try.
        try {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult o) {
                            String token = o.getToken();
                            sendToken(token);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            sendFailure();
                        }
                    });
        } catch (Exception e) {
            sendFailure();
        }
    }

    @Override
    public int getId() {
        return 127342;
    }
}
