/*
 * Gets a ReportNavigator from FeatureServiceModule.createRuleHandler. It forwards the navigation
 * objects, the PDF utilities, the intent factory and the session state unchanged, in that argument
 * order.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import app.core.email.IntentFactory;
import app.pdf.PdfUtils;

public final class ApproveReviewUseCaseFactory {
  public static ReportNavigator provideApproveReviewUseCase(FeatureServiceModule instance,
      ActivityNavigator navigation, FragmentFlowContract navigation2, PdfUtils netcashPdfUtils,
      IntentFactory intentFactory, SessionState SessionStateGetterSessionState) {
    ReportNavigator navigator = instance.createRuleHandler(navigation, navigation2, netcashPdfUtils, intentFactory, SessionStateGetterSessionState);
    // Throws NullPointerException with this message when the module returns null; otherwise the
    // navigator is returned as built.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
