/*
 * Connects a TransactionDetailHeaderRender to a view. The constructor looks up four views by id
 * and stores them in the render's fields, and unbind nulls them again. It holds the target only
 * until unbind.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TransactionDetailHeaderRender_ViewBinding implements Unbinder {
  private TransactionDetailHeaderRender target;

  /**
   * Each lookup throws an exception if the id is missing from source or if the view found has the
   * wrong class.
   */
  public TransactionDetailHeaderRender_ViewBinding(TransactionDetailHeaderRender target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'descriptionText'", CustomTextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'idText'", CustomTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'titleText'", CustomTextView.class);
  }

  /**
   * Clearing target first makes a second call throw instead of running again.
   */
  @Override
  public void unbind() {
    TransactionDetailHeaderRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.descriptionText = null;
    target.idText = null;
    target.titleText = null;
  }
}
