/*
 * Fulfils javax.inject.Provider requests for SummaryTask. create and the constructor only store
 * the module and the LoadSummaryTask provider, and all the work happens when get() runs.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.LoadSummaryTask;
import com.dorvibex.netcash.tasks2.SummaryTask;

import javax.inject.Provider;

/**
 * Supplies SummaryTask by passing the LoadSummaryTask from loadSummaryTaskProvider through
 * NetcashModule.provideReport.
 */
public final class ReportFactory implements Provider<SummaryTask> {
  private final NetcashModule module;
  private final Provider<LoadSummaryTask> loadSummaryTaskProvider;

  public ReportFactory(NetcashModule module, Provider<LoadSummaryTask> provider) {
    this.module = module;
    loadSummaryTaskProvider = provider;
  }

  public static ReportFactory create(
      NetcashModule module, Provider<LoadSummaryTask> provider) {
    return new ReportFactory(module, provider);
  }

  public static SummaryTask provideInstance(
      NetcashModule module, LoadSummaryTask report) {
    // provideReport returns report unchanged, so the SummaryTask handed out is the LoadSummaryTask
    // object, and the null check fails only for a null report.
    SummaryTask result = module.provideReport(report);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SummaryTask get() {
    return provideInstance(module, loadSummaryTaskProvider.get());
  }
}
