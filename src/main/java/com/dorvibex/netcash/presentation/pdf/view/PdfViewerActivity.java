/*
 * Hosts the PDF queue screen with a PdfViewerFragment as its root in the pdf_viewer_root
 * container, and sends both the back button and the close action to that fragment's onClose.
 */
package com.dorvibex.netcash.presentation.pdf.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;

public class PdfViewerActivity extends LegacyCloseActivity {
  @Override public void onBackPressed() {
    onClose();
  }

  @Override public void onClose() {
    // Closing does nothing when navigator is null or when a fragment other than PdfViewerFragment
    // is on top.
    if (navigator != null) {
      if (navigator.getTopFragment() instanceof PdfViewerFragment) {
        ((PdfViewerFragment) navigator.getTopFragment()).onClose();
      }
    }
  }

  @Override public BaseFragment getRootFragment() {
    return PdfViewerFragment.newInstance();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_pdf_creator;
  }

  @Override protected int getNavigationIconRes() {
    return R.drawable.icon_nav01_icn1_w;
  }

  @Override public int getContainerId() {
    return R.id.pdf_viewer_root;
  }
}
