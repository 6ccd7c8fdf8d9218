package com.dorvibex.netcash.commons.util.eventbus;

import app.core.log.Logger;

import de.greenrobot.event.EventBus;

public class EventBusImpl implements EventBus2 {

	/**
	 * Each instance owns its own bus, so subscribers and events are not shared between instances.
	 */
	private final EventBus bus = new EventBus();
	private final Logger logger;

	public EventBusImpl(Logger logger) {
		this.logger = logger;
	}

	@Override
	public <T> T get(Class<T> eventType) {
		return this.bus.getStickyEvent(eventType);
	}

	@Override
	public void register(Object subscriber) {
		this.bus.register(subscriber);
	}

	@Override
	public void registerSticky(Object stickySubscriber) {
		// Registration is attempted only when the subscriber is not registered yet. Any exception is logged and
		// swallowed, so callers get no failure signal.
		if (!this.bus.isRegistered(stickySubscriber)) {
			try {
				this.bus.registerSticky(stickySubscriber);
			} catch (Exception e) {
				this.logger.logError("GreenRobotEventBus - registerSticky", e);
			}
		}
	}

	@Override
	public void post(Object event) {
		this.bus.post(event);
	}

	@Override
	public void unregister(Object subscriber) {
		this.bus.unregister(subscriber);
	}

}
