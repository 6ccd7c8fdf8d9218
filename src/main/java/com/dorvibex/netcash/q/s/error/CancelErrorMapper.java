/*
 * Turns a numeric result code from a cancel operation into a localized message string through
 * ResourceProvider. A handful of negative codes have their own string, and everything else gets
 * the generic unknown-error string. AutomaticAccessPresenter uses it for ShowErrorTask counts.
 */
package com.dorvibex.netcash.q.s.error;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class CancelErrorMapper
  implements Mapper<Integer, String>
{
  private final ResourceProvider resources;

  @Inject
  public CancelErrorMapper(ResourceProvider resources)
  {
    this.resources = resources;
  }

  @Override
  public String map(Integer code)
  {
    // The Integer is unboxed here, so a null code throws NullPointerException. Codes -1, -11, -12,
    // 0 and all positive values reach default. For example, map(-11) returns the generic text.
    switch (code)
    {
    default:
      return this.resources.getString(R.string.soap_generic_error_unknown);
    case -2:
      return this.resources.getString(R.string.soap_cancel_error_minus_2);
    case -3:
      return this.resources.getString(R.string.soap_cancel_error_minus_3);
    case -4:
      return this.resources.getString(R.string.soap_cancel_error_minus_4);
    case -5:
      return this.resources.getString(R.string.soap_cancel_error_minus_5);
    case -6:
      return this.resources.getString(R.string.soap_cancel_error_minus_6);
    case -7:
      return this.resources.getString(R.string.soap_cancel_error_minus_7);
    case -8:
      return this.resources.getString(R.string.soap_cancel_error_minus_8);
    case -9:
      return this.resources.getString(R.string.soap_cancel_error_minus_9);
    case -10:
      return this.resources.getString(R.string.soap_cancel_error_minus_10);
    case -13:
      return this.resources.getString(R.string.soap_cancel_error_minus_13);
    // -14 has no statement of its own and falls out of the switch to the return below. That return
    // is reached only by -14, since every other label returns.
    case -14:
    }
    return this.resources.getString(R.string.soap_cancel_error_minus_14);
  }
}
