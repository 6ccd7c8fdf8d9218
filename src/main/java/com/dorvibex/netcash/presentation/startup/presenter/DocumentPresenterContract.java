/*
 * Operations a view can ask of a document presenter bound to a StartupMessageView: email, document
 * version and terms.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.startup.view.StartupMessageView;

public interface DocumentPresenterContract extends PresenterLifecycle<StartupMessageView> {
  void sendEmail();

  void loadDocumentVersion();

  void loadTerms();
}
