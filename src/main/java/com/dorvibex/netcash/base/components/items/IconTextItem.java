/*
 * Binds a single-text row with a fixed icon and lets callers swap that icon afterwards; both
 * methods do nothing for a null root view.
 */
package com.dorvibex.netcash.base.components.items;

import android.view.View;
import android.widget.ImageView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class IconTextItem extends TaggedViewFactory {

  public static void bindIconText(View rootView, String text1) {

    if (rootView == null) {
      return;
    }

    ImageView imageView = rootView.findViewById(R.id.imageView);
    CustomTextView text1View =  rootView.findViewById(R.id.textView01);
    CustomTextView text2View =  rootView.findViewById(R.id.textView02);
    text2View.setVisibility(View.GONE);

    // bindIconText always resets the icon to this drawable, so a setIcon call must come after it
    // to take effect.
    imageView.setImageResource(R.drawable.icn_t_iconlib_j03_b1_xl);
    text1View.setText(text1);
  }


  public static void setIcon(View rootView, int id) {
    if (rootView == null) {
      return;
    }
    ImageView imageView = rootView.findViewById(R.id.imageView);
    imageView.setImageResource(id);
  }

}
