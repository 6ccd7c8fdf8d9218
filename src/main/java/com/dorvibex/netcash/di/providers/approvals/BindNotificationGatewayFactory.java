/*
 * Supplies a PdfRequest by taking a PdfExporter from implProvider and returning it through
 * ServiceModule.bindNotificationGateway, with a null check before it leaves.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.interactors.pdf.PdfExporter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindNotificationGatewayFactory implements Provider<PdfRequest> {
  private final ServiceModule module;

  private final Provider<PdfExporter> implProvider;

  public BindNotificationGatewayFactory(
      ServiceModule module, Provider<PdfExporter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PdfRequest get() {
    // The exporter is requested per call, so repeated get() calls share an exporter only if
    // implProvider does so.
    return bindNotificationGateway(module, implProvider.get());
  }

  public static BindNotificationGatewayFactory create(
      ServiceModule module, Provider<PdfExporter> implProvider) {
    return new BindNotificationGatewayFactory(module, implProvider);
  }

  public static PdfRequest bindNotificationGateway(ServiceModule instance, PdfExporter impl) {
    // bindNotificationGateway hands back impl, so this call leaves the result unchanged.
    instance.bindNotificationGateway(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
