package com.dorvibex.netcash.base.android.inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Reuses a recycled row view when its tag marks it as this binder's layout. Otherwise it inflates
 * a new one.
 */
public abstract class ItemViewBinder<T> {

	/** Tag identifying the inflated layout. */
	protected abstract String getViewTag();

	/** Layout to be inflated */
	protected abstract int getLayoutId();

	/** Binds the data to the item view; binders written against the older name override bindItem. */
	protected void onBind(T data) {
		bindItem(data);
	}

	/** Binds the data to the item view */
	protected void bindItem(T data) {
	}

	private final LayoutInflater inflater;
	private View view;
	private T data;

	public ItemViewBinder(LayoutInflater inflater) {
		this.inflater = inflater;
	}

	/**
	 * Checks if tag is correctly set in the attached view. 
	 * @return True if the view is correctly bound
	 */
	private boolean isTagMatching() {
		return (view != null && getViewTag().equals(view.getTag()));
	}

	public View getView() {
		return view;
	}

	/**
	 * Binds the data to the item view.
	 * @param v view to reuse
	 * @param container view container
	 * @param data to bind
	 * @return the view for chaining
	 */
	public View bindView(View v, ViewGroup container, T data) {
		//Store on the binder the data associated with the item
		this.data = data;
		this.view = v;
		//Check if the view needs to be inflated
		if (!isTagMatching()) {
			this.view = inflater.inflate(getLayoutId(), container, false);
			this.view.setTag(getViewTag());
		}
		// This runs on every call, reused or not, so the bound fields point into the current view
		// before onBind reads them.
		ButterKnife.bind(this, view); //Bind the components
		onBind(data); //Apply additional user specific changes
		return view;
	}

	/** bindView under the name some screens call it. */
	public View render(View v, ViewGroup container, T data) {
		return bindView(v, container, data);
	}
}
