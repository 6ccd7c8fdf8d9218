/*
 * Relays watch data requests between the watch and the phone's request flow. A message on the
 * request path records the sending node and starts the wear connector. The outcome comes back
 * through the scheduler as a WatchDataEvent, WatchNoSessionEvent or WatchErrorEvent, and each
 * background handler sends one message to the recorded node on its own response path. Registration
 * with the scheduler lasts from onCreate to onDestroy, so outcomes are relayed only while the
 * service exists.
 */
package com.dorvibex.netcash.wear;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.wearcommons.ExchangeConstants;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import javax.inject.Inject;

public class SharedDataService extends WearableListenerService {

    /**
     * Filled by the app component in onCreate; package-private so SharedDataServiceInjector can
     * assign it.
     */
    @Inject
    RequestScheduler eventBus;
    // Node of the watch that last asked for data; responses go back to it.
    private static String watchNodeId;

    /**
     * Blocks until the send completes, so it runs on the bus's background thread (Tasks.await
     * refuses the main thread). It does nothing until a watch has made a request, and any
     * failure is only printed.
     */
    private void sendToWatch(byte [] message,String path){
        try {
            if (watchNodeId!= null) {
                Task<Integer> task = Wearable.getMessageClient(getApplicationContext())
                        .sendMessage(watchNodeId,path,message);
                Tasks.await(task);
        }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come before register, because eventBus is null until it runs.
        NetCashApplication.from(this).getAppComponent().injectSharedDataService(this);
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    public void onEventBackgroundThread(WatchDataEvent event) {
        eventBus.enqueue(event);
        // getBytes() with no charset argument encodes with the platform default charset.
        sendToWatch(event.getMessage().getBytes(),ExchangeConstants.WATCH_RESPONSE_OK);
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if(messageEvent != null)
        {
            // Only the request path is handled; any other path is ignored.
            switch (messageEvent.getPath())
            {
                case ExchangeConstants.WATCH_REQUEST:
                {
                    // Static, so it outlives this service instance; a request from a second watch
                    // replaces the first node.
                    watchNodeId = messageEvent.getSourceNodeId();
                    NetCashApplication.instance.getWearConnector().start();
                    break;
                }

            }

        }
    }

    public void onEventBackgroundThread(WatchNoSessionEvent event){
        eventBus.enqueue(event);
        // The payload is empty; the path alone tells the watch the outcome.
        sendToWatch("".getBytes(),ExchangeConstants.WATCH_NO_CONSULTIVE_SESSION);

    }

    public void onEventBackgroundThread(WatchErrorEvent event){
        eventBus.enqueue(event);
        sendToWatch("".getBytes(),ExchangeConstants.WATCH_RESPONSE_ERROR);
    }
}
