/*
 * A fragment that shows an error picture and a message. newInstance stores both values in the
 * fields and in the argument bundle. onCreateView reads them back from the arguments, so they
 * survive when the framework recreates the fragment through its empty constructor, which would
 * leave the fields at their defaults.
 */
package com.dorvibex.netcash.presentation.views.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvibex.netcash.R;

public class ErrorFragment extends Fragment {

    private static final String ARG_DRAWABLE_ID = "drawableId";

    private static final String ARG_ERROR_MESSAGE = "errorMessage";

    private int drawableId;

    private String errorMessage;

    /**
     * The values are kept in the arguments and read back into fields. onCreateView reads them,
     * so drawableId must be a drawable resource id.
     */
    public static ErrorFragment newInstance(int drawableId, String errorMessage) {
        ErrorFragment fragment = new ErrorFragment();
        fragment.drawableId = drawableId;
        fragment.errorMessage = errorMessage;
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE_ID, drawableId);
        args.putString(ARG_ERROR_MESSAGE, errorMessage);
        fragment.setArguments(args);
        return fragment;

    }

    ImageView errorImageView;
    TextView errorTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, the fields keep whatever newInstance set, or zero and null for a
        // fragment built directly.
        if (args != null) {
            drawableId = args.getInt(ARG_DRAWABLE_ID);
            errorMessage = args.getString(ARG_ERROR_MESSAGE);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_error, container, false);
        errorImageView = rootView.findViewById(R.id.error_image_view);
        errorTextView = rootView.findViewById(R.id.error_text_view);

        // drawableId must name a drawable resource. A zero id, from a fragment without arguments,
        // makes the resource lookup throw.
        errorImageView.setImageDrawable(getResources().getDrawable(drawableId));
        errorTextView.setText(errorMessage);
        return rootView;
    }
}
