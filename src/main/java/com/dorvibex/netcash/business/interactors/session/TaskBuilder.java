package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Configures a device cancellation before run. Setters return this so calls can chain.
 */
public interface TaskBuilder extends Task
{
  /**
   * Sets whether failures of the cancellation are reported with their specific events.
   * When false, every failure is reported with a single generic event.
   * @param silent true to report the specific failure events.
   * @return The task builder.
   */
  TaskBuilder setSilent(boolean silent);

  /**
   * Sets the device and client identifiers.
   * @param device The device identifier.
   * @param client The client identifier.
   * @return The task builder.
   */
  TaskBuilder setDeviceAndClient(String device, String client);
}
