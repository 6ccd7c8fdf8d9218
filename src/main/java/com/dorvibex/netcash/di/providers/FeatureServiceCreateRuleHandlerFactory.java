package com.dorvibex.netcash.di.providers;

import app.core.email.IntentFactory;
import app.pdf.PdfUtils;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateRuleHandlerFactory implements Provider<ReportNavigator> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<PdfUtils> pdfUtilsProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SessionState> sessionStateProvider;

  public FeatureServiceCreateRuleHandlerFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<PdfUtils> pdfUtilsProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SessionState> sessionStateProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.pdfUtilsProvider = pdfUtilsProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public ReportNavigator get() {
    return createRuleHandler(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), pdfUtilsProvider.get(), intentFactoryProvider.get(), sessionStateProvider.get());
  }

  public static FeatureServiceCreateRuleHandlerFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<PdfUtils> pdfUtilsProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SessionState> sessionStateProvider) {
    return new FeatureServiceCreateRuleHandlerFactory(module, activityNavigatorProvider, fragmentFlowContractProvider, pdfUtilsProvider, intentFactoryProvider, sessionStateProvider);
  }

  public static ReportNavigator createRuleHandler(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, PdfUtils pdfUtils, IntentFactory intentFactory, SessionState sessionState) {
    return Preconditions.checkNotNull(instance.createRuleHandler(activityNavigator, fragmentFlowContract, pdfUtils, intentFactory, sessionState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
