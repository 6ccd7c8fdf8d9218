/*
 * Dialog fragment that shows a title and a plain-text disclaimer. newInstance stores both strings
 * in the arguments bundle, onCreate copies them into fields, and onCreateView inflates the
 * disclaimer layout through the parent's titled-layout helper, fills the text view and sets the
 * title. onCreateView therefore relies on onCreate having already run.
 */
package com.dorvibex.netcash.commons.util.disclaimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;

/**
 * Class for non-embedded disclaimer
 */
public class DisclaimerDialogFragment extends CustomizableDialogFragment {

    private String title;
    private String content;
    private TextView contentView;

	public static DisclaimerDialogFragment newInstance(String title, String content) {
		DisclaimerDialogFragment fragment = new DisclaimerDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("content", content);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Without arguments, title and content stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.content = bundle.getString("content");
            this.title = bundle.getString("title");

        }

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int extraStyleResource = 0;
        View contentView = super.createViewWithTitleLayout(inflater, container, savedInstanceState, R.layout.dialogfragment_text_plain_disclaimer, extraStyleResource);

        // The local view shadows the contentView field, and the field keeps only the TextView
        // found inside it.
        this.contentView = (TextView) contentView.findViewById(R.id.disclaimerContentTextView);
        this.contentView.setText(content);

        setTitle(title);

        return contentView;
    }

}
