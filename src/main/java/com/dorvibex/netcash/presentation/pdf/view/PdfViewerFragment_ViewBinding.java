/*
 * Finds the createPdf button and the list RecyclerView of PdfViewerFragment in the source view by
 * id, fails if either is missing or of the wrong type, and sets both fields back to null in
 * unbind.
 */
package com.dorvibex.netcash.presentation.pdf.view;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class PdfViewerFragment_ViewBinding implements Unbinder {
  private PdfViewerFragment target;

  public PdfViewerFragment_ViewBinding(PdfViewerFragment target, View source) {
    this.target = target;

    target.createPdf = Utils.findRequiredViewAsType(source, R.id.createPdfBtn, "field 'createPdf'", Button.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.pdf_selector_recycler, "field 'list'", RecyclerView.class);
  }

  @Override public void unbind() {
    PdfViewerFragment target = this.target;
    // Each binding can be unbound only once; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createPdf = null;
    target.list = null;
  }
}
