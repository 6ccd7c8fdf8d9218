/*
 * Static setters that write the six injected dependencies into TemplateFragment's package-visible
 * fields. The fragment reads most of them without null checks, so they must be set before it
 * resumes. Two setter names are swapped relative to their fields, which matters when wiring them
 * by name.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.presenter.OperateContract;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateItemRender;

public final class TemplateFragmentInjector {

  public static void setEmptyItemRender(TemplateFragment instance, EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  public static void setAccountContext(TemplateFragment instance, SessionManager accountContext) {
    instance.accountContext = accountContext;
  }

  public static void setPresenter(TemplateFragment instance, OperateContract presenter) {
    instance.presenter = presenter;
  }

  public static void setTemplateItemRender(TemplateFragment instance, TemplateItemRender templateItemRender) {
    instance.templateItemRender = templateItemRender;
  }

  /**
   * Despite its name, this fills operationTypeProvider with a CustomerDetails, the value whose
   * getKind and isComplete shape the page info.
   */
  public static void setSessionType(TemplateFragment instance, CustomerDetails operationTypeProvider) {
    instance.operationTypeProvider = operationTypeProvider;
  }

  /**
   * Despite its name, this fills the sessionType field with a SessionHolder.
   */
  public static void setOperationTypeProvider(TemplateFragment instance, SessionHolder sessionType) {
    instance.sessionType = sessionType;
  }
}
