package com.dorvibex.netcash.domain.events;

/**
 * Posted by WearSharedDataService when the phone answers the watch with an error.
 */
public class ErrorEvent {
}
