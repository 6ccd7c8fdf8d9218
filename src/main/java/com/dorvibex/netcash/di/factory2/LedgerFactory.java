/*
 * Gives javax.inject.Provider callers a PdfRequest backed by a PdfExporter. get() draws an
 * exporter, and provideInstance sends it through NetcashModule.provideLedger before checking for
 * null.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;

import javax.inject.Provider;

/**
 * Supplies PdfRequest by passing the PdfExporter from pdfExporterProvider through
 * NetcashModule.provideLedger.
 */
public final class LedgerFactory implements Provider<PdfRequest> {
  private final NetcashModule module;
  private final Provider<PdfExporter> pdfExporterProvider;

  public LedgerFactory(NetcashModule module, Provider<PdfExporter> provider) {
    this.module = module;
    pdfExporterProvider = provider;
  }

  public static LedgerFactory create(NetcashModule module,
                                     Provider<PdfExporter> provider) {
    return new LedgerFactory(module, provider);
  }

  public static PdfRequest provideInstance(NetcashModule module, PdfExporter ledger) {
    // provideLedger returns ledger unchanged, so the PdfRequest is the exporter object itself, and
    // the null check fails only for a null exporter.
    PdfRequest result = module.provideLedger(ledger);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PdfRequest get() {
    return provideInstance(module, pdfExporterProvider.get());
  }
}
