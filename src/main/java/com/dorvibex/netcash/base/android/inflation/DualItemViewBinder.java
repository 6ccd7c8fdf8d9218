package com.dorvibex.netcash.base.android.inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Same reuse-by-tag rule as ItemViewBinder, but onBind receives a parent and a child value.
 */
public abstract class DualItemViewBinder<T, L> {

	/** Tag identifying the inflated layout. */
	protected abstract String getViewTag();
	
	/** Binds to a layout. */
	protected abstract int getLayoutId();
	
	/** Callback with data binding; binders written against the older name override bindItem. */
	protected void onBind(T dataParent, L dataChild) {
		bindItem(dataParent, dataChild);
	}

	/** Callback with data binding. */
	protected void bindItem(T dataParent, L dataChild) {
	}
	
	private final LayoutInflater inflater;
	private View view;
	private T data;
	
	public DualItemViewBinder(LayoutInflater li) {
		inflater = li;
	}
	
	/**
	 * Checks if tag is correctly set in the attached view
	 * @return True if the view is correctly bound
	 */
	private boolean isTagMatching() {
		return (view != null && getViewTag().equals(view.getTag()));
	}
	
	public LayoutInflater getInflater() {
		return inflater;
	}
	
	public View getView() {
		return view;
	}
	
	/**
	 * Binds the data to the item view
	 * @param v view to bind to
	 * @param parent parent to attach to
	 * @param dataParent parent data
	 * @param dataChild child data
	 * @return view for chaining
	 */
	public View bindView(View v, ViewGroup parent, T dataParent, L dataChild) {
		// Only the parent value is stored; the child value reaches subclasses only through onBind.
		data = dataParent;
		view = v;
		
		// Check if the view needs to be inflated
		if (!isTagMatching()) {
			// Inflated against parent for layout params only; the caller attaches the returned
			// view.
			view = inflater.inflate(getLayoutId(), parent, false);
			view.setTag(getViewTag());
		}
		
		// Butterknife bind view
		ButterKnife.bind(this, view);
		
		// perform additional user specific changes
		onBind(dataParent, dataChild);
		
		return view;
	}

	/** bindView under the names some screens call it. */
	public View render(View v, ViewGroup parent, T dataParent, L dataChild) {
		return bindView(v, parent, dataParent, dataChild);
	}

	public View renderItem(View v, ViewGroup parent, T dataParent, L dataChild) {
		return bindView(v, parent, dataParent, dataChild);
	}
}
