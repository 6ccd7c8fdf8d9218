/*
 * Static setters that store an empty-list renderer, a session manager, an originator-row renderer
 * and a presenter in an OriginatorSelectionDialog's package-visible fields. Each call overwrites
 * one field, null included, and leaves the others untouched, so a field stays unset until its own
 * setter has run. The class keeps no state of its own.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.operate.selection.OriginatorPresenter;
import com.dorvibex.netcash.presentation.operate.view.items.OriginatorItemRender;

public final class OriginatorSelectionInjector {
  public static void injectEmptyRender(OriginatorSelectionDialog receiver,
      EmptyItemRender emptyItemRender) {
    receiver.emptyItemRender = emptyItemRender;
  }

  public static void injectSessionManager(OriginatorSelectionDialog receiver,
      SessionManager sessionManager) {
    receiver.sessionManager = sessionManager;
  }

  public static void injectItemRender(OriginatorSelectionDialog receiver,
      OriginatorItemRender originatorItemRender) {
    receiver.originatorItemRender = originatorItemRender;
  }

  public static void injectPresenter(OriginatorSelectionDialog receiver,
      OriginatorPresenter presenter) {
    receiver.presenter = presenter;
  }
}
