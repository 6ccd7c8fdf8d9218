/*
 * Event bus abstraction for sticky lookup, plain or sticky registration, posting and
 * unregistration.
 */
package com.dorvibex.netcash.commons.util.eventbus;

public interface EventBus2 {
	<T> T get(Class<T> eventType);

	void register(Object subscriber);

	void registerSticky(Object stickySubscriber);

	void post(Object event);

	void unregister(Object subscriber);

}
