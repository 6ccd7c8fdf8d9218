/*
 * The plain-view counterpart of ErrorFragment. It inflates the same error layout into this
 * LinearLayout and sets the image and message once from the constructor values, so the pager
 * adapters can use it as a page.
 */
package com.dorvibex.netcash.presentation.views.error;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;

public class ErrorView extends LinearLayout{
    private final int drawableId;
    private final String errorMessage;

    public ErrorView(Context context, int drawableId, String errorMessage) {
        super(context);
        this.drawableId = drawableId;
        this.errorMessage = errorMessage;
        init();
    }


    private void init() {
        // Attaching the layout to this view is what lets the findViewById calls below find the
        // text and image views.
        inflate(getContext(), R.layout.fragment_error, this);

        TextView errorTest = findViewById(R.id.error_text_view);
        ImageView errorImage = findViewById(R.id.error_image_view);
        errorTest.setText(errorMessage);
        errorImage.setImageResource(drawableId);
    }
}
