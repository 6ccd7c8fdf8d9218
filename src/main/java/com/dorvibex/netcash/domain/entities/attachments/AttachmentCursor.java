/*
 * Tracks a single int position that starts at -1. The constructor and reset both go through
 * initialize, so they restore the same starting value.
 */
package com.dorvibex.netcash.domain.entities.attachments;

public class AttachmentCursor {
    private int position;

    public AttachmentCursor() {
        initialize();
    }

    private void initialize() {
        this.position = -1;
    }

    public int getPosition() {
        return this.position;
    }

    public void reset() {
        initialize();
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
