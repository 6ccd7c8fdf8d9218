/*
 * Supplies password hint text by reading one string resource through the injected ResourceProvider
 * on every call, with no field holding the result.
 */
package com.dorvibex.netcash.business.interactors.helpers;

import com.dorvibex.netcash.R;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ResourcePasswordHints implements PasswordHints
{
  private ResourceProvider resources;

  @Inject
  public ResourcePasswordHints(ResourceProvider provider)
  {
    this.resources = provider;
  }

  @Override
  public String getPasswordIndications()
  {
    return resources.getString(R.string.change_password_indications);
  }
}
