/*
 * Search field with a clear button. initView inflates the layout into this view, wires the clear
 * button to empty the field, shows the button only while the field has text, and forwards text
 * changes and editor actions to optional listeners set through the setters. The hint can come from
 * XML attributes or from setHint.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomEditText;

/** This component has an edittext and a clear button. */
public class ClearEditTextLayout extends ConstraintLayout {

	public interface CustomTextChangeListener {
		void onTextChanged2(CharSequence charSequence);
	}

	public interface CustomEditorActionListener {
		boolean onEditorAction(TextView textView, int actionId, KeyEvent event);
	}

	//-----------------------------------------------------------------------------------
	// Members
	private CustomEditText editText;
	private ImageButton clearButton;
	private CustomTextChangeListener textChangeListener;
	private CustomEditorActionListener editorActionListener;

	//-----------------------------------------------------------------------------------
	public ClearEditTextLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		inflate(getContext(), R.layout.component_search_bar, this);
		editText = findViewById(R.id.searchField);

		// configure button
		clearButton = findViewById(R.id.clearSearchButton);
		// Clearing through setText("") runs the text watcher below, which hides the button and
		// notifies the change listener.
		clearButton.setOnClickListener((v) -> onClearClicked(v));

		// configure edit text
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Visibility follows the current length on each change; before the first edit it
				// is whatever the layout sets.
				if (charSequence.length() > 0) {
					clearButton.setVisibility(VISIBLE);
				} else {
					clearButton.setVisibility(GONE);
				}
			}
			@Override
			public void afterTextChanged(Editable editable) {
				// The listener gets the Editable after the change is applied and is looked up on
				// each call, so it may be set after construction.
				if (textChangeListener != null) {
					textChangeListener.onTextChanged2(editable);
				}
			}
		});
		// Editor actions go through handleEditorAction, so a listener set later is still used.
		editText.setOnEditorActionListener((v, i, k) -> handleEditorAction(v, i, k));

		// Get template attributes
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.switchAttrs);
			int count = a.getIndexCount();
			for(int i=0; i < count; ++i) {
				int attr = a.getIndex(i);
				// Only attribute index 0 is treated as the hint; every other index in the array is
				// ignored.
				if (attr == 0) { //hint
					String hint = a.getString(attr);
					if (hint != null) {
						// setHint works here because editText was assigned earlier in initView.
						setHint(hint);
					}
				}
			}
			a.recycle();
		}
	}

	private boolean handleEditorAction(TextView v, int id, KeyEvent event) {
		// Returns false when no listener is set, so the platform's default action handling
		// applies.
		return (editorActionListener != null) && editorActionListener.onEditorAction(v, id, event);
	}

	private void onClearClicked(View v) {
		editText.setText("");
	}

	public Editable getText() { return editText.getText(); }

	public void setCustomEditorActionListener(CustomEditorActionListener listener) {
		editorActionListener = listener;
	}

	public void setCustomTextChangeListener(CustomTextChangeListener listener) {
		textChangeListener = listener;
	}

	public void setHint(String hint) {
		// The null checks cover calls made before initView has found the field.
		if (editText != null) {
			editText.setHint(hint);
		}
	}

	public void setSelection(int position) {
		if (editText != null) {
			editText.setSelection(position);
		}
	}

	public void setText(String text) {
		if (editText != null) {
			editText.setText(text);
		}
	}
}
