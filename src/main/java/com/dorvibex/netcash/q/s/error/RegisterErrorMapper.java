/*
 * Turns a numeric result code from a register operation into a localized message string. It has
 * its own entries for most codes from -1 to -18, and sends the listed gaps and every unknown value
 * to the generic unknown-error string.
 */
package com.dorvibex.netcash.q.s.error;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class RegisterErrorMapper
  implements Mapper<Integer, String>
{
  private final ResourceProvider resources;

  @Inject
  public RegisterErrorMapper(ResourceProvider resources)
  {
    this.resources = resources;
  }

  @Override
  public String map(Integer code)
  {
    // A null code throws on intValue. -6, -8, -12 and -14 are listed alongside default, so they
    // share the generic text with 0, positive values and anything below -18.
    switch (code.intValue())
    {
    case -6:
    case -8:
    case -12:
    case -14:
    default:
      return this.resources.getString(R.string.soap_generic_error_unknown);
    case -1:
      return this.resources.getString(R.string.soap_register_error_minus_1);
    case -2:
      return this.resources.getString(R.string.soap_register_error_minus_2);
    case -3:
      return this.resources.getString(R.string.soap_register_error_minus_3);
    case -4:
      return this.resources.getString(R.string.soap_register_error_minus_4);
    case -5:
      return this.resources.getString(R.string.soap_register_error_minus_5);
    case -7:
      return this.resources.getString(R.string.soap_register_error_minus_7);
    case -9:
      return this.resources.getString(R.string.soap_register_error_minus_9);
    case -10:
      return this.resources.getString(R.string.soap_register_error_minus_10);
    case -11:
      return this.resources.getString(R.string.soap_register_error_minus_11);
    case -13:
      return this.resources.getString(R.string.soap_register_error_minus_13);
    case -15:
      return this.resources.getString(R.string.soap_register_error_minus_15);
    case -16:
      return this.resources.getString(R.string.soap_register_error_minus_16);
    case -17:
      return this.resources.getString(R.string.soap_register_error_minus_17);
    // -18 falls out of the switch to the return below, which is reached by no other code. For
    // example, map(-18) yields the register -18 string.
    case -18:
    }
    return this.resources.getString(R.string.soap_register_error_minus_18);
  }
}
