/*
 * Turns a numeric result code from a check operation into a localized message string. Listed
 * negative codes get their own string, and the rest get the generic unknown-error string.
 * AutomaticAccessPresenter uses it for FailureCodeTask counts.
 */
package com.dorvibex.netcash.q.s.error;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class CheckErrorMapper
  implements Mapper<Integer, String>
{
  private final ResourceProvider resources;

  @Inject
  public CheckErrorMapper(ResourceProvider resources)
  {
    this.resources = resources;
  }

  @Override
  public String map(Integer code)
  {
    // Null is not handled, and intValue throws on it. -7 and -8 are grouped with default, so they
    // share the generic text, as do -11, -12, -14 and any non-negative code.
    switch (code.intValue())
    {
    case -7:
    case -8:
    default:
      return this.resources.getString(R.string.soap_generic_error_unknown);
    case -1:
      return this.resources.getString(R.string.soap_check_error_minus_1);
    case -2:
      return this.resources.getString(R.string.soap_check_error_minus_2);
    case -3:
      return this.resources.getString(R.string.soap_check_error_minus_3);
    case -4:
      return this.resources.getString(R.string.soap_check_error_minus_4);
    case -5:
      return this.resources.getString(R.string.soap_check_error_minus_5);
    case -6:
      return this.resources.getString(R.string.soap_check_error_minus_6);
    case -9:
      return this.resources.getString(R.string.soap_check_error_minus_9);
    case -10:
      return this.resources.getString(R.string.soap_check_error_minus_10);
    case -13:
      return this.resources.getString(R.string.soap_check_error_minus_13);
    // -15 falls through to the final return. No other code reaches that return, because every
    // other label returns inside the switch.
    case -15:
    }
    return this.resources.getString(R.string.soap_check_error_minus_15);
  }
}
