package com.dorvibex.netcash.business.interactors.helpers;

/**
 * Source of the text shown to users as password hints.
 */
public interface PasswordHints
{
  /**
   * Gets the text associated with the password hints.
   * @return The password hints.
   */
  String getPasswordIndications();
}
