/*
 * One-method callback that a caller invokes to signal that its work is complete.
 */
package com.dorvibex.netcash.presentation.public_area;

public interface PublicAreaCallback {
    void onComplete();
}
