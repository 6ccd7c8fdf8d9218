/*
 * Stand-in (stubs/) for play-services-wearable's MessageEvent (see Wearable): one message as the
 * receiving listener service sees it.
 */
package com.google.android.gms.wearable;

public class MessageEvent {

    private final String path;
    private final byte[] data;
    private final String sourceNodeId;
    private final int requestId;

    public MessageEvent(String path, byte[] data, String sourceNodeId, int requestId) {
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
        this.requestId = requestId;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }

    public String getSourceNodeId() {
        return sourceNodeId;
    }

    public int getRequestId() {
        return requestId;
    }
}
