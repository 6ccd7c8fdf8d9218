/*
 * Pairs a JSON-helper provider with a number-formatter provider, so that each IndicativeRateParser
 * it hands out has received both before it leaves get().
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.format.NumberFormatter;

/**
 * Every get() builds a new IndicativeRateParser. The number formatter is set afterwards by field
 * injection, not through the constructor.
 */
public final class ReportMapperProvider
  implements Provider<IndicativeRateParser>
{
  private final Provider<JsonParserHelper> jsonProvider;
  private final Provider<NumberFormatter> numberFormatterProvider;
  
  public ReportMapperProvider(Provider<JsonParserHelper> jsonProvider, Provider<NumberFormatter> numberFormatterProvider)
  {
    this.jsonProvider = jsonProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }
  
  public static ReportMapperProvider create(Provider<JsonParserHelper> jsonProvider, Provider<NumberFormatter> numberFormatterProvider)
  {
    return new ReportMapperProvider(jsonProvider, numberFormatterProvider);
  }
  
  /**
   * A parser from newInstance alone has not received the formatter. get() follows it with the
   * injector call, so code calling newInstance directly has to take the same step.
   */
  public static IndicativeRateParser newInstance(JsonParserHelper paramJsonAdapter)
  {
    return new IndicativeRateParser(paramJsonAdapter);
  }
  
  @Override
  public IndicativeRateParser get()
  {
    IndicativeRateParser localReportMapper = newInstance(this.jsonProvider.get());
    // Both providers are asked once per get(), so each parser gets whatever formatter the provider
    // returns at that moment.
    ReporterInjector.injectReporter(localReportMapper, this.numberFormatterProvider.get());
    return localReportMapper;
  }
}
