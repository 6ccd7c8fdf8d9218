package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.format.NumberFormatter;

public final class ReporterInjector
{
  /**
   * Writes the field directly, which needs same-package access to numberFormatter.
   */
  public static void injectReporter(ResourceMapper paramReportMapper, NumberFormatter paramOrgSettings)
  {
    paramReportMapper.numberFormatter = paramOrgSettings;
  }
}
