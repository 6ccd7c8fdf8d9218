package com.dorvibex.netcash.domain.events;

/**
 * Posted by WearSharedDataService when the phone has no consultative session to share.
 */
public class NoConsultiveSessionEvent {
}
