package com.dorvibex.netcash.presentation.pdf.view;

import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.pdf.view.items.PdfItemRender;
import com.dorvibex.netcash.pdf.queue.PdfQueueView;

/**
 * Injects the dependencies of {@link PdfViewerFragment}
 */
public final class PdfViewerFragmentInjector {

  /**
   * Sets the {@link EmptyItemRender} field to the provided fragment object
   *
   * @param instance the fragment instance
   * @param emptyItemRenderer the instance of the EmptyItemRender
   */
  public static void setEmptyItemRender(PdfViewerFragment instance,
      EmptyItemRender emptyItemRenderer) {
    // These setters write package-private fields directly, so the fragment's injected fields must
    // stay visible within this package.
    instance.emptyItemRender = emptyItemRenderer;
  }

  /**
   * Sets the {@link PdfItemRender} field to the provided fragment object
   *
   * @param instance the fragment instance
   * @param itemRenderer the instance of the PdfItemRender
   */
  public static void setItemRenderer(PdfViewerFragment instance,
      PdfItemRender itemRenderer) {
    // There is no null check, so a null renderer is stored as is.
    instance.itemRenderer = itemRenderer;
  }

  /**
   * Sets the {@link PdfQueueView} field to the provided fragment object
   *
   * @param instance the instance of the fragment to set the presenter to
   * @param presenter the instance of the presenter
   */
  public static void setPresenter(PdfViewerFragment instance, PdfQueueView presenter) {
    // Overwrites any presenter already set. The fragment binds whatever is here on its next
    // onStart.
    instance.presenter = presenter;
  }

  /**
   * Sets the {@link SharingService} field to the provided fragment object
   *
   * @param instance the instance of the fragment to set the sharing service to
   * @param sharingService the instance of the sharing service
   */
  public static void setSharingService(PdfViewerFragment instance, SharingService sharingService) {
    // Replaces the SharingService the fragment uses to send exported PDFs by email.
    instance.sharingService = sharingService;
  }
}
