/*
 * Binds a title, a value and an icon into a detail row, hiding the second text view so only the
 * first and third texts show.
 */
package com.dorvibex.netcash.base.components.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class DetailItem extends TaggedViewFactory {


  public static void bindDetail(View rootView, String title, String value, int iconRId) {

    // These casts require textView01 and textView03 to be CustomTextView and textView02 to be a
    // DecimalTextView, otherwise a ClassCastException is thrown.
    TextView text1View = (CustomTextView) rootView.findViewById(R.id.textView01);
    TextView text2View = (DecimalTextView) rootView.findViewById(R.id.textView02);
    text2View.setVisibility(View.GONE);
    TextView text3View = (CustomTextView) rootView.findViewById(R.id.textView03);
    ImageView imageView = rootView.findViewById(R.id.imageView);

    text1View.setText(title);
    text3View.setText(value);
    imageView.setImageResource(iconRId);

  }

}
