/*
 * Stand-in (stubs/) for play-services-wearable's MessageClient (see Wearable): sendMessage hands
 * the message at once, on the calling thread, to every listener service that is running in this
 * process other than the sender; each service picks the paths it handles. The node id names the
 * addressee but, with the two sides in one process, does not filter.
 */
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MessageClient {

    /** The listener services created and not yet destroyed, in creation order. */
    private static final List<WearableListenerService> LISTENERS = new ArrayList<>();
    private static final AtomicInteger REQUEST_IDS = new AtomicInteger();

    private final Context context;

    MessageClient(Context context) {
        this.context = context;
    }

    static synchronized void register(WearableListenerService service) {
        LISTENERS.add(service);
    }

    static synchronized void unregister(WearableListenerService service) {
        LISTENERS.remove(service);
    }

    /**
     * Delivers the message to the running listener services except the sender; the source node of
     * the event is this client's context's package. The task holds the request id.
     */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        int requestId = REQUEST_IDS.incrementAndGet();
        List<WearableListenerService> targets;
        synchronized (MessageClient.class) {
            targets = new ArrayList<>(LISTENERS);
        }
        MessageEvent event = new MessageEvent(path, data == null ? new byte[0] : data, context.getPackageName(), requestId);
        for (WearableListenerService target : targets) {
            if (target != context) {
                target.onMessageReceived(event);
            }
        }
        return Tasks.forResult(requestId);
    }
}
