/*
 * Turns a numeric result code from a reactivate operation into a localized message string. Each
 * code from -1 to -13 has its own entry, and anything outside that range maps to the generic
 * unknown-error string.
 */
package com.dorvibex.netcash.q.s.error;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ReactivateErrorMapper
  implements Mapper<Integer, String>
{
  private final ResourceProvider resources;

  @Inject
  public ReactivateErrorMapper(ResourceProvider resources)
  {
    this.resources = resources;
  }

  @Override
  public String map(Integer code)
  {
    // Unboxing through intValue throws on a null code. Values such as 0, -14 or any positive
    // number take default and return the generic text.
    switch (code.intValue())
    {
    default:
      return this.resources.getString(R.string.soap_generic_error_unknown);
    case -1:
      return this.resources.getString(R.string.soap_reactivate_error_minus_1);
    case -2:
      return this.resources.getString(R.string.soap_reactivate_error_minus_2);
    case -3:
      return this.resources.getString(R.string.soap_reactivate_error_minus_3);
    case -4:
      return this.resources.getString(R.string.soap_reactivate_error_minus_4);
    case -5:
      return this.resources.getString(R.string.soap_reactivate_error_minus_5);
    case -6:
      return this.resources.getString(R.string.soap_reactivate_error_minus_6);
    case -7:
      return this.resources.getString(R.string.soap_reactivate_error_minus_7);
    case -8:
      return this.resources.getString(R.string.soap_reactivate_error_minus_8);
    case -9:
      return this.resources.getString(R.string.soap_reactivate_error_minus_9);
    case -10:
      return this.resources.getString(R.string.soap_reactivate_error_minus_10);
    case -11:
      return this.resources.getString(R.string.soap_reactivate_error_minus_11);
    case -12:
      return this.resources.getString(R.string.soap_reactivate_error_minus_12);
    // -13 is the only code that leaves the switch. It falls through to the return below, which
    // yields the -13 string.
    case -13:
    }
    return this.resources.getString(R.string.soap_reactivate_error_minus_13);
  }
}
