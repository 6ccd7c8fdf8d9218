/*
 * Shows a disclaimer for a Destination and returns whether anything was shown.
 */
package com.dorvibex.netcash.commons.util.disclaimer;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.dorvibex.netcash.domain.entities.Destination;

public class DisclaimerHelper {

	public static boolean showDisclaimer(Context context, final FragmentManager fragmentManager, Destination destination) {

        // Any null argument shows nothing and returns false.
        if (context == null || destination == null || fragmentManager == null) {
            return false;
        }

        //Case 1 - URL
        String url = destination.getId();
        // A non-empty id is treated as a URL and loaded into a WebView inside a plain alert with
        // an OK button.
        if (!TextUtils.isEmpty(url)) {
            WebView view = new WebView(context);
			view.loadUrl(url);
			new AlertDialog.Builder(context).setView(view).setPositiveButton(android.R.string.ok, null).show();
		} else {
			//Case 2 - Dialog fragment
			String title = destination.getName();
			String content = destination.getCode();

			// Otherwise the name and code become the title and content of a
			// DisclaimerDialogFragment, and an empty code shows nothing and returns false.
			if (!TextUtils.isEmpty(content)) {
				DisclaimerDialogFragment fragment = DisclaimerDialogFragment.newInstance(title, content);
				fragment.show(fragmentManager, fragment.getTag());

			} else {
				return false;
			}
		}

		return true;
	}

}
