/*
 * Binds three texts and an optional icon into a row.
 */
package com.dorvibex.netcash.base.components.items;

import android.view.View;
import android.widget.ImageView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.InflateHelper;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ThreeTextItem extends InflateHelper {

  public static void bindThreeTexts(View rootView, Integer iconResource, String text1, String text2,
      String text3) {

    CustomTextView text1View = rootView.findViewById(R.id.textView01);
    CustomTextView text2View = rootView.findViewById(R.id.textView02);
    CustomTextView text3View = rootView.findViewById(R.id.textView03);
    ImageView imageView = rootView.findViewById(R.id.imageView);

    text1View.setText(text1);
    text2View.setText(text2);
    text3View.setText(text3);

    // A null iconResource clears the image with a null bitmap, so a reused row does not keep the
    // icon from its previous bind; a non-null value is unboxed into a resource id.
    if (iconResource != null) {
      imageView.setImageResource(iconResource);
    } else {
      imageView.setImageBitmap(null);
    }
  }

}
