package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Configures a login before run. The value given is sent as eai_password.
 */
public interface LoginTaskBuilder extends Task
{
  /**
   * Sets the password sent with the stored user.
   * @param user The password.
   * @return The task builder.
   */
  LoginTaskBuilder setUser(String user);
}
