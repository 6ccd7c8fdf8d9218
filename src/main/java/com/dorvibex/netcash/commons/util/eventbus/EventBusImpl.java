package com.dorvibex.netcash.commons.util.eventbus;

import app.core.log.Logger;

import g.a.a.c;

public class EventBusImpl implements EventBus2 {

	/**
	 * Each instance owns its own bus, so subscribers and events are not shared between instances.
	 */
	private final c bus = new c();
	private final Logger logger;

	public EventBusImpl(Logger logger) {
		this.logger = logger;
	}

	@Override
	public <T> T get(Class<T> eventType) {
		return this.bus.c(eventType);
	}

	@Override
	public void register(Object subscriber) {
		this.bus.r(subscriber);
	}

	@Override
	public void registerSticky(Object stickySubscriber) {
		// Registration is attempted only when bus.g returns false. Any exception is logged and
		// swallowed, so callers get no failure signal.
		if (!this.bus.g(stickySubscriber)) {
			try {
				this.bus.o(stickySubscriber);
			} catch (Exception e) {
				this.logger.logError("GreenRobotEventBus - registerSticky", e);
			}
		}
	}

	@Override
	public void post(Object event) {
		this.bus.p(event);
	}

	@Override
	public void unregister(Object subscriber) {
		this.bus.l(subscriber);
	}

}
