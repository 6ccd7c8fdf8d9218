/*
 * Contract for posting one notification from a labeled triple of values.
 */
package com.dorvibex.netcash.notification;

import com.dorvibex.netcash.domain.entities.triplet.LabeledValues;

public interface NotificationPoster {

    void post(LabeledValues values);
}
