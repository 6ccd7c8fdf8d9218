package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Configures a device registration before run. The setter returns this for chaining.
 */
public interface RegisterTaskBuilder extends Task
{
  /**
   * Sets the registration data of the device.
   * @param device The device identifier.
   * @param client The client identifier.
   * @param alias The device alias.
   * @return The task builder.
   */
  RegisterTaskBuilder setRegistrationData(String device, String client, String alias);
}
