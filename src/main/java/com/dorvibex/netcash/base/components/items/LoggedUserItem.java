package com.dorvibex.netcash.base.components.items;

import android.view.View;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Widget factory for the component that represents the logged user information.
 *
 */
public final class LoggedUserItem extends TaggedViewFactory {

	/**
	 * ViewHolder implementation optimized for LoggedUserHolder object types.
	 */
	static class LoggedUserHolder {
		
		CustomTextView usernameView;
		CustomTextView companyView;
		CustomTextView companyIdView;
		CustomTextView lastConnectionView;
	}
	
	/**
	 * Looks up the four text views once and caches them in the view's tag for later calls. Any
	 * other tag value is replaced by the holder.
	 */
	private static LoggedUserHolder getHolder(final View view) {
		LoggedUserHolder holder;
		
		if (view.getTag() instanceof LoggedUserHolder)
			holder = (LoggedUserHolder) view.getTag();
		else {
			holder = new LoggedUserHolder();
			
			holder.usernameView = (CustomTextView) view.findViewById(R.id.loggedUsernameTextView);
			holder.companyView = (CustomTextView) view.findViewById(R.id.loggedCompanyTextView);
			holder.companyIdView = (CustomTextView) view.findViewById(R.id.loggedCompanyId);
			holder.lastConnectionView = (CustomTextView) view.findViewById(R.id.lastConnectionDateTimeTextView);
			
			view.setTag(holder);
		}
		
		return holder;
	}
	
	/**
	 * Binds an user information to a pre-instanced logged user item view.
	 *
	 * @param view view object containing a pre-instanced logged user item layout.
	 * @param username logged user name to be displayed
	 * @param company logged user's company to be displayed
	 * @param companyId logged user company id to be displayed
	 * @param lastConnection user last connection date/time
	 */
	public static void bindLoggedUser(final View view, final String username, 
			String company, String companyId, final String lastConnection) {
		
		LoggedUserHolder holder = getHolder(view);
		
		// The holder is never null here, so this check always passes. The view must contain all
		// four ids, or setText fails on a missing view.
		if (holder != null) {
			holder.usernameView.setText(username);
			holder.companyView.setText(company);
			holder.companyIdView.setText(companyId);
			holder.lastConnectionView.setText(lastConnection);
		}
	}
}
