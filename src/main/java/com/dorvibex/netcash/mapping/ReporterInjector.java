package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.format.NumberFormatter;

public final class ReporterInjector
{
  /**
   * Writes the field directly, which needs same-package access to amountParser.
   */
  public static void injectReporter(IndicativeRateParser paramReportMapper, NumberFormatter paramOrgSettings)
  {
    paramReportMapper.amountParser = paramOrgSettings;
  }
}
